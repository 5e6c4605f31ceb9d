/*
 * An activity that works as an infrared remote for one air conditioner. Its buttons change three
 * local counters for temperature, fan and mode, and each change is echoed into a TextView. The
 * confirm button reads all three counters, picks one prebuilt IntArray pattern from Commands6c
 * (mode 0) or Commands6h (mode 1), and hands it to sendCommand. sendCommand sends the pattern
 * through ConsumerIrManager on a 38000 Hz carrier. The on and off buttons skip the counters
 * entirely and send fixed patterns straight away.
 */
package com.telvatia.lgacremote.LgActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgacremote.LgCommands.Cold.Commands6c
import com.telvatia.lgacremote.LgCommands.Heat.Commands6h
import com.telvatia.lgacremote.R

/**
 * Holds no fields of its own. All remote state lives in local variables inside onCreate, and the
 * click listeners capture them there.
 */
class AC6: AppCompatActivity() {

    /**
     * Wires every button in one pass. The counters are plain locals that Kotlin captures by
     * reference, so a change made in one listener is seen by every other listener. They are not
     * written to savedInstanceState, so each new run of onCreate starts again from 19, 0 and 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ac6)

        // Target temperature. The up and down handlers keep it in 16..30, which is exactly the
        // range the confirm table covers. The TextViews are not filled in here, so until the first
        // press they show whatever the layout holds.
        var temper = 19
        // Fan level, kept in 0..3 by its buttons. Level 0 selects the "auto" patterns and 1 to 3
        // select the fanN patterns.
        var fan = 0
        // Mode selector. Value 0 picks the Commands6c table and 1 picks the Commands6h table, and
        // the mode button only ever flips between those two values.
        var mode = 0

        val ac6on = findViewById<Button>(R.id.ac6btnon)
        ac6on.setOnClickListener {
            // Sends its fixed pattern no matter what the counters hold. Turning the unit on does
            // not transmit the chosen temperature, fan or mode; only confirm does that.
            sendCommand(Commands6c.ac6btnon)
        }

        val ac6off = findViewById<Button>(R.id.ac6btnoff)
        ac6off.setOnClickListener {
            // The off pattern is likewise fixed and leaves the counters as they were, so a later
            // confirm still sends the last chosen setting.
            sendCommand(Commands6c.ac6btnoff)
        }

        val ac6tup = findViewById<Button>(R.id.ac6btntup)
        ac6tup.setOnClickListener {
            // The upper bound of 30 matches the last branch of the confirm table. At 30 a press
            // does nothing at all, and the display is not rewritten either.
            if (temper < 30) {
                // Incremented before the TextView update so the view shows the new value. Only the
                // display changes here; nothing is sent until confirm.
                temper++
                findViewById<TextView>(R.id.TemperView).text = temper.toString()
            }

        }

        val ac6tdown = findViewById<Button>(R.id.ac6btntdown)
        ac6tdown.setOnClickListener {
            // The lower bound of 16 matches the first branch of the confirm table. For example,
            // from 17 one press gives 16, and a second press is ignored.
            if (temper > 16) {
                temper--
                findViewById<TextView>(R.id.TemperView).text = temper.toString()
            }

        }
        val ac6fanup = findViewById<Button>(R.id.ac6btnfanup)
        ac6fanup.setOnClickListener {
            // The cap of 3 keeps fan within the four fan branches under each temperature.
            if (fan < 3) {
                fan++
                findViewById<TextView>(R.id.FanView).text = fan.toString()
            }

        }

        val ac6fandown = findViewById<Button>(R.id.ac6btnfandown)
        ac6fandown.setOnClickListener {
            // Stops at 0, which is the "auto" choice, so fan never goes negative and never falls
            // through the confirm table untouched.
            if (fan > 0) {
                fan--
                findViewById<TextView>(R.id.FanView).text = fan.toString()
            }

        }

        val ac6mode = findViewById<Button>(R.id.ac6btnmode)
        ac6mode.setOnClickListener {
            // A two-state toggle. From 0 the view shows the heat string and mode becomes 1; from 1
            // it shows the cold string and mode returns to 0. The view is set first and mode
            // second, but nothing reads mode in between, so the order does not matter.
            if (mode == 0) {
                findViewById<TextView>(R.id.ModeView).text = getString(R.string.modeheat)
                mode = 1
            }else if(mode == 1){
                findViewById<TextView>(R.id.ModeView).text = getString(R.string.modecold)
                mode = 0
            }
        }

        val ac6confirm = findViewById<Button>(R.id.ac6btnconfirm)
        ac6confirm.setOnClickListener {
            // Finds the command in two levels: mode picks the table, then temper and fan pick the
            // constant named ac6btnt<temp><auto|fanN>. Example: mode 1, temper 24, fan 2 leads to
            // Commands6h.ac6btnt24fan2. The up and down guards keep every reachable combination
            // inside these branches. Widening any range needs new branches and new constants, or
            // confirm will send nothing for the new values without any notice.
            if(mode == 0) {
                // Lowest temperature row. Each row has the same four fan branches, so the cold
                // table holds 15 × 4 = 60 constants.
                if (temper == 16) {
                    if (fan == 0) {
                        // Fan 0 maps to the auto variant for this temperature; the other fan
                        // levels follow in order below.
                        sendCommand(Commands6c.ac6btnt16auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6c.ac6btnt16fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6c.ac6btnt16fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6c.ac6btnt16fan3)
                    }
                } else if (temper == 17) {
                    if (fan == 0) {
                        sendCommand(Commands6c.ac6btnt17auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6c.ac6btnt17fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6c.ac6btnt17fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6c.ac6btnt17fan3)
                    }
                } else if (temper == 18) {
                    if (fan == 0) {
                        sendCommand(Commands6c.ac6btnt18auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6c.ac6btnt18fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6c.ac6btnt18fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6c.ac6btnt18fan3)
                    }
                } else if (temper == 19) {
                    if (fan == 0) {
                        sendCommand(Commands6c.ac6btnt19auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6c.ac6btnt19fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6c.ac6btnt19fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6c.ac6btnt19fan3)
                    }
                } else if (temper == 20) {
                    // Middle of the range. From the default of 19, one press of temperature up
                    // lands here, and confirm with fan 0 sends Commands6c.ac6btnt20auto.
                    if (fan == 0) {
                        sendCommand(Commands6c.ac6btnt20auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6c.ac6btnt20fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6c.ac6btnt20fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6c.ac6btnt20fan3)
                    }
                } else if (temper == 21) {
                    if (fan == 0) {
                        sendCommand(Commands6c.ac6btnt21auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6c.ac6btnt21fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6c.ac6btnt21fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6c.ac6btnt21fan3)
                    }
                } else if (temper == 22) {
                    if (fan == 0) {
                        sendCommand(Commands6c.ac6btnt22auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6c.ac6btnt22fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6c.ac6btnt22fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6c.ac6btnt22fan3)
                    }
                } else if (temper == 23) {
                    if (fan == 0) {
                        sendCommand(Commands6c.ac6btnt23auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6c.ac6btnt23fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6c.ac6btnt23fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6c.ac6btnt23fan3)
                    }
                } else if (temper == 24) {
                    // Each temperature row follows the same pattern and differs only in the number
                    // inside the constant names. A wrong number in one row would send another
                    // setting with no error shown.
                    if (fan == 0) {
                        sendCommand(Commands6c.ac6btnt24auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6c.ac6btnt24fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6c.ac6btnt24fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6c.ac6btnt24fan3)
                    }
                } else if (temper == 25) {
                    if (fan == 0) {
                        sendCommand(Commands6c.ac6btnt25auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6c.ac6btnt25fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6c.ac6btnt25fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6c.ac6btnt25fan3)
                    }
                } else if (temper == 26) {
                    if (fan == 0) {
                        sendCommand(Commands6c.ac6btnt26auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6c.ac6btnt26fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6c.ac6btnt26fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6c.ac6btnt26fan3)
                    }
                } else if (temper == 27) {
                    if (fan == 0) {
                        sendCommand(Commands6c.ac6btnt27auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6c.ac6btnt27fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6c.ac6btnt27fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6c.ac6btnt27fan3)
                    }
                } else if (temper == 28) {
                    if (fan == 0) {
                        sendCommand(Commands6c.ac6btnt28auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6c.ac6btnt28fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6c.ac6btnt28fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6c.ac6btnt28fan3)
                    }
                } else if (temper == 29) {
                    if (fan == 0) {
                        sendCommand(Commands6c.ac6btnt29auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6c.ac6btnt29fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6c.ac6btnt29fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6c.ac6btnt29fan3)
                    }
                } else if (temper == 30) {
                    // Highest row, reached after eleven presses of temperature up from the
                    // starting value of 19 (19 + 11 = 30).
                    if (fan == 0) {
                        sendCommand(Commands6c.ac6btnt30auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6c.ac6btnt30fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6c.ac6btnt30fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6c.ac6btnt30fan3)
                    }
                }
            }else if (mode == 1){
                // The heat table repeats the cold table branch for branch, with the same constant
                // names taken from Commands6h. Both objects must therefore define all 60 names, or
                // this file will not compile.
                if (temper == 16) {
                    if (fan == 0) {
                        // Same selection as the cold branch at 16 with fan 0, but the pattern
                        // comes from the heat object.
                        sendCommand(Commands6h.ac6btnt16auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6h.ac6btnt16fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6h.ac6btnt16fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6h.ac6btnt16fan3)
                    }
                } else if (temper == 17) {
                    if (fan == 0) {
                        sendCommand(Commands6h.ac6btnt17auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6h.ac6btnt17fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6h.ac6btnt17fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6h.ac6btnt17fan3)
                    }
                } else if (temper == 18) {
                    if (fan == 0) {
                        sendCommand(Commands6h.ac6btnt18auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6h.ac6btnt18fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6h.ac6btnt18fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6h.ac6btnt18fan3)
                    }
                } else if (temper == 19) {
                    if (fan == 0) {
                        sendCommand(Commands6h.ac6btnt19auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6h.ac6btnt19fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6h.ac6btnt19fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6h.ac6btnt19fan3)
                    }
                } else if (temper == 20) {
                    if (fan == 0) {
                        sendCommand(Commands6h.ac6btnt20auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6h.ac6btnt20fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6h.ac6btnt20fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6h.ac6btnt20fan3)
                    }
                } else if (temper == 21) {
                    if (fan == 0) {
                        // Example path: mode 1, temper 21 and fan 0 reach this call. That takes
                        // one press of mode, two presses of temperature up from 19, and no change
                        // to fan.
                        sendCommand(Commands6h.ac6btnt21auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6h.ac6btnt21fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6h.ac6btnt21fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6h.ac6btnt21fan3)
                    }
                } else if (temper == 22) {
                    if (fan == 0) {
                        sendCommand(Commands6h.ac6btnt22auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6h.ac6btnt22fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6h.ac6btnt22fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6h.ac6btnt22fan3)
                    }
                } else if (temper == 23) {
                    if (fan == 0) {
                        sendCommand(Commands6h.ac6btnt23auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6h.ac6btnt23fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6h.ac6btnt23fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6h.ac6btnt23fan3)
                    }
                } else if (temper == 24) {
                    if (fan == 0) {
                        sendCommand(Commands6h.ac6btnt24auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6h.ac6btnt24fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6h.ac6btnt24fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6h.ac6btnt24fan3)
                    }
                } else if (temper == 25) {
                    if (fan == 0) {
                        sendCommand(Commands6h.ac6btnt25auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6h.ac6btnt25fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6h.ac6btnt25fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6h.ac6btnt25fan3)
                    }
                } else if (temper == 26) {
                    if (fan == 0) {
                        sendCommand(Commands6h.ac6btnt26auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6h.ac6btnt26fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6h.ac6btnt26fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6h.ac6btnt26fan3)
                    }
                } else if (temper == 27) {
                    if (fan == 0) {
                        sendCommand(Commands6h.ac6btnt27auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6h.ac6btnt27fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6h.ac6btnt27fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6h.ac6btnt27fan3)
                    }
                } else if (temper == 28) {
                    if (fan == 0) {
                        sendCommand(Commands6h.ac6btnt28auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6h.ac6btnt28fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6h.ac6btnt28fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6h.ac6btnt28fan3)
                    }
                } else if (temper == 29) {
                    if (fan == 0) {
                        sendCommand(Commands6h.ac6btnt29auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6h.ac6btnt29fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6h.ac6btnt29fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6h.ac6btnt29fan3)
                    }
                } else if (temper == 30) {
                    if (fan == 0) {
                        // Last heat entry at fan 0. The fan 1 to 3 branches below complete the
                        // 16..30 × 0..3 grid for heat mode.
                        sendCommand(Commands6h.ac6btnt30auto)
                    } else if (fan == 1) {
                        sendCommand(Commands6h.ac6btnt30fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands6h.ac6btnt30fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands6h.ac6btnt30fan3)
                    }
                }
            }
        }
    }

    /**
     * Every button path ends here, and each call carries one whole pattern. The IntArray is passed
     * to ConsumerIrManager.transmit as is, as alternating on and off durations in microseconds. It
     * is not checked or changed before it is sent.
     */
    private fun sendCommand(command: IntArray){
        // The IR service is looked up again on every send. If the lookup returns null or there is
        // no emitter, a toast says so instead of silently sending nothing.
        val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null || !irManager.hasIrEmitter()) {
            // Shown on every press when there is no emitter, because nothing remembers the result
            // of an earlier check. The method then returns without sending.
            Toast.makeText(applicationContext, "IR Emitter Not Found in Your Device", Toast.LENGTH_LONG).show()
            return
        }
        // The 38000 Hz carrier is fixed for every pattern, on, off and all settings alike, so all
        // constants in both command objects must be timed for that carrier.
        irManager.transmit(38000,command)
    }

}
