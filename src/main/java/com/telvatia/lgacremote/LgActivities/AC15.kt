/*
 * Shows an air-conditioner remote screen and sends infrared patterns from the phone's IR emitter.
 * Power and fixed fan-speed buttons transmit their pattern at once. The temperature, fan and mode
 * buttons only change three counters held in onCreate and update their labels. The confirm button
 * reads those counters and picks one pattern from the cold table (Commands15c) or the heat table
 * (Commands15h). Every transmission goes through sendCommand, which checks for an emitter before
 * sending.
 */
package com.telvatia.lgacremote.LgActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgacremote.LgCommands.Cold.Commands15c
import com.telvatia.lgacremote.LgCommands.Heat.Commands15h
import com.telvatia.lgacremote.R

/**
 * Activity for one remote layout. All of its button handling is set up in onCreate, and its only
 * other member is the IR sender.
 */
class AC15 : AppCompatActivity() {
    /**
     * Inflates the layout and attaches a click listener to each button. The listeners share
     * temper, fan and mode by capturing these local variables. None of them is written to
     * savedInstanceState, so a recreated activity starts again from 19, 0 and cold.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ac15)
        // Target temperature in degrees. The up and down handlers keep it within 16..30, which is
        // exactly the range the confirm handler has branches for.
        var temper: Int = 19
        // Fan level for the confirm step, kept within 0..3. Level 0 selects the table's "auto"
        // entry, and 1..3 select the fan1..fan3 entries.
        var fan: Int = 0
        // Selects the table used by confirm: 0 uses the cold table and 1 uses the heat table. Only
        // the mode button changes it.
        var mode: Int = 0
        // Power on and off send fixed patterns straight away and do not read or change temper, fan
        // or mode.
        findViewById<Button>(R.id.ac15btnon).setOnClickListener {
            sendCommand(Commands15c.ac15btnon)
        }
        findViewById<Button>(R.id.ac15btnoff).setOnClickListener {
            sendCommand(Commands15c.ac15btnoff)
        }
        // The four direct fan buttons send standalone patterns from the cold table, even when mode
        // is 1. They leave the fan counter and FanView unchanged, so a later confirm still uses
        // the counter's value.
        findViewById<Button>(R.id.ac15btnfanauto).setOnClickListener {
            sendCommand(Commands15c.ac15btnfanauto)
        }
        findViewById<Button>(R.id.ac15btnfanlow).setOnClickListener {
            sendCommand(Commands15c.ac15btnfanlow)
        }
        findViewById<Button>(R.id.ac15btnfanmed).setOnClickListener {
            sendCommand(Commands15c.ac15btnfanmed)
        }
        findViewById<Button>(R.id.ac15btnfanhigh).setOnClickListener {
            sendCommand(Commands15c.ac15btnfanhigh)
        }
        // Raises the temperature only while it is below 30, so the top value is 30. For example,
        // 29 becomes 30 and shows "30", and further presses do nothing and leave the label as it
        // is.
        findViewById<Button>(R.id.ac15btntup).setOnClickListener {
            if (temper <30) {
                temper += 1
                // The label is looked up again on every press and shows the new value. Nothing is
                // transmitted until confirm is pressed.
                findViewById<TextView>(R.id.TemperView).setText(temper.toString())
            }
        }
        // Lowers the temperature only while it is above 16, so 16 is the floor. For example, 17
        // becomes 16, and later presses are ignored.
        findViewById<Button>(R.id.ac15btntdown).setOnClickListener {
            if (temper > 16) {
                temper -= 1
                findViewById<TextView>(R.id.TemperView).setText(temper.toString())
            }
        }
        // Raises the fan level up to 3. For example, 2 becomes 3 and FanView shows "3"; at 3 the
        // press is ignored.
        findViewById<Button>(R.id.ac15btnfanup).setOnClickListener {
            if (fan <3) {
                fan += 1
                findViewById<TextView>(R.id.FanView).setText(fan.toString())
            }
        }
        // Lowers the fan level down to 0, the "auto" entry. At 0 the press is ignored.
        findViewById<Button>(R.id.ac15btnfandown).setOnClickListener {
            if (fan >0) {
                fan -= 1
                findViewById<TextView>(R.id.FanView).setText(fan.toString())
            }
        }
        // Toggles between the two modes. From 0 the label becomes the heat string and mode becomes
        // 1; from 1 the label becomes the cold string and mode goes back to 0. The label always
        // names the mode now in effect.
        findViewById<Button>(R.id.ac15btnmode).setOnClickListener {
            if (mode == 0) {
                findViewById<TextView>(R.id.ModeView).setText(getString(R.string.modeheat))
                mode +=1
            }
            else if (mode == 1) {
                findViewById<TextView>(R.id.ModeView).setText(getString(R.string.modecold))
                mode = 0
            }
        }
        // Sends one pattern chosen by mode, then temperature, then fan level. For example, mode 0
        // with temper 22 and fan 2 sends Commands15c.ac15btnt22fan2. Because the other handlers
        // keep the counters in range, every reachable combination matches a branch: 2 modes × 15
        // temperatures × 4 fan levels gives 120 patterns.
        findViewById<Button>(R.id.ac15btnconfirm).setOnClickListener {
            // Cold branch: all 15 temperature blocks draw from Commands15c.
            if (mode == 0) {
                // Each temperature block holds the same four-way fan choice. Only the temperature
                // number in the entry names changes from block to block.
                if (temper == 16) {
                    // Fan level 0 sends the "auto" entry for this temperature, and levels 1 to 3
                    // send fan1 to fan3.
                    if (fan ==0) {sendCommand(Commands15c.ac15btnt16auto)}
                    else if (fan ==1) {sendCommand(Commands15c.ac15btnt16fan1)}
                    else if (fan ==2) {sendCommand(Commands15c.ac15btnt16fan2)}
                    else if (fan ==3) {sendCommand(Commands15c.ac15btnt16fan3)}
                }
                else if (temper == 17) {
                    if (fan ==0) {sendCommand(Commands15c.ac15btnt17auto)}
                    else if (fan ==1) {sendCommand(Commands15c.ac15btnt17fan1)}
                    else if (fan ==2) {sendCommand(Commands15c.ac15btnt17fan2)}
                    else if (fan ==3) {sendCommand(Commands15c.ac15btnt17fan3)}
                }
                else if (temper == 18) {
                    if (fan ==0) {sendCommand(Commands15c.ac15btnt18auto)}
                    else if (fan ==1) {sendCommand(Commands15c.ac15btnt18fan1)}
                    else if (fan ==2) {sendCommand(Commands15c.ac15btnt18fan2)}
                    else if (fan ==3) {sendCommand(Commands15c.ac15btnt18fan3)}
                }
                else if (temper == 19) {
                    if (fan ==0) {sendCommand(Commands15c.ac15btnt19auto)}
                    else if (fan ==1) {sendCommand(Commands15c.ac15btnt19fan1)}
                    else if (fan ==2) {sendCommand(Commands15c.ac15btnt19fan2)}
                    else if (fan ==3) {sendCommand(Commands15c.ac15btnt19fan3)}
                }
                else if (temper == 20) {
                    if (fan ==0) {sendCommand(Commands15c.ac15btnt20auto)}
                    else if (fan ==1) {sendCommand(Commands15c.ac15btnt20fan1)}
                    else if (fan ==2) {sendCommand(Commands15c.ac15btnt20fan2)}
                    else if (fan ==3) {sendCommand(Commands15c.ac15btnt20fan3)}
                }
                else if (temper == 21) {
                    if (fan ==0) {sendCommand(Commands15c.ac15btnt21auto)}
                    else if (fan ==1) {sendCommand(Commands15c.ac15btnt21fan1)}
                    else if (fan ==2) {sendCommand(Commands15c.ac15btnt21fan2)}
                    else if (fan ==3) {sendCommand(Commands15c.ac15btnt21fan3)}
                }
                else if (temper == 22) {
                    if (fan ==0) {sendCommand(Commands15c.ac15btnt22auto)}
                    else if (fan ==1) {sendCommand(Commands15c.ac15btnt22fan1)}
                    else if (fan ==2) {sendCommand(Commands15c.ac15btnt22fan2)}
                    else if (fan ==3) {sendCommand(Commands15c.ac15btnt22fan3)}
                }
                else if (temper == 23) {
                    if (fan ==0) {sendCommand(Commands15c.ac15btnt23auto)}
                    else if (fan ==1) {sendCommand(Commands15c.ac15btnt23fan1)}
                    else if (fan ==2) {sendCommand(Commands15c.ac15btnt23fan2)}
                    else if (fan ==3) {sendCommand(Commands15c.ac15btnt23fan3)}
                }
                else if (temper == 24) {
                    if (fan ==0) {sendCommand(Commands15c.ac15btnt24auto)}
                    else if (fan ==1) {sendCommand(Commands15c.ac15btnt24fan1)}
                    else if (fan ==2) {sendCommand(Commands15c.ac15btnt24fan2)}
                    else if (fan ==3) {sendCommand(Commands15c.ac15btnt24fan3)}
                }
                else if (temper == 25) {
                    if (fan ==0) {sendCommand(Commands15c.ac15btnt25auto)}
                    else if (fan ==1) {sendCommand(Commands15c.ac15btnt25fan1)}
                    else if (fan ==2) {sendCommand(Commands15c.ac15btnt25fan2)}
                    else if (fan ==3) {sendCommand(Commands15c.ac15btnt25fan3)}
                }
                else if (temper == 26) {
                    if (fan ==0) {sendCommand(Commands15c.ac15btnt26auto)}
                    else if (fan ==1) {sendCommand(Commands15c.ac15btnt26fan1)}
                    else if (fan ==2) {sendCommand(Commands15c.ac15btnt26fan2)}
                    else if (fan ==3) {sendCommand(Commands15c.ac15btnt26fan3)}
                }
                else if (temper == 27) {
                    if (fan ==0) {sendCommand(Commands15c.ac15btnt27auto)}
                    else if (fan ==1) {sendCommand(Commands15c.ac15btnt27fan1)}
                    else if (fan ==2) {sendCommand(Commands15c.ac15btnt27fan2)}
                    else if (fan ==3) {sendCommand(Commands15c.ac15btnt27fan3)}
                }
                else if (temper == 28) {
                    if (fan ==0) {sendCommand(Commands15c.ac15btnt28auto)}
                    else if (fan ==1) {sendCommand(Commands15c.ac15btnt28fan1)}
                    else if (fan ==2) {sendCommand(Commands15c.ac15btnt28fan2)}
                    else if (fan ==3) {sendCommand(Commands15c.ac15btnt28fan3)}
                }
                else if (temper == 29) {
                    if (fan ==0) {sendCommand(Commands15c.ac15btnt29auto)}
                    else if (fan ==1) {sendCommand(Commands15c.ac15btnt29fan1)}
                    else if (fan ==2) {sendCommand(Commands15c.ac15btnt29fan2)}
                    else if (fan ==3) {sendCommand(Commands15c.ac15btnt29fan3)}
                }
                else if (temper == 30) {
                    if (fan ==0) {sendCommand(Commands15c.ac15btnt30auto)}
                    else if (fan ==1) {sendCommand(Commands15c.ac15btnt30fan1)}
                    else if (fan ==2) {sendCommand(Commands15c.ac15btnt30fan2)}
                    else if (fan ==3) {sendCommand(Commands15c.ac15btnt30fan3)}
                }
            }
            else if (mode == 1) {
                // Heat branch: it has the same layout as the cold branch but draws from
                // Commands15h. The same temperature and fan level can therefore send a different
                // pattern depending on mode.
                if (temper == 16) {
                    // For example, mode 1 with temper 16 and fan 0 sends
                    // Commands15h.ac15btnt16auto.
                    if (fan ==0) {sendCommand(Commands15h.ac15btnt16auto)}
                    else if (fan ==1) {sendCommand(Commands15h.ac15btnt16fan1)}
                    else if (fan ==2) {sendCommand(Commands15h.ac15btnt16fan2)}
                    else if (fan ==3) {sendCommand(Commands15h.ac15btnt16fan3)}
                }
                else if (temper == 17) {
                    if (fan ==0) {sendCommand(Commands15h.ac15btnt17auto)}
                    else if (fan ==1) {sendCommand(Commands15h.ac15btnt17fan1)}
                    else if (fan ==2) {sendCommand(Commands15h.ac15btnt17fan2)}
                    else if (fan ==3) {sendCommand(Commands15h.ac15btnt17fan3)}
                }
                else if (temper == 18) {
                    if (fan ==0) {sendCommand(Commands15h.ac15btnt18auto)}
                    else if (fan ==1) {sendCommand(Commands15h.ac15btnt18fan1)}
                    else if (fan ==2) {sendCommand(Commands15h.ac15btnt18fan2)}
                    else if (fan ==3) {sendCommand(Commands15h.ac15btnt18fan3)}
                }
                else if (temper == 19) {
                    if (fan ==0) {sendCommand(Commands15h.ac15btnt19auto)}
                    else if (fan ==1) {sendCommand(Commands15h.ac15btnt19fan1)}
                    else if (fan ==2) {sendCommand(Commands15h.ac15btnt19fan2)}
                    else if (fan ==3) {sendCommand(Commands15h.ac15btnt19fan3)}
                }
                else if (temper == 20) {
                    if (fan ==0) {sendCommand(Commands15h.ac15btnt20auto)}
                    else if (fan ==1) {sendCommand(Commands15h.ac15btnt20fan1)}
                    else if (fan ==2) {sendCommand(Commands15h.ac15btnt20fan2)}
                    else if (fan ==3) {sendCommand(Commands15h.ac15btnt20fan3)}
                }
                else if (temper == 21) {
                    if (fan ==0) {sendCommand(Commands15h.ac15btnt21auto)}
                    else if (fan ==1) {sendCommand(Commands15h.ac15btnt21fan1)}
                    else if (fan ==2) {sendCommand(Commands15h.ac15btnt21fan2)}
                    else if (fan ==3) {sendCommand(Commands15h.ac15btnt21fan3)}
                }
                else if (temper == 22) {
                    if (fan ==0) {sendCommand(Commands15h.ac15btnt22auto)}
                    else if (fan ==1) {sendCommand(Commands15h.ac15btnt22fan1)}
                    else if (fan ==2) {sendCommand(Commands15h.ac15btnt22fan2)}
                    else if (fan ==3) {sendCommand(Commands15h.ac15btnt22fan3)}
                }
                else if (temper == 23) {
                    if (fan ==0) {sendCommand(Commands15h.ac15btnt23auto)}
                    else if (fan ==1) {sendCommand(Commands15h.ac15btnt23fan1)}
                    else if (fan ==2) {sendCommand(Commands15h.ac15btnt23fan2)}
                    else if (fan ==3) {sendCommand(Commands15h.ac15btnt23fan3)}
                }
                else if (temper == 24) {
                    if (fan ==0) {sendCommand(Commands15h.ac15btnt24auto)}
                    else if (fan ==1) {sendCommand(Commands15h.ac15btnt24fan1)}
                    else if (fan ==2) {sendCommand(Commands15h.ac15btnt24fan2)}
                    else if (fan ==3) {sendCommand(Commands15h.ac15btnt24fan3)}
                }
                else if (temper == 25) {
                    if (fan ==0) {sendCommand(Commands15h.ac15btnt25auto)}
                    else if (fan ==1) {sendCommand(Commands15h.ac15btnt25fan1)}
                    else if (fan ==2) {sendCommand(Commands15h.ac15btnt25fan2)}
                    else if (fan ==3) {sendCommand(Commands15h.ac15btnt25fan3)}
                }
                else if (temper == 26) {
                    if (fan ==0) {sendCommand(Commands15h.ac15btnt26auto)}
                    else if (fan ==1) {sendCommand(Commands15h.ac15btnt26fan1)}
                    else if (fan ==2) {sendCommand(Commands15h.ac15btnt26fan2)}
                    else if (fan ==3) {sendCommand(Commands15h.ac15btnt26fan3)}
                }
                else if (temper == 27) {
                    if (fan ==0) {sendCommand(Commands15h.ac15btnt27auto)}
                    else if (fan ==1) {sendCommand(Commands15h.ac15btnt27fan1)}
                    else if (fan ==2) {sendCommand(Commands15h.ac15btnt27fan2)}
                    else if (fan ==3) {sendCommand(Commands15h.ac15btnt27fan3)}
                }
                else if (temper == 28) {
                    if (fan ==0) {sendCommand(Commands15h.ac15btnt28auto)}
                    else if (fan ==1) {sendCommand(Commands15h.ac15btnt28fan1)}
                    else if (fan ==2) {sendCommand(Commands15h.ac15btnt28fan2)}
                    else if (fan ==3) {sendCommand(Commands15h.ac15btnt28fan3)}
                }
                else if (temper == 29) {
                    if (fan ==0) {sendCommand(Commands15h.ac15btnt29auto)}
                    else if (fan ==1) {sendCommand(Commands15h.ac15btnt29fan1)}
                    else if (fan ==2) {sendCommand(Commands15h.ac15btnt29fan2)}
                    else if (fan ==3) {sendCommand(Commands15h.ac15btnt29fan3)}
                }
                else if (temper == 30) {
                    if (fan ==0) {sendCommand(Commands15h.ac15btnt30auto)}
                    else if (fan ==1) {sendCommand(Commands15h.ac15btnt30fan1)}
                    else if (fan ==2) {sendCommand(Commands15h.ac15btnt30fan2)}
                    else if (fan ==3) {sendCommand(Commands15h.ac15btnt30fan3)}
                }
            }
        }
    }
    /**
     * Shared sender for every button that transmits. It looks up the IR service on each call
     * instead of caching it, so the emitter check runs before every transmission.
     */
    private fun sendCommand(command:IntArray) {
        // The cast is to a nullable type because getSystemService can return null on devices
        // without a consumer IR service. The null check that follows then covers that case.
        val irManager = this.applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null || !irManager.hasIrEmitter()) {
            // Without an emitter, the user sees a long toast, and the early return means nothing
            // is transmitted. The counters and labels keep their values.
            Toast.makeText(applicationContext, "IR Emitter Not Found in Your Device", Toast.LENGTH_LONG).show()
            return
        }
        // Sends the pattern on a 38000 Hz carrier. Under ConsumerIrManager, the IntArray
        // alternates on and off durations in microseconds, starting with an on period.
        irManager.transmit(38000,command)
    }
}
