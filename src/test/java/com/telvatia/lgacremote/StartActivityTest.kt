package com.telvatia.lgacremote

import android.content.Context
import android.hardware.IConsumerIrService
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast

/** The start: StartActivity with the IR emitter stand-in registered, where Remote opens the menu. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private var emitter = FakeIrEmitter()

    @Before
    fun registerEmitter() {
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService::class.java, emitter)
    }

    private fun start() = Robolectric.buildActivity(StartActivity::class.java).setup().get()

    @Test
    fun remoteWithAnEmitterOpensTheRemoteMenu() {
        val activity = start()
        activity.findViewById<Button>(R.id.RemoteBtn).performClick()
        assertEquals("You Need To Be Connected To Use This App", ShadowToast.getTextOfLatestToast())
        assertEquals(ACActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
