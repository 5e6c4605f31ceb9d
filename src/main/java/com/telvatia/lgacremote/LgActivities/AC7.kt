/*
 * Drives one remote-control screen that turns button taps into infrared transmissions through the
 * device's ConsumerIrManager. Some buttons send a fixed pattern straight away. Others only change
 * three counters kept inside onCreate (temperature, fan step and mode) and refresh their
 * TextViews. The confirm button reads all three counters and picks one of 120 prebuilt IntArray
 * patterns: 15 temperatures times 4 fan steps times 2 modes, spread over six command objects.
 * Every transmission, fixed or chosen, goes through sendCommand, which checks for an emitter
 * before sending.
 */
package com.telvatia.lgacremote.LgActivities

import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgacremote.LgCommands.Cold.Commands7c
import com.telvatia.lgacremote.LgCommands.Cold.Commands7c0
import com.telvatia.lgacremote.LgCommands.Cold.Commands7c1
import com.telvatia.lgacremote.LgCommands.Cold.Commands7c2
import com.telvatia.lgacremote.LgCommands.Heat.Commands7h
import com.telvatia.lgacremote.LgCommands.Heat.Commands7h1
import com.telvatia.lgacremote.LgCommands.Heat.Commands7h2
import com.telvatia.lgacremote.R

/**
 * Declares no fields. All screen state lives in local variables of onCreate, so a recreated
 * activity starts again at temperature 19, fan 0 and mode 0, whatever the TextViews showed before.
 */
class AC7 : AppCompatActivity() {

