/*
 * Builds a remote-control screen that keeps a temperature, a fan level and a mode in local
 * variables captured by button click listeners, and sends infrared patterns through the platform
 * consumer IR service. The power buttons send a fixed pattern at once. The temperature, fan and
 * mode buttons only change that local state and the text views that show it. Nothing is sent for
 * those changes until the confirm button is pressed; it then picks one pattern from Commands2c or
 * Commands2h by mode, temperature and fan, and passes it to sendCommand. The state lives only
 * inside onCreate, so it starts again at 19, 0 and 0 each time the activity is created.
 */
package com.telvatia.lgacremote.LgActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgacremote.LgCommands.Cold.Commands2c
import com.telvatia.lgacremote.LgCommands.Heat.Commands2h
import com.telvatia.lgacremote.R

/**
 * Activity whose every transmission goes through the single sendCommand helper, so the carrier
 * frequency and the emitter check are set in one place for all buttons.
 */
class AC2 : AppCompatActivity() {

    // Transmits the given IR pattern at a 38 kHz carrier frequency
    private fun sendCommand(command: IntArray) {
        // If the service lookup returns null or there is no emitter, a toast says so and nothing
        // is sent.
        val mCIR: ConsumerIrManager? = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (mCIR == null || !mCIR.hasIrEmitter()) {
            // The toast uses the application context, so it does not depend on any view of this
            // screen being present.
            Toast.makeText(applicationContext, "IR Emitter Not Found in Your Device", Toast.LENGTH_LONG).show()
            // Returning here makes a press on any sending button do nothing beyond the toast; the
            // temper, fan and mode values in onCreate are not touched by this method, so settings
            // chosen before the failed send stay as they were.
            return
        }
        // transmit takes the carrier in hertz and a pattern of alternating on and off durations;
        // the array from the command tables is passed as given, with no check of its length or
        // content here.
        mCIR.transmit(38000, command)
    }

