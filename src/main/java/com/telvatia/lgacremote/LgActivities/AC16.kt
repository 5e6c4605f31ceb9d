/*
 * Turns the phone into an infrared remote for one air conditioner. The On, Off and four fan-speed
 * buttons transmit a fixed code as soon as they are tapped. The temperature, fan-level and mode
 * buttons only change three local counters and their labels. Confirm combines the counters to pick
 * one of 120 codes (2 modes × 15 temperatures × 4 fan levels) from six command tables and sends
 * it. Every transmission goes through sendCommand, which checks for an IR emitter first, so the
 * user must set the values before pressing Confirm.
 */
package com.telvatia.lgacremote.LgActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgacremote.LgCommands.Cold.Commands16c
import com.telvatia.lgacremote.LgCommands.Cold.Commands16c0
import com.telvatia.lgacremote.LgCommands.Cold.Commands16c1
import com.telvatia.lgacremote.LgCommands.Cold.Commands16c2
import com.telvatia.lgacremote.LgCommands.Heat.Commands16h
import com.telvatia.lgacremote.LgCommands.Heat.Commands16h1
import com.telvatia.lgacremote.LgCommands.Heat.Commands16h2
import com.telvatia.lgacremote.R

/**
 * Activity behind the activity_ac16 layout; all its state lives in locals of onCreate that the
 * click lambdas capture, and it keeps no fields.
 */
class AC16 : AppCompatActivity() {

    /**
     * Looks up the consumer IR service on every call instead of caching it, then either shows a
     * toast and returns without sending, or transmits the given array as the IR pattern; with
     * ConsumerIrManager the array holds alternating on and off durations in microseconds.
     */
    private fun sendCommand(command: IntArray) {
        // The cast is to a nullable type, so a device that returns no service reaches the null
        // check below instead of failing in the cast.
        val irManager =
            applicationContext.getSystemService(
                Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null || !irManager.hasIrEmitter()) {
            // Reached both when the service is missing and when it exists but reports no emitter,
            // so every button press on such a device shows this toast and sends nothing.
            Toast.makeText(applicationContext, "IR Emitter Not Found in Your Device", Toast.LENGTH_LONG).show()
            return
        }
        // 38000 is the carrier in hertz, 38 kHz, passed to transmit with the pattern unchanged.
        irManager.transmit(38000, command) //First val is frequency
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ac16)
        // Temperature counter, kept within 16 to 30 by the up and down buttons and starting at 19;
        // it resets to these starting values whenever onCreate runs again.
        var temper = 19
        // Fan counter, kept within 0 to 3; Confirm maps 0 to the "auto" codes and 1 to 3 to the
        // "fan1" to "fan3" codes.
        var fan = 0
        // Mode counter, only ever 0 or 1 because the mode button is its one writer; Confirm reads
        // 0 from the cold tables and 1 from the heat tables.
        var mode = 0

        // Power buttons send their codes at once, whatever the counters hold.
        val btnOn = findViewById<Button>(R.id.ac16btnon)
        btnOn.setOnClickListener {
            sendCommand(Commands16c.ac16btnon)
        }

        val btnOff =findViewById<Button>(R.id.ac16btnoff)
        btnOff.setOnClickListener {
            sendCommand(Commands16c.ac16btnoff)
        }

        // The four direct fan buttons send codes from Commands16c0 at once and leave the fan
        // counter and FanView untouched, so a later Confirm still uses the counter's value.
        val btnFanAuto =findViewById<Button>(R.id.ac16btnfanauto)
        btnFanAuto.setOnClickListener {
            sendCommand(Commands16c0.ac16btnfanauto)
        }

        val btnFanLow =findViewById<Button>(R.id.ac16btnfanlow)
        btnFanLow.setOnClickListener{
            sendCommand(Commands16c0.ac16btnfanlow)
        }

        val btnFanMid =findViewById<Button>(R.id.ac16btnfanmed)
        btnFanMid.setOnClickListener {
            sendCommand(Commands16c0.ac16btnfanmed)
        }

        val btnFanHigh =findViewById<Button>(R.id.ac16btnfanhigh)
        btnFanHigh.setOnClickListener {
            sendCommand(Commands16c0.ac16btnfanhigh)
        }


        // Raises the temperature by one up to 30 and only updates the label; nothing is sent until
        // Confirm. Example: at 29 a tap gives 30, and a further tap fails the check and changes
        // nothing.
        val btnTemperUp =findViewById<Button>(R.id.ac16btntup)
        btnTemperUp.setOnClickListener {
            if (temper < 30) {
                temper += 1
                // The label is looked up on each tap, and it is written only after a change, so
                // before the first change it shows whatever the layout sets.
                val view1 =findViewById<TextView>(R.id.TemperView)
                view1.text = temper.toString()
            }
        }

        // Lowers the temperature by one down to 16; at 16 the tap is ignored, so Confirm never
        // sees a value below the table range.
        val btnTemperDown =findViewById<Button>(R.id.ac16btntdown)
        btnTemperDown.setOnClickListener {
            if (temper > 16) {
                temper -= 1
                val view1 =findViewById<TextView>(R.id.TemperView)
                view1.text = temper.toString()
            }
        }

