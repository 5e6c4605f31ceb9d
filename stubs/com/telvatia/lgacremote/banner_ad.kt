// Stand-in for the banner ad service: no ad network is rebuilt and no banner is shown.
package com.telvatia.lgacremote

import android.app.Activity

object banner_ad {
    fun banner_is(activity: Activity) {
    }
}
