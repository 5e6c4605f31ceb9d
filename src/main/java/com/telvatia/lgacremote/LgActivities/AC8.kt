/*
 * Turns the phone into an infrared remote for one air conditioner. Power and fan buttons transmit
 * a fixed pattern at once. Temperature, fan level and mode live in three local variables that are
 * shared by the click listeners in onCreate. The stepper and mode buttons change only those
 * variables and their labels, and send nothing. Only the confirm button reads all three, picks one
 * pattern from Commands8c (mode 0) or Commands8h (mode 1), and passes it to sendCommand, which
 * sends it through ConsumerIrManager.
 */
package com.telvatia.lgacremote.LgActivities

import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgacremote.LgCommands.Cold.Commands8c
import com.telvatia.lgacremote.LgCommands.Heat.Commands8h
import com.telvatia.lgacremote.R

/**
 * Single screen with no fields: all remote state is held in locals captured by the listeners, so
 * it exists only while this activity instance does.
 */
class AC8 : AppCompatActivity() {
    /**
     * Inflates the layout, then wires every button. The lambdas below capture temper, fan and mode
     * by reference, so a change made in one listener is seen by all the others, including confirm.
     * Nothing is read back from savedInstanceState, so a recreated activity starts again at 19,
     * fan 0 and mode 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ac8)
        // Target temperature, kept in 16..30 by the up and down listeners; it starts in the middle
        // of that range. The first up press shows 20 and the first down press shows 18.
        var temper = 19
        // Fan level index, kept in 0..3. At confirm, 0 selects the *auto pattern and 1 to 3 select
        // the *fan1 to *fan3 patterns.
        var fan = 0
        // Only 0 and 1 occur: the mode button flips between them. 0 routes confirm to Commands8c
        // and 1 routes it to Commands8h.
        var mode = 0
        // Power on and off send at once and ignore temper, fan and mode. They always use the
        // Commands8c set.
        findViewById<Button>(R.id.ac8btnon).setOnClickListener {
            sendCommand(Commands8c.ac8btnon)
        }
        findViewById<Button>(R.id.ac8btnoff).setOnClickListener {
            sendCommand(Commands8c.ac8btnoff)
        }
        // The four direct fan buttons also send at once from Commands8c, whatever the mode. They
        // leave the fan variable and FanView unchanged, so the next confirm still uses the
        // stepper's level.
        findViewById<Button>(R.id.ac8btnfanauto).setOnClickListener {
            sendCommand(Commands8c.ac8btnfanauto)
        }
        findViewById<Button>(R.id.ac8btnfanlow).setOnClickListener {
            sendCommand(Commands8c.ac8btnfanlow)
        }
        findViewById<Button>(R.id.ac8btnfanmed).setOnClickListener {
            sendCommand(Commands8c.ac8btnfanmed)
        }
        findViewById<Button>(R.id.ac8btnfanhigh).setOnClickListener {
            sendCommand(Commands8c.ac8btnfanhigh)
        }
        // Raises the target by one only while it is below 30. From 29 a press gives 30 and updates
        // the label, and a press at 30 does nothing at all. Nothing is transmitted until confirm.
        findViewById<Button>(R.id.ac8btntup).setOnClickListener {
            if (temper < 30) {
                temper++
                val view = findViewById<TextView>(R.id.TemperView)
                // The label shows the bare number, for example "24". It is refreshed only when the
                // value changes, so its first text comes from the layout.
                view.text = temper.toString()
            }
        }
        // Mirror of the up button, with the floor at 16: a press at 17 shows 16, and a press at 16
        // is ignored.
        findViewById<Button>(R.id.ac8btntdown).setOnClickListener {
            if (temper > 16) {
                temper--
                val view = findViewById<TextView>(R.id.TemperView)
                view.text = temper.toString()
            }
        }
        // Raises the fan index only while it is below 3, so it can never pass the highest branch
        // that confirm handles.
        findViewById<Button>(R.id.ac8btnfanup).setOnClickListener {
            if (fan < 3) {
                fan++
                val view = findViewById<TextView>(R.id.FanView)
                view.text = fan.toString()
            }
        }
        // Lowers the fan index, stopping at 0, which is the auto level at confirm.
        findViewById<Button>(R.id.ac8btnfandown).setOnClickListener {
            if (fan > 0) {
                fan--
                val view = findViewById<TextView>(R.id.FanView)
                view.text = fan.toString()
            }
        }
        // Toggles the mode. Each press flips 0 to 1 with the heat label, or 1 to 0 with the cold
        // label. Until the first press, ModeView shows the layout's own text while mode is 0.
        findViewById<Button>(R.id.ac8btnmode).setOnClickListener {
            if (mode == 0) {
                val view = findViewById<TextView>(R.id.ModeView)
                view.text = getString(R.string.modeheat)
                // Moves to 1, so the next press takes the else-if branch. Because that branch is
                // an else-if, both branches cannot run in the same click.
                mode++
            } else if (mode == 1) {
                val view = findViewById<TextView>(R.id.ModeView)
                view.text = getString(R.string.modecold)
                // Set straight back to 0 rather than incremented, so the value never leaves 0..1.
                mode = 0
            }
        }
        // Turns the current state into exactly one transmission. The outer branch picks the set by
        // mode, the middle branch picks the temperature from 16 to 30, and the inner branch picks
        // the fan level from 0 to 3. That gives 2 × 15 × 4 = 120 reachable patterns. For example,
        // mode 1, temper 22 and fan 2 send Commands8h.ac8btnt22fan2. A value outside these ranges
        // would match no branch and send nothing without any message, but the steppers never
        // produce one.
        findViewById<Button>(R.id.ac8btnconfirm).setOnClickListener {
            if (mode == 0) {
                // Each temperature branch repeats the same four fan cases; only the number in the
                // pattern name changes.
                if (temper == 16) {
                    if (fan == 0){
                        // Fan 0 uses the *auto pattern for that temperature rather than a numbered
                        // level.
                        sendCommand(Commands8c.ac8btnt16auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8c.ac8btnt16fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8c.ac8btnt16fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8c.ac8btnt16fan3)
                    }
                } else if (temper == 17) {
                    if (fan == 0){
                        sendCommand(Commands8c.ac8btnt17auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8c.ac8btnt17fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8c.ac8btnt17fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8c.ac8btnt17fan3)
                    }
                } else if (temper == 18) {
                    if (fan == 0){
                        sendCommand(Commands8c.ac8btnt18auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8c.ac8btnt18fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8c.ac8btnt18fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8c.ac8btnt18fan3)
                    }
                } else if (temper == 19) {
                    // The starting state (19, fan 0, mode 0) lands here, so pressing confirm
                    // before touching anything sends Commands8c.ac8btnt19auto.
                    if (fan == 0){
                        sendCommand(Commands8c.ac8btnt19auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8c.ac8btnt19fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8c.ac8btnt19fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8c.ac8btnt19fan3)
                    }
                } else if (temper == 20) {
                    if (fan == 0){
                        sendCommand(Commands8c.ac8btnt20auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8c.ac8btnt20fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8c.ac8btnt20fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8c.ac8btnt20fan3)
                    }
                } else if (temper == 21) {
                    if (fan == 0){
                        sendCommand(Commands8c.ac8btnt21auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8c.ac8btnt21fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8c.ac8btnt21fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8c.ac8btnt21fan3)
                    }
                } else if (temper == 22) {
                    if (fan == 0){
                        sendCommand(Commands8c.ac8btnt22auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8c.ac8btnt22fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8c.ac8btnt22fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8c.ac8btnt22fan3)
                    }
                } else if (temper == 23) {
                    if (fan == 0){
                        sendCommand(Commands8c.ac8btnt23auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8c.ac8btnt23fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8c.ac8btnt23fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8c.ac8btnt23fan3)
                    }
                } else if (temper == 24) {
                    if (fan == 0){
                        sendCommand(Commands8c.ac8btnt24auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8c.ac8btnt24fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8c.ac8btnt24fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8c.ac8btnt24fan3)
                    }
                } else if (temper == 25) {
                    if (fan == 0){
                        sendCommand(Commands8c.ac8btnt25auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8c.ac8btnt25fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8c.ac8btnt25fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8c.ac8btnt25fan3)
                    }
                } else if (temper == 26) {
                    if (fan == 0){
                        sendCommand(Commands8c.ac8btnt26auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8c.ac8btnt26fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8c.ac8btnt26fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8c.ac8btnt26fan3)
                    }
                } else if (temper == 27) {
                    if (fan == 0){
                        sendCommand(Commands8c.ac8btnt27auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8c.ac8btnt27fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8c.ac8btnt27fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8c.ac8btnt27fan3)
                    }
                } else if (temper == 28) {
                    if (fan == 0){
                        sendCommand(Commands8c.ac8btnt28auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8c.ac8btnt28fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8c.ac8btnt28fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8c.ac8btnt28fan3)
                    }
                } else if (temper == 29) {
                    if (fan == 0){
                        sendCommand(Commands8c.ac8btnt29auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8c.ac8btnt29fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8c.ac8btnt29fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8c.ac8btnt29fan3)
                    }
                } else if (temper == 30) {
                    // Upper limit of the up button: with the cap at 30, no higher temperature can
                    // reach confirm.
                    if (fan == 0){
                        sendCommand(Commands8c.ac8btnt30auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8c.ac8btnt30fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8c.ac8btnt30fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8c.ac8btnt30fan3)
                    }
                }
            } else if (mode == 1) {
                // The heat branch has the same layout as the one above, with Commands8h in place
                // of Commands8c. A new temperature or fan level must be added to both branches, or
                // one mode would send nothing for it.
                if (temper == 16) {
                    if (fan == 0){
                        // Lower limit in heat mode: with fan 0 this sends
                        // Commands8h.ac8btnt16auto.
                        sendCommand(Commands8h.ac8btnt16auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8h.ac8btnt16fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8h.ac8btnt16fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8h.ac8btnt16fan3)
                    }
                } else if (temper == 17) {
                    if (fan == 0){
                        sendCommand(Commands8h.ac8btnt17auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8h.ac8btnt17fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8h.ac8btnt17fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8h.ac8btnt17fan3)
                    }
                } else if (temper == 18) {
                    if (fan == 0){
                        sendCommand(Commands8h.ac8btnt18auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8h.ac8btnt18fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8h.ac8btnt18fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8h.ac8btnt18fan3)
                    }
                } else if (temper == 19) {
                    if (fan == 0){
                        sendCommand(Commands8h.ac8btnt19auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8h.ac8btnt19fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8h.ac8btnt19fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8h.ac8btnt19fan3)
                    }
                } else if (temper == 20) {
                    if (fan == 0){
                        sendCommand(Commands8h.ac8btnt20auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8h.ac8btnt20fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8h.ac8btnt20fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8h.ac8btnt20fan3)
                    }
                } else if (temper == 21) {
                    if (fan == 0){
                        sendCommand(Commands8h.ac8btnt21auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8h.ac8btnt21fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8h.ac8btnt21fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8h.ac8btnt21fan3)
                    }
                } else if (temper == 22) {
                    if (fan == 0){
                        sendCommand(Commands8h.ac8btnt22auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8h.ac8btnt22fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8h.ac8btnt22fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8h.ac8btnt22fan3)
                    }
                } else if (temper == 23) {
                    if (fan == 0){
                        sendCommand(Commands8h.ac8btnt23auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8h.ac8btnt23fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8h.ac8btnt23fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8h.ac8btnt23fan3)
                    }
                } else if (temper == 24) {
                    if (fan == 0){
                        sendCommand(Commands8h.ac8btnt24auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8h.ac8btnt24fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8h.ac8btnt24fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8h.ac8btnt24fan3)
                    }
                } else if (temper == 25) {
                    if (fan == 0){
                        sendCommand(Commands8h.ac8btnt25auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8h.ac8btnt25fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8h.ac8btnt25fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8h.ac8btnt25fan3)
                    }
                } else if (temper == 26) {
                    if (fan == 0){
                        sendCommand(Commands8h.ac8btnt26auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8h.ac8btnt26fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8h.ac8btnt26fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8h.ac8btnt26fan3)
                    }
                } else if (temper == 27) {
                    if (fan == 0){
                        sendCommand(Commands8h.ac8btnt27auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8h.ac8btnt27fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8h.ac8btnt27fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8h.ac8btnt27fan3)
                    }
                } else if (temper == 28) {
                    if (fan == 0){
                        sendCommand(Commands8h.ac8btnt28auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8h.ac8btnt28fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8h.ac8btnt28fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8h.ac8btnt28fan3)
                    }
                } else if (temper == 29) {
                    if (fan == 0){
                        sendCommand(Commands8h.ac8btnt29auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8h.ac8btnt29fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8h.ac8btnt29fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands8h.ac8btnt29fan3)
                    }
                } else if (temper == 30) {
                    if (fan == 0){
                        sendCommand(Commands8h.ac8btnt30auto)
                    } else if (fan == 1) {
                        sendCommand(Commands8h.ac8btnt30fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands8h.ac8btnt30fan2)
                    } else if (fan == 3) {
                        // The highest reachable combination: mode 1, 30 degrees, fan 3.
                        sendCommand(Commands8h.ac8btnt30fan3)
                    }
                }
            }
        }
    }
    /**
     * Every button goes through this method. It looks up the IR service on each call and either
     * warns the user or transmits the given pattern. Per ConsumerIrManager.transmit, the array
     * holds alternating on and off durations in microseconds, starting with on.
     */
    private fun sendCommand(command: IntArray) {
        // The safe cast yields null when the device offers no consumer IR service, and that is
        // what the null check below relies on.
        val irManager = applicationContext.getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null || !irManager.hasIrEmitter()) {
            // Shown on every press on a device without an emitter, because nothing is remembered
            // between calls.
            Toast.makeText(applicationContext, "IR Emitter Not Found in Your Device", Toast.LENGTH_LONG).show()
            // Returning here means transmit is never called when there is no manager or no
            // emitter.
            return
        }
        // 38 kHz carrier frequency
        irManager.transmit(38000, command)
    }
}
