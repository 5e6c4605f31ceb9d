// Stand-in for the phone's IR emitter: a ConsumerIrManager service that says whether an emitter
// is present and records each transmitted frame instead of sending it.
package com.telvatia.lgacremote

import android.hardware.IConsumerIrService

class FakeIrEmitter(private val present: Boolean = true) : IConsumerIrService.Stub() {
    /** Each transmitted frame as (carrier frequency in Hz, pattern). */
    val sent = mutableListOf<Pair<Int, IntArray>>()

    override fun hasIrEmitter() = present

    /**
     * Records even when present is false; the platform service then throws.
     */
    override fun transmit(packageName: String?, carrierFrequency: Int, pattern: IntArray) {
        sent += carrierFrequency to pattern
    }

    override fun getCarrierFrequencies() = intArrayOf(30000, 60000)
}
