/*
 * Drives an air conditioner over infrared from one screen. Power and fan buttons transmit their
 * pattern at once. The up and down buttons only change a temperature counter, and the confirm
 * button sends the Commands17 pattern that matches it. Every press ends in sendCommand, which
 * transmits the chosen IntArray at a fixed carrier. The counter is a local of onCreate shared by
 * the click lambdas that capture it, so it starts again at 19 whenever onCreate runs, for example
 * after the activity is recreated.
 */
package com.telvatia.lgacremote.LgActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgacremote.LgCommands.Commands17
import com.telvatia.lgacremote.R

class AC17 : AppCompatActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ac17)

        //Setup Temperature View Number
        var temper = 19

        findViewById<Button>(R.id.ac17btnon).setOnClickListener { sendCommand(Commands17.ac17btnon) }
        findViewById<Button>(R.id.ac17btnoff).setOnClickListener { sendCommand(Commands17.ac17btnoff) }
        findViewById<Button>(R.id.ac17btnfanauto).setOnClickListener { sendCommand(Commands17.ac17btnfanauto) }
        findViewById<Button>(R.id.ac17btnfanlow).setOnClickListener { sendCommand(Commands17.ac17btnfanlow) }
        findViewById<Button>(R.id.ac17btnfanmed).setOnClickListener { sendCommand(Commands17.ac17btnfanmed) }
        findViewById<Button>(R.id.ac17btnfanhigh).setOnClickListener { sendCommand(Commands17.ac17btnfanhigh) }
        // Up and down keep temper within 16 to 30, and a press at a bound does nothing. The label
        // is rewritten only when the value moves, and no pattern is sent until confirm.
        findViewById<Button>(R.id.ac17btntup).setOnClickListener {
            if (temper < 30) {
                temper++
                findViewById<TextView>(R.id.TemperView).text = temper.toString()
            }
        }
        findViewById<Button>(R.id.ac17btntdown).setOnClickListener {
            if (temper > 16) {
                temper--
                findViewById<TextView>(R.id.TemperView).text = temper.toString()
            }
        }
        findViewById<Button>(R.id.ac17btnconfirm).setOnClickListener {
            // Because the arrows clamp temper to 16..30, every reachable value has a branch. For
            // example, starting from 19, two up presses and then confirm send
            // Commands17.ac17btnt21.
            when (temper) {
                16 -> sendCommand(Commands17.ac17btnt16)
                17 -> sendCommand(Commands17.ac17btnt17)
                18 -> sendCommand(Commands17.ac17btnt18)
                19 -> sendCommand(Commands17.ac17btnt19)
                20 -> sendCommand(Commands17.ac17btnt20)
                21 -> sendCommand(Commands17.ac17btnt21)
                22 -> sendCommand(Commands17.ac17btnt22)
                23 -> sendCommand(Commands17.ac17btnt23)
                24 -> sendCommand(Commands17.ac17btnt24)
                25 -> sendCommand(Commands17.ac17btnt25)
                26 -> sendCommand(Commands17.ac17btnt26)
                27 -> sendCommand(Commands17.ac17btnt27)
                28 -> sendCommand(Commands17.ac17btnt28)
                29 -> sendCommand(Commands17.ac17btnt29)
                30 -> sendCommand(Commands17.ac17btnt30)
            }
        }
    }

    private fun sendCommand(command: IntArray) {
        // The IR service is looked up on every press. A null result or a device without an emitter
        // shows a long toast and sends nothing.
        val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null || !irManager.hasIrEmitter()) {
            Toast.makeText(applicationContext, "IR Emitter Not Found in Your Device", Toast.LENGTH_LONG).show()
            return
        }
        val carrierFrequency = 38000  // 38 kHz
        // transmit takes the carrier in hertz and the IntArray as alternating on and off durations
        // in microseconds.
        irManager.transmit(carrierFrequency, command)
    }
}
