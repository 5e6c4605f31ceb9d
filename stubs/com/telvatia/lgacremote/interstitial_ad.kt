// Stand-in for the interstitial ad service: no ad network is rebuilt and no ad is shown.
package com.telvatia.lgacremote

import android.app.Activity
import android.content.Intent

object interstitial_ad {
    /** Where the app goes on once the ad is done with. */
    var mIntent: Intent? = null

    fun inisialize_is(activity: Activity) {
    }

    /** Shows no ad and goes straight on to [mIntent], as after a closed ad. */
    fun interstitial_is(activity: Activity) {
        mIntent?.let { activity.startActivity(it) }
    }
}
