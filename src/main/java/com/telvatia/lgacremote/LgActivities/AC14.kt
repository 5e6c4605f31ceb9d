/*
 * Turns on-screen button presses into infrared commands for an air conditioner, using the phone's
 * own IR emitter. All state is kept in three local counters inside onCreate: temperature, fan and
 * mode. The click listeners share these counters by capturing them. The up/down buttons and the
 * mode button only change the counters and the labels that show them. The confirm button then
 * turns the current trio into one precomputed pattern from the Cold or Heat command objects and
 * hands it to sendCommand. The on, off and fan-preset buttons skip the counters and transmit at
 * once.
 */
package com.telvatia.lgacremote.LgActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgacremote.LgCommands.Cold.Commands14c
import com.telvatia.lgacremote.LgCommands.Cold.Commands14c0
import com.telvatia.lgacremote.LgCommands.Cold.Commands14c1
import com.telvatia.lgacremote.LgCommands.Cold.Commands14c2
import com.telvatia.lgacremote.LgCommands.Heat.Commands14h
import com.telvatia.lgacremote.LgCommands.Heat.Commands14h1
import com.telvatia.lgacremote.LgCommands.Heat.Commands14h2
import com.telvatia.lgacremote.R

class AC14 : AppCompatActivity() {

    /**
     * The counters live as locals, not fields, so they start fresh each time the activity is
     * created, for example after a rotation. Only the lambdas registered below can change them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ac14)

        // Starts at 19 and is held within 16..30 by the two temperature buttons. The confirm
        // button has a branch for each of those 15 values only.
        var temperature = 19
        // The fan level runs from 0 to 3, where 0 selects the "auto" pattern and 1..3 select
        // fan1..fan3 when confirming.
        var fan = 0
        // Only modeBtn changes this value, flipping it between the two values, so the confirm
        // handler never sees any other value.
        var mode = 0 // 0 = Cold 1 = Heat

        // These ids must exist in activity_ac14. Because each result is assigned to a non-null
        // Button, a missing view fails here at startup instead of on first click.
        val offBtn: Button = findViewById(R.id.ac14btnoff)
        val onBtn: Button = findViewById(R.id.ac14btnon)
        val tUpBtn: Button = findViewById(R.id.ac14btntup)
        val tDownBtn: Button = findViewById(R.id.ac14btntdown)
        val fUpBtn: Button = findViewById(R.id.ac14btnfanup)
        val fDownBtn: Button = findViewById(R.id.ac14btnfandown)
        val btnfanauto: Button = findViewById(R.id.ac14btnfanauto)
        val btnfanlow: Button = findViewById(R.id.ac14btnfanlow)
        val btnfanmed: Button = findViewById(R.id.ac14btnfanmed)
        val btnfanhigh: Button = findViewById(R.id.ac14btnfanhigh)
        val modeBtn: Button = findViewById(R.id.ac14btnmode)
        val sendBtn : Button = findViewById(R.id.ac14btnconfirm)

        // Power on and off send at once, whatever the mode, and leave temperature, fan and mode
        // unchanged. A later confirm still uses whatever the counters held.
        offBtn.setOnClickListener { sendCommand(Commands14c.ac14btnoff) }
        onBtn.setOnClickListener { sendCommand(Commands14c.ac14btnon) }

        // The preset buttons always send from Commands14c0, even in Heat mode. They do not change
        // the fan counter or FanView, so the next confirm still uses the older fan value.
        btnfanauto.setOnClickListener { sendCommand(Commands14c0.ac14btnfanauto) }
        btnfanlow.setOnClickListener { sendCommand(Commands14c0.ac14btnfanlow) }
        btnfanmed.setOnClickListener { sendCommand(Commands14c0.ac14btnfanmed) }
        btnfanhigh.setOnClickListener { sendCommand(Commands14c0.ac14btnfanhigh) }

        // The increment is clamped at 30, so a press at 30 does nothing and leaves the label
        // alone. Example: 29 becomes 30 and the label shows "30"; the next press is ignored.
        tUpBtn.setOnClickListener {
            if (temperature < 30) {
                temperature++
                val tView: TextView = findViewById(R.id.TemperView)
                tView.text = temperature.toString()
            }
        }
        // The lower bound is 16, the smallest temperature the confirm handler has patterns for.
        // Example: 17 becomes 16, and a further press is ignored.
        tDownBtn.setOnClickListener {
            if (temperature > 16) {
                temperature--
                val tView: TextView = findViewById(R.id.TemperView)
                tView.text = temperature.toString()
            }
        }

        // This is clamped to 3, the highest fan index with a pattern. Example: 2 becomes 3 and the
        // label shows "3"; at 3 the press does nothing.
        fUpBtn.setOnClickListener {
            if (fan < 3) {
                fan++
                val fView : TextView = findViewById(R.id.FanView)
                fView.text = fan.toString()
            }
        }
        // This stops at 0, which the confirm handler maps to the "auto" pattern. The label then
        // shows "0" rather than the word auto.
        fDownBtn.setOnClickListener {
            if (fan > 0) {
                fan--
                val fView : TextView = findViewById(R.id.FanView)
                fView.text = fan.toString()
            }
        }

        // This toggles between Cold (0) and Heat (1) and sets ModeView to the matching string
        // resource. Pressing twice brings it back to Cold. Nothing is sent to the device here.
        modeBtn.setOnClickListener {
            if (mode == 0) {
                val mView: TextView = findViewById(R.id.ModeView)
                mView.text = getString(R.string.modeheat)
                // After this increment mode is 1. The else-if below is not reached in the same
                // click, so one press changes the mode only once.
                mode++
            } else if (mode == 1) {
                val mView: TextView = findViewById(R.id.ModeView)
                mView.text = getString(R.string.modecold)
                mode = 0
            }
        }

        // This is the only place the counters reach the device. The mode picks the Cold or Heat
        // family. The temperature picks the object: 16–20, 21–25 or 26–30. The fan level picks the
        // field. Example: Heat, 23, fan 2 sends Commands14h1.ac14btnt23fan2. A value outside the
        // handled ranges sends nothing, because no when has an else.
        sendBtn.setOnClickListener {
            if (mode == 0) { // Cold Mode
                // The cold patterns for 16–20 come from Commands14c, the same object that holds
                // the on/off patterns.
                if (temperature == 16){
                    when (fan) {
                        0 -> sendCommand(Commands14c.ac14btnt16auto)
                        1 -> sendCommand(Commands14c.ac14btnt16fan1)
                        2 -> sendCommand(Commands14c.ac14btnt16fan2)
                        3 -> sendCommand(Commands14c.ac14btnt16fan3)
                    }
                } else if (temperature == 17){
                    when (fan) {
                        0 -> sendCommand(Commands14c.ac14btnt17auto)
                        1 -> sendCommand(Commands14c.ac14btnt17fan1)
                        2 -> sendCommand(Commands14c.ac14btnt17fan2)
                        3 -> sendCommand(Commands14c.ac14btnt17fan3)
                    }
                } else if (temperature == 18){
                    when (fan) {
                        0 -> sendCommand(Commands14c.ac14btnt18auto)
                        1 -> sendCommand(Commands14c.ac14btnt18fan1)
                        2 -> sendCommand(Commands14c.ac14btnt18fan2)
                        3 -> sendCommand(Commands14c.ac14btnt18fan3)
                    }
                } else if (temperature == 19){
                    when (fan) {
                        0 -> sendCommand(Commands14c.ac14btnt19auto)
                        1 -> sendCommand(Commands14c.ac14btnt19fan1)
                        2 -> sendCommand(Commands14c.ac14btnt19fan2)
                        3 -> sendCommand(Commands14c.ac14btnt19fan3)
                    }
                } else if (temperature == 20){
                    when (fan) {
                        0 -> sendCommand(Commands14c.ac14btnt20auto)
                        1 -> sendCommand(Commands14c.ac14btnt20fan1)
                        2 -> sendCommand(Commands14c.ac14btnt20fan2)
                        3 -> sendCommand(Commands14c.ac14btnt20fan3)
                    }
                } else if (temperature == 21){
                    // For 21–25 the cold patterns switch to Commands14c1. Field names keep the
                    // same t<temp><fan> scheme.
                    when (fan) {
                        0 -> sendCommand(Commands14c1.ac14btnt21auto)
                        1 -> sendCommand(Commands14c1.ac14btnt21fan1)
                        2 -> sendCommand(Commands14c1.ac14btnt21fan2)
                        3 -> sendCommand(Commands14c1.ac14btnt21fan3)
                    }
                } else if (temperature == 22){
                    when (fan) {
                        0 -> sendCommand(Commands14c1.ac14btnt22auto)
                        1 -> sendCommand(Commands14c1.ac14btnt22fan1)
                        2 -> sendCommand(Commands14c1.ac14btnt22fan2)
                        3 -> sendCommand(Commands14c1.ac14btnt22fan3)
                    }
                } else if (temperature == 23){
                    when (fan) {
                        0 -> sendCommand(Commands14c1.ac14btnt23auto)
                        1 -> sendCommand(Commands14c1.ac14btnt23fan1)
                        2 -> sendCommand(Commands14c1.ac14btnt23fan2)
                        3 -> sendCommand(Commands14c1.ac14btnt23fan3)
                    }
                } else if (temperature == 24){
                    when (fan) {
                        0 -> sendCommand(Commands14c1.ac14btnt24auto)
                        1 -> sendCommand(Commands14c1.ac14btnt24fan1)
                        2 -> sendCommand(Commands14c1.ac14btnt24fan2)
                        3 -> sendCommand(Commands14c1.ac14btnt24fan3)
                    }
                } else if (temperature == 25){
                    when (fan) {
                        0 -> sendCommand(Commands14c1.ac14btnt25auto)
                        1 -> sendCommand(Commands14c1.ac14btnt25fan1)
                        2 -> sendCommand(Commands14c1.ac14btnt25fan2)
                        3 -> sendCommand(Commands14c1.ac14btnt25fan3)
                    }
                } else if (temperature == 26){
                    // The cold patterns for 26–30 come from Commands14c2. The 30 branch is the
                    // last, matching the clamp on the up button.
                    when (fan) {
                        0 -> sendCommand(Commands14c2.ac14btnt26auto)
                        1 -> sendCommand(Commands14c2.ac14btnt26fan1)
                        2 -> sendCommand(Commands14c2.ac14btnt26fan2)
                        3 -> sendCommand(Commands14c2.ac14btnt26fan3)
                    }
                } else if (temperature == 27){
                    when (fan) {
                        0 -> sendCommand(Commands14c2.ac14btnt27auto)
                        1 -> sendCommand(Commands14c2.ac14btnt27fan1)
                        2 -> sendCommand(Commands14c2.ac14btnt27fan2)
                        3 -> sendCommand(Commands14c2.ac14btnt27fan3)
                    }
                } else if (temperature == 28){
                    when (fan) {
                        0 -> sendCommand(Commands14c2.ac14btnt28auto)
                        1 -> sendCommand(Commands14c2.ac14btnt28fan1)
                        2 -> sendCommand(Commands14c2.ac14btnt28fan2)
                        3 -> sendCommand(Commands14c2.ac14btnt28fan3)
                    }
                } else if (temperature == 29){
                    when (fan) {
                        0 -> sendCommand(Commands14c2.ac14btnt29auto)
                        1 -> sendCommand(Commands14c2.ac14btnt29fan1)
                        2 -> sendCommand(Commands14c2.ac14btnt29fan2)
                        3 -> sendCommand(Commands14c2.ac14btnt29fan3)
                    }
                } else if (temperature == 30){
                    when (fan) {
                        0 -> sendCommand(Commands14c2.ac14btnt30auto)
                        1 -> sendCommand(Commands14c2.ac14btnt30fan1)
                        2 -> sendCommand(Commands14c2.ac14btnt30fan2)
                        3 -> sendCommand(Commands14c2.ac14btnt30fan3)
                    }
                }
            } else if (mode == 1) { // Heat mode
                // The heat branch mirrors the cold one branch for branch. The patterns come from
                // Commands14h for 16–20, then Commands14h1 and Commands14h2.
                if (temperature == 16){
                    when (fan) {
                        0 -> sendCommand(Commands14h.ac14btnt16auto)
                        1 -> sendCommand(Commands14h.ac14btnt16fan1)
                        2 -> sendCommand(Commands14h.ac14btnt16fan2)
                        3 -> sendCommand(Commands14h.ac14btnt16fan3)
                    }
                } else if (temperature == 17){
                    when (fan) {
                        0 -> sendCommand(Commands14h.ac14btnt17auto)
                        1 -> sendCommand(Commands14h.ac14btnt17fan1)
                        2 -> sendCommand(Commands14h.ac14btnt17fan2)
                        3 -> sendCommand(Commands14h.ac14btnt17fan3)
                    }
                } else if (temperature == 18){
                    when (fan) {
                        0 -> sendCommand(Commands14h.ac14btnt18auto)
                        1 -> sendCommand(Commands14h.ac14btnt18fan1)
                        2 -> sendCommand(Commands14h.ac14btnt18fan2)
                        3 -> sendCommand(Commands14h.ac14btnt18fan3)
                    }
                } else if (temperature == 19){
                    when (fan) {
                        0 -> sendCommand(Commands14h.ac14btnt19auto)
                        1 -> sendCommand(Commands14h.ac14btnt19fan1)
                        2 -> sendCommand(Commands14h.ac14btnt19fan2)
                        3 -> sendCommand(Commands14h.ac14btnt19fan3)
                    }
                } else if (temperature == 20){
                    when (fan) {
                        0 -> sendCommand(Commands14h.ac14btnt20auto)
                        1 -> sendCommand(Commands14h.ac14btnt20fan1)
                        2 -> sendCommand(Commands14h.ac14btnt20fan2)
                        3 -> sendCommand(Commands14h.ac14btnt20fan3)
                    }
                } else if (temperature == 21){
                    // For 21–25 the heat patterns switch to Commands14h1.
                    when (fan) {
                        0 -> sendCommand(Commands14h1.ac14btnt21auto)
                        1 -> sendCommand(Commands14h1.ac14btnt21fan1)
                        2 -> sendCommand(Commands14h1.ac14btnt21fan2)
                        3 -> sendCommand(Commands14h1.ac14btnt21fan3)
                    }
                } else if (temperature == 22){
                    when (fan) {
                        0 -> sendCommand(Commands14h1.ac14btnt22auto)
                        1 -> sendCommand(Commands14h1.ac14btnt22fan1)
                        2 -> sendCommand(Commands14h1.ac14btnt22fan2)
                        3 -> sendCommand(Commands14h1.ac14btnt22fan3)
                    }
                } else if (temperature == 23){
                    when (fan) {
                        0 -> sendCommand(Commands14h1.ac14btnt23auto)
                        1 -> sendCommand(Commands14h1.ac14btnt23fan1)
                        2 -> sendCommand(Commands14h1.ac14btnt23fan2)
                        3 -> sendCommand(Commands14h1.ac14btnt23fan3)
                    }
                } else if (temperature == 24){
                    when (fan) {
                        0 -> sendCommand(Commands14h1.ac14btnt24auto)
                        1 -> sendCommand(Commands14h1.ac14btnt24fan1)
                        2 -> sendCommand(Commands14h1.ac14btnt24fan2)
                        3 -> sendCommand(Commands14h1.ac14btnt24fan3)
                    }
                } else if (temperature == 25){
                    when (fan) {
                        0 -> sendCommand(Commands14h1.ac14btnt25auto)
                        1 -> sendCommand(Commands14h1.ac14btnt25fan1)
                        2 -> sendCommand(Commands14h1.ac14btnt25fan2)
                        3 -> sendCommand(Commands14h1.ac14btnt25fan3)
                    }
                } else if (temperature == 26){
                    // The heat patterns for 26–30 come from Commands14h2.
                    when (fan) {
                        0 -> sendCommand(Commands14h2.ac14btnt26auto)
                        1 -> sendCommand(Commands14h2.ac14btnt26fan1)
                        2 -> sendCommand(Commands14h2.ac14btnt26fan2)
                        3 -> sendCommand(Commands14h2.ac14btnt26fan3)
                    }
                } else if (temperature == 27){
                    when (fan) {
                        0 -> sendCommand(Commands14h2.ac14btnt27auto)
                        1 -> sendCommand(Commands14h2.ac14btnt27fan1)
                        2 -> sendCommand(Commands14h2.ac14btnt27fan2)
                        3 -> sendCommand(Commands14h2.ac14btnt27fan3)
                    }
                } else if (temperature == 28){
                    when (fan) {
                        0 -> sendCommand(Commands14h2.ac14btnt28auto)
                        1 -> sendCommand(Commands14h2.ac14btnt28fan1)
                        2 -> sendCommand(Commands14h2.ac14btnt28fan2)
                        3 -> sendCommand(Commands14h2.ac14btnt28fan3)
                    }
                } else if (temperature == 29){
                    when (fan) {
                        0 -> sendCommand(Commands14h2.ac14btnt29auto)
                        1 -> sendCommand(Commands14h2.ac14btnt29fan1)
                        2 -> sendCommand(Commands14h2.ac14btnt29fan2)
                        3 -> sendCommand(Commands14h2.ac14btnt29fan3)
                    }
                } else if (temperature == 30){
                    when (fan) {
                        0 -> sendCommand(Commands14h2.ac14btnt30auto)
                        1 -> sendCommand(Commands14h2.ac14btnt30fan1)
                        2 -> sendCommand(Commands14h2.ac14btnt30fan2)
                        3 -> sendCommand(Commands14h2.ac14btnt30fan3)
                    }
                }
            }
        }
    }

    /**
     * The service is fetched again on every send rather than once. The array is passed to
     * ConsumerIrManager.transmit unchanged, so it is a pattern of alternating on/off durations in
     * microseconds, starting with an on pulse.
     */
    private fun sendCommand(command: IntArray) {
        // A null result from getSystemService, or a service with no emitter, skips the send with a
        // toast.
        val mCIR = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (mCIR == null || !mCIR.hasIrEmitter()) {
            // The toast uses the application context and a fixed English text. Returning here
            // means the click has no other effect.
            Toast.makeText(applicationContext, "IR Emitter Not Found in Your Device", Toast.LENGTH_LONG).show()
            return
        }
        // The carrier is given in hertz, and every command in these tables is sent at this same 38
        // kHz.
        val carrierFrequency = 38000
        // Exceptions from transmit are not caught here, so a failure in the IR service reaches the
        // click handler unhandled.
        mCIR.transmit(carrierFrequency, command)
    }
}