    /**
     * Every listener below is a lambda that captures the three local vars, so all listeners read
     * and write the same values, and a change made by one button is what confirm later sees.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first, as the framework requires before the activity does its own
        // setup.
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below, otherwise those lookups would
        // find no views to attach listeners to.
        setContentView(R.layout.activity_ac2)
        // temper starts at 19, and the up and down buttons keep it within 16 to 30, the same range
        // the confirm branches cover.
        var temper = 19
        // fan runs from 0 to 3; at confirm 0 picks the auto pattern and 1 to 3 pick the fan1 to
        // fan3 patterns.
        var fan = 0
        // mode only ever toggles between 0 and 1 through the mode button below.
        var mode = 0
        // On and off send their patterns at once and neither read nor change temper, fan or mode.
        findViewById<Button>(R.id.ac2btnon).setOnClickListener {
            sendCommand(Commands2c.ac2btnon)
        }
        findViewById<Button>(R.id.ac2btnoff).setOnClickListener {
            sendCommand(Commands2c.ac2btnoff)
        }
        // A temperature step only updates temper and the TemperView text; no pattern is sent until
        // confirm is pressed.
        findViewById<Button>(R.id.ac2btntup).setOnClickListener {
            // At 30 the press is ignored, so 29 goes to 30 and shows "30", and any further press
            // leaves 30 and the text unchanged.
            if (temper < 30) {
                temper++
                findViewById<TextView>(R.id.TemperView).text = temper.toString()
            }
        }
        findViewById<Button>(R.id.ac2btntdown).setOnClickListener {
            // At 16 the press is ignored, so temper never drops below the lowest temperature that
            // has a branch at confirm.
            if (temper > 16) {
                temper--
                findViewById<TextView>(R.id.TemperView).text = temper.toString()
            }
        }
        findViewById<Button>(R.id.ac2btnfanup).setOnClickListener {
            // fan 3 is the top: a press from 2 gives 3 and shows "3" in FanView, and a further
            // press changes nothing.
            if (fan < 3) {
                fan++
                findViewById<TextView>(R.id.FanView).text = fan.toString()
            }
        }
        findViewById<Button>(R.id.ac2btnfandown).setOnClickListener {
            // At 0 the press is ignored, so the lowest level is the auto setting that confirm maps
            // fan 0 to.
            if (fan > 0) {
                fan--
                findViewById<TextView>(R.id.FanView).text = fan.toString()
            }
        }
        // Each press flips mode: from 0 it shows the modeheat string and sets 1, and from 1 it
        // shows the modecold string and sets 0. The label written always names the mode being
        // switched to.
        findViewById<Button>(R.id.ac2btnmode).setOnClickListener {
            if (mode == 0) {
                // The label is set before mode changes, but both happen in the same click, so no
                // other listener can see one without the other.
                findViewById<TextView>(R.id.ModeView).text = getString(R.string.modeheat)
                mode++
            }
            else if(mode == 1) {
                // Setting 0 directly, rather than decrementing, closes the cycle so that repeated
                // presses alternate 0, 1, 0, 1.
                findViewById<TextView>(R.id.ModeView).text = getString(R.string.modecold)
                mode = 0
            }
        }
        // Confirm is the only listener that sends a pattern built from the current state, and it
        // reads temper, fan and mode as they are at the moment of the press. Example: temper 22,
        // fan 2 and mode 0 reach the temper == 22 branch and send Commands2c.ac2btnt22fan2.
        findViewById<Button>(R.id.ac2btnconfirm).setOnClickListener {
            // mode 0 selects the Commands2c table and mode 1 selects Commands2h. The mode button
            // above never leaves any other value, so one of these two branches always runs.
            if (mode == 0) {
                // The temperature chain covers each value from 16 to 30, the same bounds the up
                // and down buttons enforce, so a matching branch is always found.
                if (temper == 16) {
                    // Within each temperature, fan 0 sends the auto pattern and 1 to 3 send fan1
                    // to fan3; the fan buttons keep fan within 0 to 3, so one of the four calls
                    // always runs.
                    if (fan == 0) {
                        sendCommand(Commands2c.ac2btnt16auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2c.ac2btnt16fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2c.ac2btnt16fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2c.ac2btnt16fan3)
                    }
                } else if (temper == 17) {
                    if (fan == 0) {
                        sendCommand(Commands2c.ac2btnt17auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2c.ac2btnt17fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2c.ac2btnt17fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2c.ac2btnt17fan3)
                    }
                } else if (temper == 18) {
                    if (fan == 0) {
                        // 18 is reached from the start value of 19 by one down press.
                        sendCommand(Commands2c.ac2btnt18auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2c.ac2btnt18fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2c.ac2btnt18fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2c.ac2btnt18fan3)
                    }
                } else if (temper == 19) {
                    // With the starting values temper 19, fan 0 and mode 0, a confirm press right
                    // after the screen opens, with no other button pressed, lands here and sends
                    // Commands2c.ac2btnt19auto.
                    if (fan == 0) {
                        sendCommand(Commands2c.ac2btnt19auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2c.ac2btnt19fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2c.ac2btnt19fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2c.ac2btnt19fan3)
                    }
                } else if (temper == 20) {
                    if (fan == 0) {
                        sendCommand(Commands2c.ac2btnt20auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2c.ac2btnt20fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2c.ac2btnt20fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2c.ac2btnt20fan3)
                    }
                } else if (temper == 21) {
                    if (fan == 0) {
                        sendCommand(Commands2c.ac2btnt21auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2c.ac2btnt21fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2c.ac2btnt21fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2c.ac2btnt21fan3)
                    }
                } else if (temper == 22) {
                    if (fan == 0) {
                        sendCommand(Commands2c.ac2btnt22auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2c.ac2btnt22fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2c.ac2btnt22fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2c.ac2btnt22fan3)
                    }
                } else if (temper == 23) {
                    if (fan == 0) {
                        sendCommand(Commands2c.ac2btnt23auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2c.ac2btnt23fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2c.ac2btnt23fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2c.ac2btnt23fan3)
                    }
                } else if (temper == 24) {
                    // Example: from the defaults, five up presses and one fan up press give temper
                    // 24 and fan 1, so this branch sends Commands2c.ac2btnt24fan1.
                    if (fan == 0) {
                        sendCommand(Commands2c.ac2btnt24auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2c.ac2btnt24fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2c.ac2btnt24fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2c.ac2btnt24fan3)
                    }
                } else if (temper == 25) {
                    if (fan == 0) {
                        sendCommand(Commands2c.ac2btnt25auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2c.ac2btnt25fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2c.ac2btnt25fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2c.ac2btnt25fan3)
                    }
                } else if (temper == 26) {
                    if (fan == 0) {
                        sendCommand(Commands2c.ac2btnt26auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2c.ac2btnt26fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2c.ac2btnt26fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2c.ac2btnt26fan3)
                    }
                } else if (temper == 27) {
                    if (fan == 0) {
                        sendCommand(Commands2c.ac2btnt27auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2c.ac2btnt27fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2c.ac2btnt27fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2c.ac2btnt27fan3)
                    }
                } else if (temper == 28) {
                    if (fan == 0) {
                        sendCommand(Commands2c.ac2btnt28auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2c.ac2btnt28fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2c.ac2btnt28fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2c.ac2btnt28fan3)
                    }
                } else if (temper == 29) {
                    if (fan == 0) {
                        sendCommand(Commands2c.ac2btnt29auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2c.ac2btnt29fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2c.ac2btnt29fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2c.ac2btnt29fan3)
                    }
                } else if (temper == 30) {
                    if (fan == 0) {
                        // 30 is the upper bound, reached only after eleven up presses from the
                        // start value of 19.
                        sendCommand(Commands2c.ac2btnt30auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2c.ac2btnt30fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2c.ac2btnt30fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2c.ac2btnt30fan3)
                    }
                }
            }
            else if (mode == 1){
                // The heat chain mirrors the cold one case for case, with Commands2h in place of
                // Commands2c. A change to the branch layout in one half has to be matched in the
                // other, or the two modes will cover different settings.
                if (temper == 16) {
                    // 16 is reached from the start value of 19 by three down presses.
                    if (fan == 0) {
                        sendCommand(Commands2h.ac2btnt16auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2h.ac2btnt16fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2h.ac2btnt16fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2h.ac2btnt16fan3)
                    }
                } else if (temper == 17) {
                    if (fan == 0) {
                        sendCommand(Commands2h.ac2btnt17auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2h.ac2btnt17fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2h.ac2btnt17fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2h.ac2btnt17fan3)
                    }
                } else if (temper == 18) {
                    if (fan == 0) {
                        sendCommand(Commands2h.ac2btnt18auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2h.ac2btnt18fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2h.ac2btnt18fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2h.ac2btnt18fan3)
                    }
                } else if (temper == 19) {
                    if (fan == 0) {
                        sendCommand(Commands2h.ac2btnt19auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2h.ac2btnt19fan1)
                    } else if (fan == 2) {
                        // Example: from the defaults, one mode press and two fan up presses give
                        // mode 1, temper 19 and fan 2, so confirm sends Commands2h.ac2btnt19fan2.
                        sendCommand(Commands2h.ac2btnt19fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2h.ac2btnt19fan3)
                    }
                } else if (temper == 20) {
                    if (fan == 0) {
                        sendCommand(Commands2h.ac2btnt20auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2h.ac2btnt20fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2h.ac2btnt20fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2h.ac2btnt20fan3)
                    }
                } else if (temper == 21) {
                    if (fan == 0) {
                        sendCommand(Commands2h.ac2btnt21auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2h.ac2btnt21fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2h.ac2btnt21fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2h.ac2btnt21fan3)
                    }
                } else if (temper == 22) {
                    if (fan == 0) {
                        sendCommand(Commands2h.ac2btnt22auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2h.ac2btnt22fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2h.ac2btnt22fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2h.ac2btnt22fan3)
                    }
                } else if (temper == 23) {
                    if (fan == 0) {
                        sendCommand(Commands2h.ac2btnt23auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2h.ac2btnt23fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2h.ac2btnt23fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2h.ac2btnt23fan3)
                    }
                } else if (temper == 24) {
                    if (fan == 0) {
                        sendCommand(Commands2h.ac2btnt24auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2h.ac2btnt24fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2h.ac2btnt24fan2)
                    } else if (fan == 3) {
                        // With mode 1 and the top fan level, each temperature sends its own fan3
                        // pattern from Commands2h, here the one for 24.
                        sendCommand(Commands2h.ac2btnt24fan3)
                    }
                } else if (temper == 25) {
                    if (fan == 0) {
                        sendCommand(Commands2h.ac2btnt25auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2h.ac2btnt25fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2h.ac2btnt25fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2h.ac2btnt25fan3)
                    }
                } else if (temper == 26) {
                    if (fan == 0) {
                        sendCommand(Commands2h.ac2btnt26auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2h.ac2btnt26fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2h.ac2btnt26fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2h.ac2btnt26fan3)
                    }
                } else if (temper == 27) {
                    if (fan == 0) {
                        sendCommand(Commands2h.ac2btnt27auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2h.ac2btnt27fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2h.ac2btnt27fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2h.ac2btnt27fan3)
                    }
                } else if (temper == 28) {
                    if (fan == 0) {
                        sendCommand(Commands2h.ac2btnt28auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2h.ac2btnt28fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2h.ac2btnt28fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2h.ac2btnt28fan3)
                    }
                } else if (temper == 29) {
                    if (fan == 0) {
                        sendCommand(Commands2h.ac2btnt29auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2h.ac2btnt29fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2h.ac2btnt29fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands2h.ac2btnt29fan3)
                    }
                } else if (temper == 30) {
                    // temper 30 with mode 1 ends the chain. Each combination the buttons can
                    // produce, 15 temperatures by 4 fan levels by 2 modes for 120 in all, has
                    // exactly one matching call.
                    if (fan == 0) {
                        sendCommand(Commands2h.ac2btnt30auto)
                    } else if (fan == 1) {
                        sendCommand(Commands2h.ac2btnt30fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands2h.ac2btnt30fan2)
                    } else if (fan == 3) {
                        // Since fan never leaves 0 to 3, no final else is needed, and one of these
                        // four calls runs for any state confirm can see.
                        sendCommand(Commands2h.ac2btnt30fan3)
                    }
                }
            }
        }
    }
}