        // Raises the fan level up to 3; the label shows the number itself, so 0 appears where
        // Confirm will choose the auto code.
        val btnFanUp =findViewById<Button>(R.id.ac16btnfanup)
        btnFanUp.setOnClickListener {
            if (fan < 3) {
                fan += 1
                val view1 =findViewById<TextView>(R.id.FanView)
                view1.text = fan.toString()
            }
        }

        // Lowers the fan level down to 0, the auto setting, and ignores taps below it.
        val btnFanDown =findViewById<Button>(R.id.ac16btnfandown)
        btnFanDown.setOnClickListener {
            if (fan > 0) {
                fan -= 1
                val view1 =findViewById<TextView>(R.id.FanView)
                view1.text = fan.toString()
            }
        }

        // Toggles between cold (0) and heat (1). Each branch writes the label for the new mode
        // before or as it changes the counter, so label and counter stay in step; the else-if
        // leaves any other value untouched, though none can occur.
        val btnMode =findViewById<Button>(R.id.ac16btnmode)
        btnMode.setOnClickListener {
            if (mode == 0) {
                val view1 =findViewById<TextView>(R.id.ModeView)
                view1.text = getString(R.string.modeheat)
                mode += 1
            } else if (mode == 1) {
                val view1 =findViewById<TextView>(R.id.ModeView)
                view1.text = getString(R.string.modecold)
                mode = 0
            }
        }

