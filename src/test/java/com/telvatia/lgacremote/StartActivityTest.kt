/*
 * Checks what each start-screen button starts or shows, with a recording fake registered as the IR
 * service. Remote starts the remote menu only when the service reports an emitter; otherwise it
 * shows a toast and starts nothing. Back must be pressed twice to finish, and Exit must both
 * finish the screen and exit with status 0.
 */
package com.telvatia.lgacremote

import android.content.Context
import android.content.Intent
import android.hardware.IConsumerIrService
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast
import java.security.Permission

/** The start: StartActivity with the IR emitter stand-in registered, where Remote opens the menu. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private val emitter = FakeIrEmitter()

    @Before
    fun registerEmitter() {
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService::class.java, emitter)
    }

    private fun start() = Robolectric.buildActivity(StartActivity::class.java).setup().get()

    @Test
    fun remoteWithAnEmitterOpensTheRemoteMenu() {
        val activity = start()
        activity.findViewById<Button>(R.id.RemoteBtn).performClick()
        // The success path still shows this toast before starting ACActivity, and the test pins
        // its text.
        assertEquals("You Need To Be Connected To Use This App", ShadowToast.getTextOfLatestToast())
        assertEquals(ACActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun remoteWithoutAnEmitterSaysSoAndStartsNothing() {
        // Registered once; while availability is false the lookup finds no service, and when it is
        // true it finds this fake, which reports no emitter.
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService::class.java, FakeIrEmitter(present = false))
        // A device with no IR service at all, then one whose service has no emitter.
        for (available in listOf(false, true)) {
            // Reset so that a toast from the previous round cannot satisfy this round's check.
            ShadowToast.reset()
            ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, available)
            val activity = start()
            activity.findViewById<Button>(R.id.RemoteBtn).performClick()
            assertEquals("IR Emitter Not Found in Your Device", ShadowToast.getTextOfLatestToast())
            // Null here means the click started no activity at all.
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }

    @Test
    fun rateUsAndPrivacyOpenTheirLinks() {
        val activity = start()
        for ((button, link) in listOf(
            R.id.RateUsBtn to "https://play.google.com/store/apps/details?id=com.telvatia.lgacremote",
            R.id.PrivacyBtn to "https://sites.example/view/acremote-privacy",
        )) {
            activity.findViewById<Button>(button).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(link, intent.dataString)
        }
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        val activity = start()
        activity.onBackPressed()
        assertEquals("Press back again to leave the app.", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The second press comes straight after the first, inside the window, so the screen
        // finishes.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun exitFinishesAndEndsTheProcess() {
        val activity = start()
        var status: Int? = null
        val previous = System.getSecurityManager()
        // checkExit records the status and throws, so System.exit hands control back to the test
        // instead of ending the JVM; the empty checkPermission allows every other check, including
        // restoring the old manager.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(permission: Permission) {}
            override fun checkExit(code: Int) {
                status = code
                throw SecurityException("exit $code")
            }
        })
        try {
            assertThrows(SecurityException::class.java) { activity.findViewById<Button>(R.id.ExitBtn).performClick() }
        } finally {
            // Restored even when the assertion fails, so later tests run without the trapping
            // manager.
            System.setSecurityManager(previous)
        }
        // The throw ends the click at System.exit, so isFinishing is true only if the screen
        // finished before that call.
        assertTrue(activity.isFinishing)
        assertEquals(0, status)
    }
}