    /**
     * Wires every button on the screen to either an immediate transmission or a counter update.
     * Click listeners run one at a time on the main thread, so the shared counters are only ever
     * changed by one tap at a time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById lookups below, otherwise they would find
        // no views to attach listeners to.
        setContentView(R.layout.activity_ac7)

        // Temperature setpoint, held in 16..30 by the up and down buttons and starting at 19. The
        // click lambdas below capture these local vars and change them in place, so every listener
        // sees the same values.
        var temper: Int = 19
        // Fan step in 0..3. On confirm, 0 selects the patterns whose names end in auto, and 1 to 3
        // select those ending in fan1 to fan3.
        var fan: Int = 0
        // Mode flag, only ever 0 or 1. On confirm, 0 draws patterns from the Cold-package objects
        // and 1 from the Heat-package objects.
        var mode: Int = 0

        // The power buttons transmit immediately and neither read nor change the counters.
        findViewById<Button>(R.id.ac7btnon).setOnClickListener {
            sendCommand(Commands7c.ac7btnon)
        }
        findViewById<Button>(R.id.ac7btnoff).setOnClickListener {
            sendCommand(Commands7c.ac7btnoff)
        }

        // These four fan buttons also transmit immediately, from Commands7c0. They change neither
        // the fan counter nor FanView, so a later confirm still uses whatever step the fan up and
        // down buttons last set.
        findViewById<Button>(R.id.ac7btnfanauto).setOnClickListener {
            sendCommand(Commands7c0.ac7btnfanauto)
        }
        findViewById<Button>(R.id.ac7btnfanlow).setOnClickListener {
            sendCommand(Commands7c0.ac7btnfanlow)
        }
        findViewById<Button>(R.id.ac7btnfanmed).setOnClickListener {
            sendCommand(Commands7c0.ac7btnfanmed)
        }
        findViewById<Button>(R.id.ac7btnfanhigh).setOnClickListener {
            sendCommand(Commands7c0.ac7btnfanhigh)
        }

        findViewById<Button>(R.id.ac7btntup).setOnClickListener {
            // Checking before incrementing caps the value at 30. At 30 a tap does nothing, and the
            // display is only rewritten when the value actually changes.
            if (temper < 30) {
                temper++
                findViewById<TextView>(R.id.TemperView).text = temper.toString()
            }
        }
        findViewById<Button>(R.id.ac7btntdown).setOnClickListener {
            // The floor of 16 matches the lowest temperature branch on confirm. Together with the
            // cap of 30, this keeps temper inside the range that confirm's branches cover.
            if (temper > 16) {
                temper--
                findViewById<TextView>(R.id.TemperView).text = temper.toString()
            }
        }
        findViewById<Button>(R.id.ac7btnfanup).setOnClickListener {
            // Caps the step at 3, the highest fan value the confirm branches handle. FanView shows
            // the raw number, so 0 appears as 0 rather than as auto.
            if (fan < 3) {
                fan++
                findViewById<TextView>(R.id.FanView).text = fan.toString()
            }
        }
        findViewById<Button>(R.id.ac7btnfandown).setOnClickListener {
            // Stops at 0, the step that confirm maps to the auto patterns.
            if (fan > 0) {
                fan--
                findViewById<TextView>(R.id.FanView).text = fan.toString()
            }
        }
        findViewById<Button>(R.id.ac7btnmode).setOnClickListener {
            // Toggles mode between 0 and 1, with the label showing the mode just switched to. From
            // 0 it shows modeheat and mode becomes 1; from 1 it shows modecold and mode returns to
            // 0. Nothing is transmitted here, and the new mode only takes effect on the next
            // confirm tap.
            if (mode == 0) {
                findViewById<TextView>(R.id.ModeView).text = getString(R.string.modeheat)
                mode++
            } else if (mode == 1) {
                findViewById<TextView>(R.id.ModeView).text = getString(R.string.modecold)
                mode = 0
            }
        }
        // Looks up one pattern by mode, then temperature, then fan step, and sends it.
        // Temperatures 16 to 20 use Commands7c or Commands7h, 21 to 25 use the objects ending in
        // 1, and 26 to 30 use those ending in 2. Example: from the start, two temperature-up taps
        // give 21 and two fan-up taps give 2; with mode still 0, confirm sends
        // Commands7c1.ac7btnt21fan2.
        findViewById<Button>(R.id.ac7btnconfirm).setOnClickListener {
             if (mode == 0) {
                 // No else branch follows any of these chains, so a temperature or fan value
                 // outside the handled ranges would send nothing. The bounded buttons keep the
                 // values inside, so each confirm tap sends exactly one pattern.
                 if (temper == 16) {
                     if (fan == 0) {
                         // Fan step 0 always maps to the pattern named auto for the current
                         // temperature.
                         sendCommand(Commands7c.ac7btnt16auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7c.ac7btnt16fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7c.ac7btnt16fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7c.ac7btnt16fan3)
                     }
                 } else if (temper == 17) {
                     if (fan == 0) {
                         sendCommand(Commands7c.ac7btnt17auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7c.ac7btnt17fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7c.ac7btnt17fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7c.ac7btnt17fan3)
                     }
                 } else if (temper == 18) {
                     if (fan == 0) {
                         sendCommand(Commands7c.ac7btnt18auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7c.ac7btnt18fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7c.ac7btnt18fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7c.ac7btnt18fan3)
                     }
                 } else if (temper == 19) {
                     if (fan == 0) {
                         sendCommand(Commands7c.ac7btnt19auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7c.ac7btnt19fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7c.ac7btnt19fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7c.ac7btnt19fan3)
                     }
                 } else if (temper == 20) {
                     if (fan == 0) {
                         sendCommand(Commands7c.ac7btnt20auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7c.ac7btnt20fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7c.ac7btnt20fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7c.ac7btnt20fan3)
                     }
                 } else if (temper == 21) {
                     // From 21 upward the cold patterns come from Commands7c1 rather than
                     // Commands7c, while the field names keep the same temperature-and-fan scheme.
                     if (fan == 0) {
                         sendCommand(Commands7c1.ac7btnt21auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7c1.ac7btnt21fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7c1.ac7btnt21fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7c1.ac7btnt21fan3)
                     }
                 } else if (temper == 22) {
                     if (fan == 0) {
                         sendCommand(Commands7c1.ac7btnt22auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7c1.ac7btnt22fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7c1.ac7btnt22fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7c1.ac7btnt22fan3)
                     }
                 } else if (temper == 23) {
                     if (fan == 0) {
                         sendCommand(Commands7c1.ac7btnt23auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7c1.ac7btnt23fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7c1.ac7btnt23fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7c1.ac7btnt23fan3)
                     }
                 } else if (temper == 24) {
                     if (fan == 0) {
                         sendCommand(Commands7c1.ac7btnt24auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7c1.ac7btnt24fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7c1.ac7btnt24fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7c1.ac7btnt24fan3)
                     }
                 } else if (temper == 25) {
                     if (fan == 0) {
                         sendCommand(Commands7c1.ac7btnt25auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7c1.ac7btnt25fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7c1.ac7btnt25fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7c1.ac7btnt25fan3)
                     }
                 } else if (temper == 26) {
                     // From 26 through 30 the cold patterns come from Commands7c2.
                     if (fan == 0) {
                         sendCommand(Commands7c2.ac7btnt26auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7c2.ac7btnt26fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7c2.ac7btnt26fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7c2.ac7btnt26fan3)
                     }
                 } else if (temper == 27) {
                     if (fan == 0) {
                         sendCommand(Commands7c2.ac7btnt27auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7c2.ac7btnt27fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7c2.ac7btnt27fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7c2.ac7btnt27fan3)
                     }
                 } else if (temper == 28) {
                     if (fan == 0) {
                         sendCommand(Commands7c2.ac7btnt28auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7c2.ac7btnt28fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7c2.ac7btnt28fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7c2.ac7btnt28fan3)
                     }
                 } else if (temper == 29) {
                     if (fan == 0) {
                         sendCommand(Commands7c2.ac7btnt29auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7c2.ac7btnt29fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7c2.ac7btnt29fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7c2.ac7btnt29fan3)
                     }
                 } else if (temper == 30) {
                     if (fan == 0) {
                         sendCommand(Commands7c2.ac7btnt30auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7c2.ac7btnt30fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7c2.ac7btnt30fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7c2.ac7btnt30fan3)
                     }
                 }
             } else if (mode == 1) {
                 // Mirrors the mode 0 ladder name for name, swapping only the objects. Commands7h,
                 // Commands7h1 and Commands7h2 cover the same 16–20, 21–25 and 26–30 bands, so a
                 // change to one ladder usually needs the matching change in the other.
                 if (temper == 16) {
                     if (fan == 0) {
                         sendCommand(Commands7h.ac7btnt16auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7h.ac7btnt16fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7h.ac7btnt16fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7h.ac7btnt16fan3)
                     }
                 } else if (temper == 17) {
                     if (fan == 0) {
                         sendCommand(Commands7h.ac7btnt17auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7h.ac7btnt17fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7h.ac7btnt17fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7h.ac7btnt17fan3)
                     }
                 } else if (temper == 18) {
                     if (fan == 0) {
                         sendCommand(Commands7h.ac7btnt18auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7h.ac7btnt18fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7h.ac7btnt18fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7h.ac7btnt18fan3)
                     }
                 } else if (temper == 19) {
                     if (fan == 0) {
                         sendCommand(Commands7h.ac7btnt19auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7h.ac7btnt19fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7h.ac7btnt19fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7h.ac7btnt19fan3)
                     }
                 } else if (temper == 20) {
                     if (fan == 0) {
                         sendCommand(Commands7h.ac7btnt20auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7h.ac7btnt20fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7h.ac7btnt20fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7h.ac7btnt20fan3)
                     }
                 } else if (temper == 21) {
                     // Heat patterns for 21 to 25 come from Commands7h1.
                     if (fan == 0) {
                         sendCommand(Commands7h1.ac7btnt21auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7h1.ac7btnt21fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7h1.ac7btnt21fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7h1.ac7btnt21fan3)
                     }
                 } else if (temper == 22) {
                     if (fan == 0) {
                         sendCommand(Commands7h1.ac7btnt22auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7h1.ac7btnt22fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7h1.ac7btnt22fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7h1.ac7btnt22fan3)
                     }
                 } else if (temper == 23) {
                     if (fan == 0) {
                         sendCommand(Commands7h1.ac7btnt23auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7h1.ac7btnt23fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7h1.ac7btnt23fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7h1.ac7btnt23fan3)
                     }
                 } else if (temper == 24) {
                     if (fan == 0) {
                         sendCommand(Commands7h1.ac7btnt24auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7h1.ac7btnt24fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7h1.ac7btnt24fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7h1.ac7btnt24fan3)
                     }
                 } else if (temper == 25) {
                     if (fan == 0) {
                         sendCommand(Commands7h1.ac7btnt25auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7h1.ac7btnt25fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7h1.ac7btnt25fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7h1.ac7btnt25fan3)
                     }
                 } else if (temper == 26) {
                     // Heat patterns for 26 to 30 come from Commands7h2.
                     if (fan == 0) {
                         sendCommand(Commands7h2.ac7btnt26auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7h2.ac7btnt26fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7h2.ac7btnt26fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7h2.ac7btnt26fan3)
                     }
                 } else if (temper == 27) {
                     if (fan == 0) {
                         sendCommand(Commands7h2.ac7btnt27auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7h2.ac7btnt27fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7h2.ac7btnt27fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7h2.ac7btnt27fan3)
                     }
                 } else if (temper == 28) {
                     if (fan == 0) {
                         sendCommand(Commands7h2.ac7btnt28auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7h2.ac7btnt28fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7h2.ac7btnt28fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7h2.ac7btnt28fan3)
                     }
                 } else if (temper == 29) {
                     if (fan == 0) {
                         sendCommand(Commands7h2.ac7btnt29auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7h2.ac7btnt29fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7h2.ac7btnt29fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7h2.ac7btnt29fan3)
                     }
                 } else if (temper == 30) {
                     // Final heat branch. As in the cold ladder, temperatures above 30 cannot
                     // reach here.
                     if (fan == 0) {
                         sendCommand(Commands7h2.ac7btnt30auto)
                     } else if (fan == 1) {
                         sendCommand(Commands7h2.ac7btnt30fan1)
                     } else if (fan == 2) {
                         sendCommand(Commands7h2.ac7btnt30fan2)
                     } else if (fan == 3) {
                         sendCommand(Commands7h2.ac7btnt30fan3)
                     }
                 }
             }
        }
    }

    // Transmits the IR pattern at a 38 kHz carrier frequency.
    private fun sendCommand(command: IntArray) {
        // Looks up the manager on every call instead of caching it. The nullable cast covers
        // getSystemService returning null when the service is absent.
        val consumerIrManager = applicationContext.getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (consumerIrManager == null || !consumerIrManager.hasIrEmitter()) {
            // On a device without the service or without an emitter, the user gets a long toast
            // and the method returns before transmit. Every button then sends nothing, while the
            // counters and TextViews still update as usual.
            Toast.makeText(applicationContext, "IR Emitter Not Found in Your Device", Toast.LENGTH_LONG).show()
            return
        }
        // transmit takes the carrier frequency in hertz and the pattern as alternating carrier-on
        // and carrier-off durations in microseconds, beginning with on. The command array is
        // passed through as is, so its contents decide what the receiver sees.
        consumerIrManager.transmit(38000, command)
    }
}