        // Sends the code for the current mode, temperature and fan level. The codes are split
        // across tables by temperature band: 16–20 in Commands16c or Commands16h, 21–25 in the "1"
        // tables and 26–30 in the "2" tables. Example: mode 1, temper 23, fan 2 leads to
        // Commands16h1.ac16btnt23fan2. A combination with no matching branch sends nothing, but
        // the clamps above keep every reachable one covered.
        val btnConfirm =findViewById<Button>(R.id.ac16btnconfirm)
        btnConfirm.setOnClickListener {
            // Cold branch: the outer chain picks the temperature and the inner chain picks the fan
            // level, so exactly one sendCommand runs per tap.
            if(mode == 0) {
                if (temper == 16) {
                    // Fan 0 picks the "auto" code for the temperature; 1 to 3 pick the numbered
                    // fan codes.
                    if (fan == 0) {
                        sendCommand(Commands16c.ac16btnt16auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16c.ac16btnt16fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16c.ac16btnt16fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16c.ac16btnt16fan3)
                    }
                } else if (temper == 17) {
                    if (fan == 0) {
                        sendCommand(Commands16c.ac16btnt17auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16c.ac16btnt17fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16c.ac16btnt17fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16c.ac16btnt17fan3)
                    }
                } else if (temper == 18) {
                    if (fan == 0) {
                        sendCommand(Commands16c.ac16btnt18auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16c.ac16btnt18fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16c.ac16btnt18fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16c.ac16btnt18fan3)
                    }
                } else if (temper == 19) {
                    if (fan == 0) {
                        sendCommand(Commands16c.ac16btnt19auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16c.ac16btnt19fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16c.ac16btnt19fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16c.ac16btnt19fan3)
                    }
                } else if (temper == 20) {
                    if (fan == 0) {
                        sendCommand(Commands16c.ac16btnt20auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16c.ac16btnt20fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16c.ac16btnt20fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16c.ac16btnt20fan3)
                    }
                } else if (temper == 21) {
                    // From 21 up, the cold codes come from Commands16c1 instead of Commands16c.
                    if (fan == 0) {
                        sendCommand(Commands16c1.ac16btnt21auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16c1.ac16btnt21fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16c1.ac16btnt21fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16c1.ac16btnt21fan3)
                    }
                } else if (temper == 22) {
                    if (fan == 0) {
                        sendCommand(Commands16c1.ac16btnt22auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16c1.ac16btnt22fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16c1.ac16btnt22fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16c1.ac16btnt22fan3)
                    }
                } else if (temper == 23) {
                    if (fan == 0) {
                        sendCommand(Commands16c1.ac16btnt23auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16c1.ac16btnt23fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16c1.ac16btnt23fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16c1.ac16btnt23fan3)
                    }
                } else if (temper == 24) {
                    if (fan == 0) {
                        sendCommand(Commands16c1.ac16btnt24auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16c1.ac16btnt24fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16c1.ac16btnt24fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16c1.ac16btnt24fan3)
                    }
                } else if (temper == 25) {
                    if (fan == 0) {
                        sendCommand(Commands16c1.ac16btnt25auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16c1.ac16btnt25fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16c1.ac16btnt25fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16c1.ac16btnt25fan3)
                    }
                } else if (temper == 26) {
                    // From 26 up, the cold codes come from Commands16c2, which covers the rest of
                    // the range to 30.
                    if (fan == 0) {
                        sendCommand(Commands16c2.ac16btnt26auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16c2.ac16btnt26fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16c2.ac16btnt26fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16c2.ac16btnt26fan3)
                    }
                } else if (temper == 27) {
                    if (fan == 0) {
                        sendCommand(Commands16c2.ac16btnt27auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16c2.ac16btnt27fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16c2.ac16btnt27fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16c2.ac16btnt27fan3)
                    }
                } else if (temper == 28) {
                    if (fan == 0) {
                        sendCommand(Commands16c2.ac16btnt28auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16c2.ac16btnt28fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16c2.ac16btnt28fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16c2.ac16btnt28fan3)
                    }
                } else if (temper == 29) {
                    if (fan == 0) {
                        sendCommand(Commands16c2.ac16btnt29auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16c2.ac16btnt29fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16c2.ac16btnt29fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16c2.ac16btnt29fan3)
                    }
                } else if (temper == 30) {
                    // Top of the cold range; the chain has no final else, so a temperature outside
                    // 16–30 would send nothing.
                    if (fan == 0) {
                        sendCommand(Commands16c2.ac16btnt30auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16c2.ac16btnt30fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16c2.ac16btnt30fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16c2.ac16btnt30fan3)
                    }
                }
            } else if (mode == 1){
                // Heat branch, following the cold branch case for case but reading the Heat
                // tables, so changing a code for one mode leaves the other mode as it is.
                if (temper == 16) {
                    // As in the cold branch, fan 0 sends the heat "auto" code for 16 degrees.
                    if (fan == 0) {
                        sendCommand(Commands16h.ac16btnt16auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16h.ac16btnt16fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16h.ac16btnt16fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16h.ac16btnt16fan3)
                    }
                } else if (temper == 17) {
                    if (fan == 0) {
                        sendCommand(Commands16h.ac16btnt17auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16h.ac16btnt17fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16h.ac16btnt17fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16h.ac16btnt17fan3)
                    }
                } else if (temper == 18) {
                    if (fan == 0) {
                        sendCommand(Commands16h.ac16btnt18auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16h.ac16btnt18fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16h.ac16btnt18fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16h.ac16btnt18fan3)
                    }
                } else if (temper == 19) {
                    if (fan == 0) {
                        sendCommand(Commands16h.ac16btnt19auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16h.ac16btnt19fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16h.ac16btnt19fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16h.ac16btnt19fan3)
                    }
                } else if (temper == 20) {
                    if (fan == 0) {
                        sendCommand(Commands16h.ac16btnt20auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16h.ac16btnt20fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16h.ac16btnt20fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16h.ac16btnt20fan3)
                    }
                } else if (temper == 21) {
                    // From 21 up, the heat codes come from Commands16h1.
                    if (fan == 0) {
                        sendCommand(Commands16h1.ac16btnt21auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16h1.ac16btnt21fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16h1.ac16btnt21fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16h1.ac16btnt21fan3)
                    }
                } else if (temper == 22) {
                    if (fan == 0) {
                        sendCommand(Commands16h1.ac16btnt22auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16h1.ac16btnt22fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16h1.ac16btnt22fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16h1.ac16btnt22fan3)
                    }
                } else if (temper == 23) {
                    if (fan == 0) {
                        sendCommand(Commands16h1.ac16btnt23auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16h1.ac16btnt23fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16h1.ac16btnt23fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16h1.ac16btnt23fan3)
                    }
                } else if (temper == 24) {
                    if (fan == 0) {
                        sendCommand(Commands16h1.ac16btnt24auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16h1.ac16btnt24fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16h1.ac16btnt24fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16h1.ac16btnt24fan3)
                    }
                } else if (temper == 25) {
                    if (fan == 0) {
                        sendCommand(Commands16h1.ac16btnt25auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16h1.ac16btnt25fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16h1.ac16btnt25fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16h1.ac16btnt25fan3)
                    }
                } else if (temper == 26) {
                    // From 26 up, the heat codes come from Commands16h2.
                    if (fan == 0) {
                        sendCommand(Commands16h2.ac16btnt26auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16h2.ac16btnt26fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16h2.ac16btnt26fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16h2.ac16btnt26fan3)
                    }
                } else if (temper == 27) {
                    if (fan == 0) {
                        sendCommand(Commands16h2.ac16btnt27auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16h2.ac16btnt27fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16h2.ac16btnt27fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16h2.ac16btnt27fan3)
                    }
                } else if(temper == 28) {
                    if (fan == 0) {
                        sendCommand(Commands16h2.ac16btnt28auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16h2.ac16btnt28fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16h2.ac16btnt28fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16h2.ac16btnt28fan3)
                    }
                } else if (temper == 29) {
                    if (fan == 0) {
                        sendCommand(Commands16h2.ac16btnt29auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16h2.ac16btnt29fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16h2.ac16btnt29fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16h2.ac16btnt29fan3)
                    }
                } else if (temper == 30) {
                    // Last heat case; a fan value outside 0 to 3 would fall through every inner
                    // check and send nothing, which the fan clamps prevent.
                    if (fan == 0) {
                        sendCommand(Commands16h2.ac16btnt30auto)
                    } else if (fan == 1) {
                        sendCommand(Commands16h2.ac16btnt30fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands16h2.ac16btnt30fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands16h2.ac16btnt30fan3)
                    }
                }
            }
        }


    }
}
