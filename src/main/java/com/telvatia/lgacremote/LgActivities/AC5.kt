/*
 * Drives one remote screen: the on and off buttons transmit a Commands5 pattern at once, while the
 * up and down buttons only move a local temperature between 16 and 30 and show it in TemperView.
 * Nothing about temperature is sent until confirm is pressed, which picks the one pattern matching
 * the shown value. Every transmission goes through sendCommand, which checks for an IR emitter on
 * each call and shows a toast instead of sending when none is found.
 */
package com.telvatia.lgacremote.LgActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgacremote.LgCommands.Commands5
import com.telvatia.lgacremote.R

class AC5 : AppCompatActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below, or the lookups return null and
        // wiring the listeners fails.
        setContentView(R.layout.activity_ac5)

        //Setup Temperature View Number
        var temper = 19

        // temper lives only in this call, so it goes back to 19 each time onCreate runs.
        findViewById<Button>(R.id.ac5btnon).setOnClickListener { sendCommand(Commands5.ac5btnon) }
        findViewById<Button>(R.id.ac5btnoff).setOnClickListener { sendCommand(Commands5.ac5btnoff) }
        // Stepping past 30 or below 16 is refused, so confirm always finds a matching command.
        findViewById<Button>(R.id.ac5btntup).setOnClickListener {
            if (temper < 30) {
                temper++
                findViewById<TextView>(R.id.TemperView).text = temper.toString()
            }
        }
        findViewById<Button>(R.id.ac5btntdown).setOnClickListener {
            if (temper > 16) {
                temper--
                findViewById<TextView>(R.id.TemperView).text = temper.toString()
            }
        }
        // Temperature is sent only here, as one complete command chosen by the current value.
        findViewById<Button>(R.id.ac5btnconfirm).setOnClickListener {
            // With no else branch, a value outside 16 to 30 would send nothing. For example,
            // starting at 19, two up presses give 21, and confirm then sends ac5btnt21.
            when (temper) {
                16 -> sendCommand(Commands5.ac5btnt16)
                17 -> sendCommand(Commands5.ac5btnt17)
                18 -> sendCommand(Commands5.ac5btnt18)
                19 -> sendCommand(Commands5.ac5btnt19)
                20 -> sendCommand(Commands5.ac5btnt20)
                21 -> sendCommand(Commands5.ac5btnt21)
                22 -> sendCommand(Commands5.ac5btnt22)
                23 -> sendCommand(Commands5.ac5btnt23)
                24 -> sendCommand(Commands5.ac5btnt24)
                25 -> sendCommand(Commands5.ac5btnt25)
                26 -> sendCommand(Commands5.ac5btnt26)
                27 -> sendCommand(Commands5.ac5btnt27)
                28 -> sendCommand(Commands5.ac5btnt28)
                29 -> sendCommand(Commands5.ac5btnt29)
                30 -> sendCommand(Commands5.ac5btnt30)
            }
        }
    }

    /**
     * The pattern alternates on and off durations in microseconds, sent on a 38000 Hz carrier.
     */
    private fun sendCommand(command: IntArray) {
        // The service is fetched on each send and cast as nullable, so a device without it reaches
        // the toast below instead of failing.
        val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null || !irManager.hasIrEmitter()) {
            Toast.makeText(applicationContext, "IR Emitter Not Found in Your Device", Toast.LENGTH_LONG).show()
            // Returning here keeps transmit from running when there is no emitter.
            return
        }
        val carrierFrequency = 38000  // 38 kHz
        irManager.transmit(carrierFrequency, command)
    }
}
