/*
 * Runs one set of checks on each of the twenty remote screens, with a recording fake registered as
 * the IR service. Tests press buttons by resource name, read the temperature, fan and mode labels,
 * and decode each recorded frame back to a 28-bit code to compare with a fixed value. Where a
 * screen lacks the fan or mode label or a given button, the test finds that out first and returns
 * early, passing.
 */
package com.telvatia.lgacremote.LgActivities

import android.app.Activity
import android.content.Context
import android.hardware.IConsumerIrService
import android.widget.Button
import android.widget.TextView
import com.telvatia.lgacremote.FakeIrEmitter
import com.telvatia.lgacremote.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast

/**
 * Every remote screen AC1..AC20. Frames are decoded back to their 28-bit code and compared with
 * codes worked out by hand: 0x88, command, mode (0 cool, 3 auto, 4 heat), temperature - 15, fan
 * (0 low, 2 medium, 4 high, 5 auto), checksum.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class RemoteScreenTest(private val n: Int) {
    /**
     * One parameter per screen number, 1 to 20, each run as a separate test named after its
     * screen.
     */
    companion object {
        @JvmStatic
        @Parameters(name = "AC{0}")
        fun screens() = (1..20).map { arrayOf<Any>(it) }
    }

    private val emitter = FakeIrEmitter()
    private lateinit var activity: Activity

    @Before
    fun open() {
        // Registered before the screen is built, so the screen's IR service lookup finds this
        // fake.
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService::class.java, emitter)
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName("com.telvatia.lgacremote.LgActivities.AC$n") as Class<Activity>
        activity = Robolectric.buildActivity(screen).setup().get()
    }

    /**
     * getIdentifier gives 0 for an unknown name, which is mapped to null so tests can skip screens
     * without that button; press instead fails on the !! when a button is missing.
     */
    private fun button(name: String): Button? =
        activity.resources.getIdentifier("ac${n}btn$name", "id", activity.packageName)
            .takeIf { it != 0 }?.let { activity.findViewById(it) }

    private fun press(name: String, times: Int = 1) = repeat(times) { button(name)!!.performClick() }

    private fun label(id: Int): String? = activity.findViewById<TextView>(id)?.text?.toString()

    /** Presses [name] and returns the one frame it sent, decoded; the carrier must be 38 kHz. */
    private fun sent(name: String): Int {
        // Cleared so that single() fails unless this press sent exactly one frame.
        emitter.sent.clear()
        press(name)
        val (carrier, pattern) = emitter.sent.single()
        assertEquals(38000, carrier)
        // A frame is 59 durations in microseconds: the 8000/4000 header, then a mark and a space
        // for each of the 28 bits, then a closing mark (2 + 56 + 1).
        assertEquals(59, pattern.size)
        assertEquals(listOf(8000, 4000), pattern.take(2))
        var code = 0
        for (bit in 0 until 28) {
            assertEquals(600, pattern[2 + 2 * bit])
            // The infix calls group left to right, so the shift happens first and bits arrive most
            // significant first; a 1600 space is a 1 and a 550 space is a 0.
            code = code shl 1 or when (pattern[3 + 2 * bit]) { 1600 -> 1; 550 -> 0; else -> error("space ${pattern[3 + 2 * bit]}") }
        }
        assertEquals(600, pattern[58])
        return code
    }

    private val hasFan get() = label(R.id.FanView) != null
    private val hasMode get() = label(R.id.ModeView) != null

    @Test
    fun onAndOffSendTheirFrames() {
        // 0x8800459 reads 88, command 0, cool, 4 for 19 degrees, fan 5 and checksum 9 = 0+4+5; for
        // off, C+5 = 17 keeps only its low digit, 1.
        assertEquals(0x8800459, sent("on"))
        assertEquals(0x88C0051, sent("off"))
    }

    @Test
    fun confirmSendsTheStagedState() {
        // From 19, three presses give 22; heat, 22 degrees and fan 2 then make 0x880472D, whose
        // checksum is D = 4+7+2.
        press("tup", 3)
        assertEquals("22", label(R.id.TemperView))
        if (hasMode) {
            press("fanup", 2)
            press("mode")
            assertEquals("2", label(R.id.FanView))
            assertEquals(activity.getString(R.string.modeheat), label(R.id.ModeView))
            assertEquals(0x880472D, sent("confirm"))
        } else {
            assertEquals(0x880075C, sent("confirm"))
        }
    }

    @Test
    fun temperatureAndFanStayInTheirRanges() {
        // Extra presses must stop at 30 and 16 degrees; the top fan setting goes out as 4 and fan
        // setting 0 goes out as 5.
        press("tup", 20)
        if (hasFan) press("fanup", 5)
        assertEquals("30", label(R.id.TemperView))
        assertEquals(if (hasFan) 0x8800F43 else 0x8800F54, sent("confirm"))
        press("tdown", 20)
        if (hasFan) press("fandown", 5)
        assertEquals("16", label(R.id.TemperView))
        if (hasFan) assertEquals("0", label(R.id.FanView))
        assertEquals(0x8800156, sent("confirm"))
    }

    @Test
    fun modeTogglesBackToCold() {
        if (!hasMode) return
        press("mode", 2)
        assertEquals(activity.getString(R.string.modecold), label(R.id.ModeView))
        assertEquals(0x8800459, sent("confirm"))
    }

    @Test
    fun directFanButtonsKeepTheStagedFan() {
        if (button("fanauto") == null) return
        // The staged fan setting 1 goes out as 0; the direct buttons send fans 5, 0, 2 and 4 but
        // leave that staged setting in place.
        if (hasFan) press("fanup")
        assertEquals(
            listOf(0x8800459, 0x8800404, 0x8800426, 0x8800448),
            listOf("fanauto", "fanlow", "fanmed", "fanhigh").map { sent(it) },
        )
        if (hasFan) {
            assertEquals("1", label(R.id.FanView))
            assertEquals(0x8800404, sent("confirm"))
        }
    }

    @Test
    fun specialButtonsSendTheirFrames() {
        if (button("swing1") == null) return
        // In these frames too, the last digit is the low four bits of the sum of the four digits
        // before it.
        assertEquals(0x880345C, sent("mode"))
        assertEquals(0x8810045, sent("sleep"))
        assertEquals(0x8813149, sent("swing1"))
        assertEquals(0x881316B, sent("swing2"))
    }

    @Test
    fun withoutAnEmitterButtonsSaySoAndSendNothing() {
        // A device with no IR service at all, then one whose service has no emitter.
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, false)
        press("on")
        assertEquals("IR Emitter Not Found in Your Device", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        val absent = FakeIrEmitter(present = false)
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService::class.java, absent)
        // Registered before availability returns, so the lookup now finds a service whose emitter
        // is absent.
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, true)
        press("off")
        assertEquals("IR Emitter Not Found in Your Device", ShadowToast.getTextOfLatestToast())
        assertTrue(absent.sent.isEmpty() && emitter.sent.isEmpty())
    }
}
