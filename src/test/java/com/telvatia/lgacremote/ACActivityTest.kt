/*
 * Opens the remote menu, clicks each of its twenty buttons, found by the resource names btnac1 to
 * btnac20, and checks that each starts the matching AC screen class.
 */
package com.telvatia.lgacremote

import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ACActivityTest {
    @Test
    fun eachButtonOpensItsScreen() {
        val activity = Robolectric.buildActivity(ACActivity::class.java).setup().get()
        for (n in 1..20) {
            activity.findViewById<Button>(activity.resources.getIdentifier("btnac$n", "id", activity.packageName)).performClick()
            // nextStartedActivity takes each started intent off the queue, so every pass checks
            // only the intent from its own click.
            assertEquals("com.telvatia.lgacremote.LgActivities.AC$n", shadowOf(activity).nextStartedActivity.component?.className)
        }
    }
}
