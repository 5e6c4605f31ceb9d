/*
 * Turns button presses on one screen into infrared remote signals sent through the phone's
 * emitter. The power and fixed fan buttons send one command from the cold table as soon as they
 * are pressed. The temperature, fan and mode buttons only change three counters and their labels.
 * The confirm button then reads those counters and picks one command from either the cold or the
 * heat table. Every send goes through sendCommand, which checks for an emitter before
 * transmitting, so the user must adjust the counters first and press confirm last.
 */
package com.telvatia.lgacremote.LgActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgacremote.LgCommands.Cold.Commands19c
import com.telvatia.lgacremote.LgCommands.Heat.Commands19h
import com.telvatia.lgacremote.R

/**
 * The screen has no fields of its own; all of its changing state lives in the locals of onCreate,
 * and its only other member is the sending helper.
 */
class AC19 : AppCompatActivity() {
    /**
     * Every listener is attached here, and each one closes over the same three local counters. The
     * counters are not written to or read from savedInstanceState, so each call to onCreate starts
     * again from mode 0, fan 0 and temperature 19.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before any findViewById call below, because the lookups search
        // this content view and would find none of the buttons or labels otherwise.
        setContentView(R.layout.activity_ac19)

        // Only 0 and 1 are used: 0 makes confirm choose from Commands19c and 1 from Commands19h.
        // Other handlers change it only through the mode button, which keeps it within those two
        // values.
        var mode: Int = 0
        // Kept within 0..3 by the fan up and down buttons. The value 0 selects the commands whose
        // names end in auto when confirm is pressed, and 1 to 3 select fan1 to fan3.
        var fan: Int = 0
        // Kept within 16..30 by the temperature buttons. These bounds match exactly the fifteen
        // temperature branches that confirm checks.
        var temper: Int = 19


        // Power on and off are sent immediately from the cold table, whatever the mode counter
        // holds at the time.
        findViewById<Button>(R.id.ac19btnon).setOnClickListener {
            sendCommand(Commands19c.ac19btnon)

        }

        findViewById<Button>(R.id.ac19btnoff).setOnClickListener {
            sendCommand(Commands19c.ac19btnoff)

        }

        // The four fixed fan buttons send their command right away and leave the fan counter
        // alone. A later confirm therefore still uses the counter's value, not the speed chosen
        // here.
        findViewById<Button>(R.id.ac19btnfanauto).setOnClickListener {
            sendCommand(Commands19c.ac19btnfanauto)
        }

        findViewById<Button>(R.id.ac19btnfanlow).setOnClickListener {
            sendCommand(Commands19c.ac19btnfanlow)
        }

        findViewById<Button>(R.id.ac19btnfanmed).setOnClickListener {
            sendCommand(Commands19c.ac19btnfanmed)
        }

        findViewById<Button>(R.id.ac19btnfanhigh).setOnClickListener {
            sendCommand(Commands19c.ac19btnfanhigh)
        }

        // Raises the temperature counter by one and sends nothing. The upper bound is 30: from 29
        // a press gives 30, and a further press at 30 changes neither the counter nor the label.
        findViewById<Button>(R.id.ac19btntup).setOnClickListener {
            if (temper < 30){
                temper += 1
                // The label is looked up again on each press and shows the counter's new value, so
                // it always matches what confirm will use.
                findViewById<TextView>(R.id.TemperView).text = temper.toString()
            }


        }

        // Lowers the temperature counter by one and stops at 16. For example, 17 becomes 16, and a
        // further press at 16 does nothing.
        findViewById<Button>(R.id.ac19btntdown).setOnClickListener {
            if (temper > 16){
                temper -= 1
                findViewById<TextView>(R.id.TemperView).text = temper.toString()
            }


        }

        // Raises the fan counter up to 3. Going from 0 to 1 leaves the auto setting, so confirm
        // will then pick a fan1 command.
        findViewById<Button>(R.id.ac19btnfanup).setOnClickListener {
            if (fan < 3){
                fan += 1
                findViewById<TextView>(R.id.FanView).text = fan.toString()
            }

        }

        // Lowers the fan counter down to 0. Reaching 0 makes confirm choose the auto command for
        // the current temperature.
        findViewById<Button>(R.id.ac19btnfandown).setOnClickListener {
            if (fan > 0){
                fan -= 1
                findViewById<TextView>(R.id.FanView).text = fan.toString()
            }

        }

        // Toggles between the two modes and updates the label to match. The else-if matters here:
        // with two separate ifs, a press at mode 0 would set the counter to 1 and then immediately
        // back to 0. Each press instead flips the value exactly once, from 0 to 1 showing the heat
        // text, or from 1 to 0 showing the cold text.
        findViewById<Button>(R.id.ac19btnmode).setOnClickListener {
            if (mode == 0){
                findViewById<TextView>(R.id.ModeView).text = getString(R.string.modeheat)
                mode += 1
            } else if (mode == 1){
                findViewById<TextView>(R.id.ModeView).text = getString(R.string.modecold)
                mode = 0
            }
        }

        // Only this button transmits a temperature and fan setting. It picks one command from the
        // mode, temperature and fan values held when it is pressed. For example, mode 1,
        // temperature 24 and fan 2 send Commands19h.ac19btnt24fan2. Any value outside the mode
        // 0..1, temperature 16..30 or fan 0..3 ranges would match no branch and send nothing, so
        // the button handlers above must keep those bounds.
        findViewById<Button>(R.id.ac19btnconfirm).setOnClickListener {
            // For the cold table, the outer chain matches the temperature and the inner chain
            // matches the fan. That gives 15 temperatures times 4 fan values, or 60 possible
            // commands.
            if (mode == 0){
                // Trace example: temperature 16 with fan 3 reaches the last inner branch and sends
                // Commands19c.ac19btnt16fan3. At most one sendCommand runs per press.
                if (temper == 16){
                    if (fan == 0){
                        sendCommand(Commands19c.ac19btnt16auto)
                    }else if (fan == 1){
                        sendCommand(Commands19c.ac19btnt16fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19c.ac19btnt16fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19c.ac19btnt16fan3)
                    }
                }else if (temper == 17){
                    if (fan == 0){
                        sendCommand(Commands19c.ac19btnt17auto)
                    }else if (fan == 1){
                        sendCommand(Commands19c.ac19btnt17fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19c.ac19btnt17fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19c.ac19btnt17fan3)
                    }
                }else if (temper == 18){
                    if (fan == 0){
                        sendCommand(Commands19c.ac19btnt18auto)
                    }else if (fan == 1){
                        sendCommand(Commands19c.ac19btnt18fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19c.ac19btnt18fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19c.ac19btnt18fan3)
                    }
                }else if (temper == 19){
                    if (fan == 0){
                        sendCommand(Commands19c.ac19btnt19auto)
                    }else if (fan == 1){
                        sendCommand(Commands19c.ac19btnt19fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19c.ac19btnt19fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19c.ac19btnt19fan3)
                    }
                }else if (temper == 20){
                    if (fan == 0){
                        sendCommand(Commands19c.ac19btnt20auto)
                    }else if (fan == 1){
                        sendCommand(Commands19c.ac19btnt20fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19c.ac19btnt20fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19c.ac19btnt20fan3)
                    }
                }else if (temper == 21){
                    if (fan == 0){
                        sendCommand(Commands19c.ac19btnt21auto)
                    }else if (fan == 1){
                        sendCommand(Commands19c.ac19btnt21fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19c.ac19btnt21fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19c.ac19btnt21fan3)
                    }
                }else if (temper == 22){
                    if (fan == 0){
                        sendCommand(Commands19c.ac19btnt22auto)
                    }else if (fan == 1){
                        sendCommand(Commands19c.ac19btnt22fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19c.ac19btnt22fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19c.ac19btnt22fan3)
                    }
                }else if (temper == 23){
                    if (fan == 0){
                        sendCommand(Commands19c.ac19btnt23auto)
                    }else if (fan == 1){
                        sendCommand(Commands19c.ac19btnt23fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19c.ac19btnt23fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19c.ac19btnt23fan3)
                    }
                }else if (temper == 24){
                    if (fan == 0){
                        sendCommand(Commands19c.ac19btnt24auto)
                    }else if (fan == 1){
                        sendCommand(Commands19c.ac19btnt24fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19c.ac19btnt24fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19c.ac19btnt24fan3)
                    }
                }else if (temper == 25){
                    if (fan == 0){
                        sendCommand(Commands19c.ac19btnt25auto)
                    }else if (fan == 1){
                        sendCommand(Commands19c.ac19btnt25fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19c.ac19btnt25fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19c.ac19btnt25fan3)
                    }
                }else if (temper == 26){
                    if (fan == 0){
                        sendCommand(Commands19c.ac19btnt26auto)
                    }else if (fan == 1){
                        sendCommand(Commands19c.ac19btnt26fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19c.ac19btnt26fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19c.ac19btnt26fan3)
                    }
                }else if (temper == 27){
                    if (fan == 0){
                        sendCommand(Commands19c.ac19btnt27auto)
                    }else if (fan == 1){
                        sendCommand(Commands19c.ac19btnt27fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19c.ac19btnt27fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19c.ac19btnt27fan3)
                    }
                }else if (temper == 28){
                    if (fan == 0){
                        sendCommand(Commands19c.ac19btnt28auto)
                    }else if (fan == 1){
                        sendCommand(Commands19c.ac19btnt28fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19c.ac19btnt28fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19c.ac19btnt28fan3)
                    }
                }else if (temper == 29){
                    if (fan == 0){
                        sendCommand(Commands19c.ac19btnt29auto)
                    }else if (fan == 1){
                        sendCommand(Commands19c.ac19btnt29fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19c.ac19btnt29fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19c.ac19btnt29fan3)
                    }
                }else if (temper == 30){
                    if (fan == 0){
                        sendCommand(Commands19c.ac19btnt30auto)
                    }else if (fan == 1){
                        sendCommand(Commands19c.ac19btnt30fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19c.ac19btnt30fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19c.ac19btnt30fan3)
                    }
                }

            } else if (mode == 1){
                // This branch has the same structure and uses the same member names as the cold
                // branch. Only the object changes to Commands19h, so mode 1 with temperature 16
                // and fan 0 sends Commands19h.ac19btnt16auto.
                if (temper == 16){
                    if (fan == 0){
                        sendCommand(Commands19h.ac19btnt16auto)
                    }else if (fan == 1){
                        sendCommand(Commands19h.ac19btnt16fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19h.ac19btnt16fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19h.ac19btnt16fan3)
                    }
                }else if (temper == 17){
                    if (fan == 0){
                        sendCommand(Commands19h.ac19btnt17auto)
                    }else if (fan == 1){
                        sendCommand(Commands19h.ac19btnt17fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19h.ac19btnt17fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19h.ac19btnt17fan3)
                    }
                }else if (temper == 18){
                    if (fan == 0){
                        sendCommand(Commands19h.ac19btnt18auto)
                    }else if (fan == 1){
                        sendCommand(Commands19h.ac19btnt18fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19h.ac19btnt18fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19h.ac19btnt18fan3)
                    }
                }else if (temper == 19){
                    if (fan == 0){
                        sendCommand(Commands19h.ac19btnt19auto)
                    }else if (fan == 1){
                        sendCommand(Commands19h.ac19btnt19fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19h.ac19btnt19fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19h.ac19btnt19fan3)
                    }
                }else if (temper == 20){
                    if (fan == 0){
                        sendCommand(Commands19h.ac19btnt20auto)
                    }else if (fan == 1){
                        sendCommand(Commands19h.ac19btnt20fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19h.ac19btnt20fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19h.ac19btnt20fan3)
                    }
                }else if (temper == 21){
                    if (fan == 0){
                        sendCommand(Commands19h.ac19btnt21auto)
                    }else if (fan == 1){
                        sendCommand(Commands19h.ac19btnt21fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19h.ac19btnt21fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19h.ac19btnt21fan3)
                    }
                }else if (temper == 22){
                    if (fan == 0){
                        sendCommand(Commands19h.ac19btnt22auto)
                    }else if (fan == 1){
                        sendCommand(Commands19h.ac19btnt22fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19h.ac19btnt22fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19h.ac19btnt22fan3)
                    }
                }else if (temper == 23){
                    if (fan == 0){
                        sendCommand(Commands19h.ac19btnt23auto)
                    }else if (fan == 1){
                        sendCommand(Commands19h.ac19btnt23fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19h.ac19btnt23fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19h.ac19btnt23fan3)
                    }
                }else if (temper == 24){
                    if (fan == 0){
                        sendCommand(Commands19h.ac19btnt24auto)
                    }else if (fan == 1){
                        sendCommand(Commands19h.ac19btnt24fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19h.ac19btnt24fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19h.ac19btnt24fan3)
                    }
                }else if (temper == 25){
                    if (fan == 0){
                        sendCommand(Commands19h.ac19btnt25auto)
                    }else if (fan == 1){
                        sendCommand(Commands19h.ac19btnt25fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19h.ac19btnt25fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19h.ac19btnt25fan3)
                    }
                }else if (temper == 26){
                    if (fan == 0){
                        sendCommand(Commands19h.ac19btnt26auto)
                    }else if (fan == 1){
                        sendCommand(Commands19h.ac19btnt26fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19h.ac19btnt26fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19h.ac19btnt26fan3)
                    }
                }else if (temper == 27){
                    if (fan == 0){
                        sendCommand(Commands19h.ac19btnt27auto)
                    }else if (fan == 1){
                        sendCommand(Commands19h.ac19btnt27fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19h.ac19btnt27fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19h.ac19btnt27fan3)
                    }
                }else if (temper == 28){
                    if (fan == 0){
                        sendCommand(Commands19h.ac19btnt28auto)
                    }else if (fan == 1){
                        sendCommand(Commands19h.ac19btnt28fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19h.ac19btnt28fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19h.ac19btnt28fan3)
                    }
                }else if (temper == 29){
                    if (fan == 0){
                        sendCommand(Commands19h.ac19btnt29auto)
                    }else if (fan == 1){
                        sendCommand(Commands19h.ac19btnt29fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19h.ac19btnt29fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19h.ac19btnt29fan3)
                    }
                }else if (temper == 30){
                    if (fan == 0){
                        sendCommand(Commands19h.ac19btnt30auto)
                    }else if (fan == 1){
                        sendCommand(Commands19h.ac19btnt30fan1)
                    }else if (fan == 2){
                        sendCommand(Commands19h.ac19btnt30fan2)
                    }else if (fan == 3){
                        sendCommand(Commands19h.ac19btnt30fan3)
                    }
                }
            }
        }
    }

    /**
     * Every transmission in this screen goes through this helper. The IntArray is passed unchanged
     * as the pattern argument of ConsumerIrManager.transmit, which reads it as alternating on and
     * off durations in microseconds. The service is fetched again on each call, and nothing is
     * cached between presses.
     */
    private fun sendCommand(command: IntArray){
        // The cast is to a nullable type, so a missing service yields null here instead of failing
        // at the cast. That null is then handled by the check below.
        val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null || !irManager.hasIrEmitter()) {
            Toast.makeText(applicationContext, "IR Emitter Not Found in Your Device", Toast.LENGTH_LONG).show()
            return
        }
        // The carrier frequency is fixed at 38000 Hz for every command, both cold and heat. The
        // platform requires the TRANSMIT_IR permission for this call.
        irManager.transmit(38000, command)
    }
}
