/*
 * Turns this screen's buttons into infrared remote-control signals and sends them through the
 * phone's IR emitter. The on, off and four fan buttons send a fixed pattern as soon as they are
 * tapped. The temperature, fan-step and mode buttons only change three local counters and their
 * labels. The confirm button then reads those counters and picks one pattern from the Commands9c
 * or Commands9h objects. Every transmission goes through sendCommand, which checks for an emitter
 * first and shows a toast when none is found.
 */
package com.telvatia.lgacremote.LgActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgacremote.LgCommands.Cold.Commands9c
import com.telvatia.lgacremote.LgCommands.Heat.Commands9h
import com.telvatia.lgacremote.R

/**
 * Activity for one remote layout. All of its state lives in local variables that the click
 * listeners capture, so the class itself declares no fields.
 */
class AC9 : AppCompatActivity()  {
    /**
     * Looks up the buttons, creates the temper, fan and mode counters, and attaches a listener to
     * each button. The listeners are the only code that reads or writes the counters, so a setting
     * changes only when the user taps a button. The counters are not saved to savedInstanceState.
     * When the activity is recreated, they go back to their starting values of 19, 0 and 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ac9)

        //SetUp Buttons
        val btnon = findViewById<Button>(R.id.ac9btnon)
        val btnoff = findViewById<Button>(R.id.ac9btnoff)
        val btnfanauto = findViewById<Button>(R.id.ac9btnfanauto)
        val btnfanlow = findViewById<Button>(R.id.ac9btnfanlow)
        val btnfanmed = findViewById<Button>(R.id.ac9btnfanmed)
        val btnfanhigh = findViewById<Button>(R.id.ac9btnfanhigh)
        val btntplus = findViewById<Button>(R.id.ac9btntup)
        val btntmin = findViewById<Button>(R.id.ac9btntdown)
        val btnfanplus = findViewById<Button>(R.id.ac9btnfanup)
        val btnfanmin = findViewById<Button>(R.id.ac9btnfandown)
        val btnmode = findViewById<Button>(R.id.ac9btnmode)
        // The confirm button is the only one whose output depends on the counters below. Every
        // other sending button ignores them.
        val btnconfirm = findViewById<Button>(R.id.ac9btnconfirm)

        // Temperature to send on confirm. The plus and minus listeners keep it within 16 to 30
        // inclusive, which is exactly the range the confirm chain covers.
        var temper = 19
        // Fan step, kept within 0 to 3 by the fan plus and minus listeners. On confirm, 0 selects
        // the "auto" constant and 1 to 3 select fan1 to fan3.
        var fan = 0
        // Mode flag that only ever holds 0 or 1. On confirm, 0 reads constants from Commands9c and
        // 1 reads them from Commands9h.
        var mode = 0
        //Turn On
        btnon.setOnClickListener {
            // The direct-send buttons transmit immediately and leave temper, fan and mode
            // unchanged. For example, pressing Fan High does not move the fan counter to 3.
            sendCommand(Commands9c.ac9btnon)
        }

        //Turn Off
        btnoff.setOnClickListener {
            sendCommand(Commands9c.ac9btnoff)
        }

        //Fan Auto
        btnfanauto.setOnClickListener {
            sendCommand(Commands9c.ac9btnfanauto)
        }

        //Fan Low
        btnfanlow.setOnClickListener {
            sendCommand(Commands9c.ac9btnfanlow)
        }

        //Fan Med
        btnfanmed.setOnClickListener {
            sendCommand(Commands9c.ac9btnfanmed)
        }

        //Fan High
        btnfanhigh.setOnClickListener {
            sendCommand(Commands9c.ac9btnfanhigh)
        }

        //Temperature Plus
        btntplus.setOnClickListener {
            // The check comes before the increment, so the value can never pass 30. At 29 a tap
            // sets 30 and shows "30". At 30 a tap does nothing, and the label is not touched
            // either.
            if (temper < 30) {
                temper++
                val Temperview = findViewById<TextView>(R.id.TemperView)
                Temperview.text = temper.toString()
            }
        }

        //Temperature Min
        btntmin.setOnClickListener {
            // Lower bound of 16, which mirrors the upper bound. A tap at 17 gives 16, and another
            // tap leaves it at 16.
            if (temper > 16) {
                temper--
                val Temperview = findViewById<TextView>(R.id.TemperView)
                Temperview.text = temper.toString()
            }
        }

        //Fan Plus
        btnfanplus.setOnClickListener {
            // Caps the fan step at 3. Without the cap, a value of 4 or more would match no branch
            // in the confirm chain, and confirm would silently send nothing.
            if (fan < 3) {
                fan++
                val Fanview = findViewById<TextView>(R.id.FanView)
                Fanview.text = fan.toString()
            }
        }

        //Fan Min
        btnfanmin.setOnClickListener {
            // Stops the fan step at 0, the auto step. A negative value would also fall through
            // every confirm branch without sending.
            if (fan > 0) {
                fan--
                val Fanview = findViewById<TextView>(R.id.FanView)
                Fanview.text = fan.toString()
            }
        }

        //Mode
        btnmode.setOnClickListener {
            // Each tap flips the flag between 0 and 1, and the label is set to the mode just
            // selected. The first tap from the starting state shows the heat text and sets mode to
            // 1. The next tap shows the cold text and resets mode to 0.
            if (mode == 0) {
                val Modeview = findViewById<TextView>(R.id.ModeView)
                Modeview.text = getString(R.string.modeheat)
                mode++
            }else if (mode == 1){
                val Modeview = findViewById<TextView>(R.id.ModeView)
                Modeview.text = getString(R.string.modecold)
                mode = 0
            }
        }

        //Send code
        btnconfirm.setOnClickListener {
            // Chooses one of 2 × 15 × 4 = 120 constants from mode, then temper, then fan, and
            // sends exactly one. With the starting state (mode 0, temper 19, fan 0) it sends
            // Commands9c.ac9btnt19auto. With mode 1, temper 24 and fan 2 it sends
            // Commands9h.ac9btnt24fan2. The bounds kept by the other listeners mean every
            // reachable combination matches a branch.
            if (mode == 0) { // if Cold (Default)
                // Each temperature branch has the same four-way fan switch. Only the constant's
                // temperature prefix changes from one branch to the next.
                if (temper == 16) {          //if temper is 16
                    if (fan == 0) {          //if fan is auto
                        // Auto is the fan's starting value, so this is the pattern sent when the
                        // user has changed only the temperature and mode.
                        sendCommand(Commands9c.ac9btnt16auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9c.ac9btnt16fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9c.ac9btnt16fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9c.ac9btnt16fan3)
                    }
                } else if (temper == 17) {
                    if (fan == 0) {
                        sendCommand(Commands9c.ac9btnt17auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9c.ac9btnt17fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9c.ac9btnt17fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9c.ac9btnt17fan3)
                    }
                } else if (temper == 18) {
                    if (fan == 0) {
                        sendCommand(Commands9c.ac9btnt18auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9c.ac9btnt18fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9c.ac9btnt18fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9c.ac9btnt18fan3)
                    }
                } else if (temper == 19) {
                    if (fan == 0) {
                        sendCommand(Commands9c.ac9btnt19auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9c.ac9btnt19fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9c.ac9btnt19fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9c.ac9btnt19fan3)
                    }
                } else if (temper == 20) {
                    if (fan == 0) {
                        sendCommand(Commands9c.ac9btnt20auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9c.ac9btnt20fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9c.ac9btnt20fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9c.ac9btnt20fan3)
                    }
                } else if (temper == 21) {
                    if (fan == 0) {
                        sendCommand(Commands9c.ac9btnt21auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9c.ac9btnt21fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9c.ac9btnt21fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9c.ac9btnt21fan3)
                    }
                } else if (temper == 22) {
                    if (fan == 0) {
                        sendCommand(Commands9c.ac9btnt22auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9c.ac9btnt22fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9c.ac9btnt22fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9c.ac9btnt22fan3)
                    }
                } else if (temper == 23) {
                    if (fan == 0) {
                        sendCommand(Commands9c.ac9btnt23auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9c.ac9btnt23fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9c.ac9btnt23fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9c.ac9btnt23fan3)
                    }
                } else if (temper == 24) {
                    if (fan == 0) {
                        sendCommand(Commands9c.ac9btnt24auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9c.ac9btnt24fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9c.ac9btnt24fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9c.ac9btnt24fan3)
                    }
                } else if (temper == 25) {
                    if (fan == 0) {
                        sendCommand(Commands9c.ac9btnt25auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9c.ac9btnt25fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9c.ac9btnt25fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9c.ac9btnt25fan3)
                    }
                } else if (temper == 26) {
                    if (fan == 0) {
                        sendCommand(Commands9c.ac9btnt26auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9c.ac9btnt26fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9c.ac9btnt26fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9c.ac9btnt26fan3)
                    }
                } else if (temper == 27) {
                    if (fan == 0) {
                        sendCommand(Commands9c.ac9btnt27auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9c.ac9btnt27fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9c.ac9btnt27fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9c.ac9btnt27fan3)
                    }
                } else if (temper == 28) {
                    if (fan == 0) {
                        sendCommand(Commands9c.ac9btnt28auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9c.ac9btnt28fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9c.ac9btnt28fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9c.ac9btnt28fan3)
                    }
                } else if (temper == 29) {
                    if (fan == 0) {
                        sendCommand(Commands9c.ac9btnt29auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9c.ac9btnt29fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9c.ac9btnt29fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9c.ac9btnt29fan3)
                    }
                } else if (temper == 30) {
                    if (fan == 0) {
                        sendCommand(Commands9c.ac9btnt30auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9c.ac9btnt30fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9c.ac9btnt30fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9c.ac9btnt30fan3)
                    }
                }
            } else if (mode == 1) {        //if Hot
                // Same 16 to 30 chain as the cold branch, kept in the same order so the two halves
                // can be compared line by line.
                if (temper == 16) {          //if temper is 16
                    if (fan == 0) {          //if fan is auto
                        sendCommand(Commands9h.ac9btnt16auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9h.ac9btnt16fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9h.ac9btnt16fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9h.ac9btnt16fan3)
                    }
                } else if (temper == 17) {
                    if (fan == 0) {
                        sendCommand(Commands9h.ac9btnt17auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9h.ac9btnt17fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9h.ac9btnt17fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9h.ac9btnt17fan3)
                    }
                } else if (temper == 18) {
                    if (fan == 0) {
                        sendCommand(Commands9h.ac9btnt18auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9h.ac9btnt18fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9h.ac9btnt18fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9h.ac9btnt18fan3)
                    }
                } else if (temper == 19) {
                    if (fan == 0) {
                        sendCommand(Commands9h.ac9btnt19auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9h.ac9btnt19fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9h.ac9btnt19fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9h.ac9btnt19fan3)
                    }
                } else if (temper == 20) {
                    if (fan == 0) {
                        sendCommand(Commands9h.ac9btnt20auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9h.ac9btnt20fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9h.ac9btnt20fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9h.ac9btnt20fan3)
                    }
                } else if (temper == 21) {
                    if (fan == 0) {
                        sendCommand(Commands9h.ac9btnt21auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9h.ac9btnt21fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9h.ac9btnt21fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9h.ac9btnt21fan3)
                    }
                } else if (temper == 22) {
                    if (fan == 0) {
                        sendCommand(Commands9h.ac9btnt22auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9h.ac9btnt22fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9h.ac9btnt22fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9h.ac9btnt22fan3)
                    }
                } else if (temper == 23) {
                    if (fan == 0) {
                        sendCommand(Commands9h.ac9btnt23auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9h.ac9btnt23fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9h.ac9btnt23fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9h.ac9btnt23fan3)
                    }
                } else if (temper == 24) {
                    if (fan == 0) {
                        sendCommand(Commands9h.ac9btnt24auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9h.ac9btnt24fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9h.ac9btnt24fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9h.ac9btnt24fan3)
                    }
                } else if (temper == 25) {
                    if (fan == 0) {
                        sendCommand(Commands9h.ac9btnt25auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9h.ac9btnt25fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9h.ac9btnt25fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9h.ac9btnt25fan3)
                    }
                } else if (temper == 26) {
                    if (fan == 0) {
                        sendCommand(Commands9h.ac9btnt26auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9h.ac9btnt26fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9h.ac9btnt26fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9h.ac9btnt26fan3)
                    }
                } else if (temper == 27) {
                    if (fan == 0) {
                        sendCommand(Commands9h.ac9btnt27auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9h.ac9btnt27fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9h.ac9btnt27fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9h.ac9btnt27fan3)
                    }
                } else if (temper == 28) {
                    if (fan == 0) {
                        sendCommand(Commands9h.ac9btnt28auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9h.ac9btnt28fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9h.ac9btnt28fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9h.ac9btnt28fan3)
                    }
                } else if (temper == 29) {
                    if (fan == 0) {
                        sendCommand(Commands9h.ac9btnt29auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9h.ac9btnt29fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9h.ac9btnt29fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9h.ac9btnt29fan3)
                    }
                } else if (temper == 30) {
                    if (fan == 0) {
                        sendCommand(Commands9h.ac9btnt30auto)
                    } else if (fan == 1) {
                        sendCommand(Commands9h.ac9btnt30fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands9h.ac9btnt30fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands9h.ac9btnt30fan3)
                    }
                }
            }
        }
    }

    /**
     * Single exit point for all transmissions. It gets the IR service, checks that an emitter
     * exists, and transmits the given pattern. It returns nothing, and callers do not learn
     * whether a send happened.
     */
    private fun sendCommand(command: IntArray) {
        // The service is fetched fresh on every call rather than cached. The nullable cast lets a
        // device without the service give null here instead of failing the cast.
        val mCIR = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (mCIR == null || !mCIR.hasIrEmitter()) {
            // Shown on every send attempt while no emitter is available. Repeated taps therefore
            // produce repeated toasts, and nothing is transmitted.
            Toast.makeText(applicationContext, "IR Emitter Not Found in Your Device", Toast.LENGTH_LONG).show()
            // Returning here keeps transmit from being called on a null manager or on a device
            // without an emitter.
            return
        }
        // Sends the pattern on a 38000 Hz carrier. ConsumerIrManager reads the array as
        // alternating on and off durations, starting with on. The array is passed through exactly
        // as the command objects supply it.
        mCIR.transmit(38000, command)
    }
}
