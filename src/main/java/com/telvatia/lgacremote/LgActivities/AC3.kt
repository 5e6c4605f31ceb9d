/*
 * Turns button presses on one screen into infrared remote codes for an air conditioner.
 * Temperature, fan and mode are held in local variables inside onCreate, and the click lambdas
 * capture and share them. The up, down and mode buttons only change those values and their text
 * views, so nothing is transmitted until the confirm button is pressed. Confirm picks one IntArray
 * from Commands3c or Commands3h by mode, temperature and fan. Every path, including the on and off
 * buttons, ends in sendCommand, which hands the pattern to the platform ConsumerIrManager or shows
 * a toast when no emitter is present.
 */
package com.telvatia.lgacremote.LgActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgacremote.LgCommands.Cold.Commands3c
import com.telvatia.lgacremote.LgCommands.Heat.Commands3h
import com.telvatia.lgacremote.R

/**
 * Declares no fields: the remote's settings live only in the locals of onCreate and are captured
 * by its listeners. savedInstanceState is passed only to super, so each new onCreate starts again
 * from temperature 19, fan 0 and mode 0.
 */
class AC3 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must come before the findViewById calls below, because they look up views
        // in this layout and would not find them before it is inflated.
        setContentView(R.layout.activity_ac3)

        // Starting temperature. The up and down listeners keep it within 16..30, which is exactly
        // the range of temperatures the confirm branch has codes for.
        var temper = 19
        // Fan level in 0..3. On confirm, 0 selects the auto code and 1 to 3 select the fan1 to
        // fan3 codes.
        var fan = 0
        // Selects the command set on confirm: 0 reads from Commands3c and 1 from Commands3h. The
        // mode button only ever flips between these two values.
        var mode = 0
        // Power on and off send fixed patterns from Commands3c straight away, whatever mode,
        // temperature or fan is selected, and they leave those values unchanged.
        findViewById<Button>(R.id.ac3btnon).setOnClickListener{sendCommand(Commands3c.ac3btnon)}
        findViewById<Button>(R.id.ac3btnoff).setOnClickListener{sendCommand(Commands3c.ac3btnoff)}

        // Raising stops at 30: at 30 the guard fails, so neither the value nor the view changes.
        // The view is rewritten only when the value actually changes.
        findViewById<Button>(R.id.ac3btntup).setOnClickListener {
            if(temper < 30){
                temper++
                findViewById<TextView>(R.id.TemperView).text = temper.toString()
            }
        }
        // Lowering stops at 16, mirroring the upper bound. For example, pressing down at 17 shows
        // 16, and a further press is ignored.
        findViewById<Button>(R.id.ac3btntdown).setOnClickListener {
            if(temper > 16){
                temper--
                findViewById<TextView>(R.id.TemperView).text = temper.toString()
            }
        }
        // Fan rises to at most 3, and a press at 3 is ignored. Changing the fan only updates the
        // display; the new level is sent on the next confirm.
        findViewById<Button>(R.id.ac3btnfanup).setOnClickListener {
            if(fan < 3){
                fan++
                findViewById<TextView>(R.id.FanView).text = fan.toString()
            }
        }
        // Fan falls to at least 0, the level that confirm maps to the auto code.
        findViewById<Button>(R.id.ac3btnfandown).setOnClickListener {
            if(fan > 0){
                fan--
                findViewById<TextView>(R.id.FanView).text = fan.toString()
            }
        }

        // Toggles between the two command sets and shows the label of the set now in effect. From
        // 0 it shows the heat label and becomes 1; from 1 it shows the cold label and returns to
        // 0. Pressing it transmits nothing, and the change takes effect on the next confirm.
        findViewById<Button>(R.id.ac3btnmode).setOnClickListener{
            if(mode == 0){
                // The label is read through getString from string resources on each press rather
                // than written as a literal here.
                findViewById<TextView>(R.id.ModeView).text = getString(R.string.modeheat)
                mode++
            }else if(mode == 1){
                findViewById<TextView>(R.id.ModeView).text = getString(R.string.modecold)
                mode = 0
            }
        }

        // Sends the single code matching the current mode, temperature and fan. The lookup is a
        // nested if chain (mode, then temper, then fan) covering 2 × 15 × 4 = 120 combinations.
        // Because the listeners above keep every value in range, each reachable state lands on
        // exactly one sendCommand call. For example, mode 1, temper 22 and fan 2 reach
        // Commands3h.ac3btnt22fan2. A value outside these ranges would match no branch and send
        // nothing.
        findViewById<Button>(R.id.ac3btnconfirm).setOnClickListener{
            // Mode 0 reads from Commands3c, the set whose label the mode button shows as cold.
            if(mode == 0){
                // Each temperature from 16 to 30 has its own branch, so the temperature is chosen
                // by which constant is sent, not by any value passed along with it.
                if(temper == 16){
                    // Within each temperature the fan value picks the suffix: 0 gives auto, and 1
                    // to 3 give fan1 to fan3. For example, temper 16 with fan 0 sends
                    // Commands3c.ac3btnt16auto.
                    if(fan == 0){
                        sendCommand(Commands3c.ac3btnt16auto)
                    } else if(fan == 1){
                        sendCommand(Commands3c.ac3btnt16fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3c.ac3btnt16fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3c.ac3btnt16fan3)
                    }
                }else if(temper == 17){
                    if(fan == 0){
                        sendCommand(Commands3c.ac3btnt17auto)
                    } else if(fan == 1){
                        sendCommand(Commands3c.ac3btnt17fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3c.ac3btnt17fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3c.ac3btnt17fan3)
                    }
                }else if(temper == 18){
                    if(fan == 0){
                        sendCommand(Commands3c.ac3btnt18auto)
                    } else if(fan == 1){
                        sendCommand(Commands3c.ac3btnt18fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3c.ac3btnt18fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3c.ac3btnt18fan3)
                    }
                }else if(temper == 19){
                    if(fan == 0){
                        sendCommand(Commands3c.ac3btnt19auto)
                    } else if(fan == 1){
                        sendCommand(Commands3c.ac3btnt19fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3c.ac3btnt19fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3c.ac3btnt19fan3)
                    }
                }else if(temper == 20){
                    if(fan == 0){
                        sendCommand(Commands3c.ac3btnt20auto)
                    } else if(fan == 1){
                        sendCommand(Commands3c.ac3btnt20fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3c.ac3btnt20fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3c.ac3btnt20fan3)
                    }
                }else if(temper == 21){
                    if(fan == 0){
                        sendCommand(Commands3c.ac3btnt21auto)
                    } else if(fan == 1){
                        sendCommand(Commands3c.ac3btnt21fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3c.ac3btnt21fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3c.ac3btnt21fan3)
                    }
                }else if(temper == 22){
                    if(fan == 0){
                        sendCommand(Commands3c.ac3btnt22auto)
                    } else if(fan == 1){
                        sendCommand(Commands3c.ac3btnt22fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3c.ac3btnt22fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3c.ac3btnt22fan3)
                    }
                }else if(temper == 23){
                    if(fan == 0){
                        sendCommand(Commands3c.ac3btnt23auto)
                    } else if(fan == 1){
                        sendCommand(Commands3c.ac3btnt23fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3c.ac3btnt23fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3c.ac3btnt23fan3)
                    }
                }else if(temper == 24){
                    if(fan == 0){
                        sendCommand(Commands3c.ac3btnt24auto)
                    } else if(fan == 1){
                        sendCommand(Commands3c.ac3btnt24fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3c.ac3btnt24fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3c.ac3btnt24fan3)
                    }
                }else if(temper == 25){
                    if(fan == 0){
                        sendCommand(Commands3c.ac3btnt25auto)
                    } else if(fan == 1){
                        sendCommand(Commands3c.ac3btnt25fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3c.ac3btnt25fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3c.ac3btnt25fan3)
                    }
                }else if(temper == 26){
                    if(fan == 0){
                        sendCommand(Commands3c.ac3btnt26auto)
                    } else if(fan == 1){
                        sendCommand(Commands3c.ac3btnt26fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3c.ac3btnt26fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3c.ac3btnt26fan3)
                    }
                }else if(temper == 27){
                    if(fan == 0){
                        sendCommand(Commands3c.ac3btnt27auto)
                    } else if(fan == 1){
                        sendCommand(Commands3c.ac3btnt27fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3c.ac3btnt27fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3c.ac3btnt27fan3)
                    }
                }else if(temper == 28){
                    if(fan == 0){
                        sendCommand(Commands3c.ac3btnt28auto)
                    } else if(fan == 1){
                        sendCommand(Commands3c.ac3btnt28fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3c.ac3btnt28fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3c.ac3btnt28fan3)
                    }
                }else if(temper == 29){
                    if(fan == 0){
                        sendCommand(Commands3c.ac3btnt29auto)
                    } else if(fan == 1){
                        sendCommand(Commands3c.ac3btnt29fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3c.ac3btnt29fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3c.ac3btnt29fan3)
                    }
                }else if(temper == 30){
                    // 30 is the last temperature handled, matching the upper bound enforced by the
                    // up button.
                    if(fan == 0){
                        sendCommand(Commands3c.ac3btnt30auto)
                    } else if(fan == 1){
                        sendCommand(Commands3c.ac3btnt30fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3c.ac3btnt30fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3c.ac3btnt30fan3)
                    }
                }
            }else if(mode == 1){
                // Mode 1 repeats the same temperature and fan layout but reads from Commands3h.
                // Any new temperature or fan step therefore has to be added to both halves and to
                // the matching guard in the up and down listeners.
                if(temper == 16){
                    if(fan == 0){
                        sendCommand(Commands3h.ac3btnt16auto)
                    } else if(fan == 1){
                        sendCommand(Commands3h.ac3btnt16fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3h.ac3btnt16fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3h.ac3btnt16fan3)
                    }
                }else if(temper == 17){
                    if(fan == 0){
                        sendCommand(Commands3h.ac3btnt17auto)
                    } else if(fan == 1){
                        sendCommand(Commands3h.ac3btnt17fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3h.ac3btnt17fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3h.ac3btnt17fan3)
                    }
                }else if(temper == 18){
                    if(fan == 0){
                        sendCommand(Commands3h.ac3btnt18auto)
                    } else if(fan == 1){
                        sendCommand(Commands3h.ac3btnt18fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3h.ac3btnt18fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3h.ac3btnt18fan3)
                    }
                }else if(temper == 19){
                    if(fan == 0){
                        sendCommand(Commands3h.ac3btnt19auto)
                    } else if(fan == 1){
                        sendCommand(Commands3h.ac3btnt19fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3h.ac3btnt19fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3h.ac3btnt19fan3)
                    }
                }else if(temper == 20){
                    if(fan == 0){
                        sendCommand(Commands3h.ac3btnt20auto)
                    } else if(fan == 1){
                        sendCommand(Commands3h.ac3btnt20fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3h.ac3btnt20fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3h.ac3btnt20fan3)
                    }
                }else if(temper == 21){
                    if(fan == 0){
                        sendCommand(Commands3h.ac3btnt21auto)
                    } else if(fan == 1){
                        sendCommand(Commands3h.ac3btnt21fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3h.ac3btnt21fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3h.ac3btnt21fan3)
                    }
                }else if(temper == 22){
                    if(fan == 0){
                        sendCommand(Commands3h.ac3btnt22auto)
                    } else if(fan == 1){
                        sendCommand(Commands3h.ac3btnt22fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3h.ac3btnt22fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3h.ac3btnt22fan3)
                    }
                }else if(temper == 23){
                    if(fan == 0){
                        sendCommand(Commands3h.ac3btnt23auto)
                    } else if(fan == 1){
                        sendCommand(Commands3h.ac3btnt23fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3h.ac3btnt23fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3h.ac3btnt23fan3)
                    }
                }else if(temper == 24){
                    if(fan == 0){
                        sendCommand(Commands3h.ac3btnt24auto)
                    } else if(fan == 1){
                        sendCommand(Commands3h.ac3btnt24fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3h.ac3btnt24fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3h.ac3btnt24fan3)
                    }
                }else if(temper == 25){
                    if(fan == 0){
                        sendCommand(Commands3h.ac3btnt25auto)
                    } else if(fan == 1){
                        sendCommand(Commands3h.ac3btnt25fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3h.ac3btnt25fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3h.ac3btnt25fan3)
                    }
                }else if(temper == 26){
                    if(fan == 0){
                        sendCommand(Commands3h.ac3btnt26auto)
                    } else if(fan == 1){
                        sendCommand(Commands3h.ac3btnt26fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3h.ac3btnt26fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3h.ac3btnt26fan3)
                    }
                }else if(temper == 27){
                    if(fan == 0){
                        sendCommand(Commands3h.ac3btnt27auto)
                    } else if(fan == 1){
                        sendCommand(Commands3h.ac3btnt27fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3h.ac3btnt27fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3h.ac3btnt27fan3)
                    }
                }else if(temper == 28){
                    if(fan == 0){
                        sendCommand(Commands3h.ac3btnt28auto)
                    } else if(fan == 1){
                        sendCommand(Commands3h.ac3btnt28fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3h.ac3btnt28fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3h.ac3btnt28fan3)
                    }
                }else if(temper == 29){
                    if(fan == 0){
                        sendCommand(Commands3h.ac3btnt29auto)
                    } else if(fan == 1){
                        sendCommand(Commands3h.ac3btnt29fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3h.ac3btnt29fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3h.ac3btnt29fan3)
                    }
                }else if(temper == 30){
                    // The last leaf: heat mode at 30 with any of the four fan levels, after which
                    // no other value is tested.
                    if(fan == 0){
                        sendCommand(Commands3h.ac3btnt30auto)
                    } else if(fan == 1){
                        sendCommand(Commands3h.ac3btnt30fan1)
                    }else if(fan == 2){
                        sendCommand(Commands3h.ac3btnt30fan2)
                    }else if(fan == 3){
                        sendCommand(Commands3h.ac3btnt30fan3)
                    }
                }
            }
        }
    }
    // Sends the IR pattern on a 38 kHz carrier
    private fun sendCommand(command: IntArray) {
        // The service is looked up again on every send. The nullable cast lets a null result from
        // getSystemService come through as null instead of throwing.
        val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null || !irManager.hasIrEmitter()) {
            // With no manager or no emitter, the user sees a long toast and nothing is sent.
            Toast.makeText(applicationContext, "IR Emitter Not Found in Your Device", Toast.LENGTH_LONG).show()
            // Returning here keeps transmit from being called on a null manager or on hardware
            // without an emitter.
            return
        }
        // transmit takes the carrier frequency in hertz and the pattern as alternating on and off
        // durations in microseconds, starting with on. The IntArray from the command objects is
        // passed unchanged, so its length and timings are exactly what is emitted.
        irManager.transmit(38000, command)
    }
}
