/*
 * An Android screen that works as an infrared remote. Each button either sends a fixed pattern at
 * once or changes a pending setting that is sent later. onCreate wires every listener, and the
 * click lambdas capture three local variables (temperature, fan step and mode). The adjust buttons
 * write these variables and the confirm button reads them. Confirm picks one IntArray from
 * Commands11c or Commands11h by mode, temperature and fan step, and every path ends in
 * sendCommand, which hands the pattern to the platform ConsumerIrManager. Nothing is saved, so
 * each new onCreate starts again at temperature 19, fan 0 and mode 0.
 */
package com.telvatia.lgacremote.LgActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgacremote.LgCommands.Cold.Commands11c
import com.telvatia.lgacremote.LgCommands.Heat.Commands11h
import com.telvatia.lgacremote.R

/**
 * The activity has no fields; all of its working state lives in onCreate locals that the listeners
 * capture, so it lasts only as long as this instance.
 */
class AC11 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls below, so that each id resolves to
        // a view in this layout.
        setContentView(R.layout.activity_ac11)
        val btnOn = findViewById<Button>(R.id.ac11btnon)
        // These six buttons send their Commands11c pattern as soon as they are pressed. They
        // ignore mode, temper and fan and do not change them, so they work whatever the pending
        // settings are.
        btnOn.setOnClickListener { sendCommand(Commands11c.ac11btnon) }
        val btnOff = findViewById<Button>(R.id.ac11btnoff)
        btnOff.setOnClickListener { sendCommand(Commands11c.ac11btnoff) }
        val btnfan = findViewById<Button>(R.id.ac11btnfanauto)
        btnfan.setOnClickListener { sendCommand(Commands11c.ac11btnfanauto) }
        val btnfan1 = findViewById<Button>(R.id.ac11btnfanlow)
        btnfan1.setOnClickListener { sendCommand(Commands11c.ac11btnfanlow) }
        val btnfan2 = findViewById<Button>(R.id.ac11btnfanmed)
        btnfan2.setOnClickListener { sendCommand(Commands11c.ac11btnfanmed) }
        val btnfan3 = findViewById<Button>(R.id.ac11btnfanhigh)
        btnfan3.setOnClickListener { sendCommand(Commands11c.ac11btnfanhigh) }
        // Pending temperature, kept within 16..30 by the two buttons below. Only the confirm
        // listener reads it, so changing it sends nothing by itself.
        var temper = 19
        val btnTUp = findViewById<Button>(R.id.ac11btntup)
        btnTUp.setOnClickListener {
            // Upper clamp: at 30 a press does nothing and the label stays as it is. This keeps
            // temper inside the range the confirm dispatch covers.
            if (temper<30) {
                // Example: starting from 19, three presses give 22, and the label then shows "22".
                temper++
                val temp = findViewById<TextView>(R.id.TemperView)
                // TemperView is written only after a step, so before the first press its text
                // comes from the layout, not from temper.
                temp.text = temper.toString()
            }
        }
        // Mirror of the up button. Both lambdas capture the same temper variable, so a step made
        // by either button is seen by the other and by confirm.
        val btnTDown = findViewById<Button>(R.id.ac11btntdown)
        btnTDown.setOnClickListener {
            // Lower clamp at 16. Example: at 17 one press gives 16, and a second press is ignored.
            if (temper>16) {
                temper--
                val temp = findViewById<TextView>(R.id.TemperView)
                temp.text = temper.toString()
            }
        }
        // Fan step in 0..3. Confirm maps 0 to the auto entries and 1 to 3 to the fan1 to fan3
        // entries.
        var fan=0
        val btnFUp = findViewById<Button>(R.id.ac11btnfanup)
        btnFUp.setOnClickListener {
            // The cap at 3 keeps fan on one of the four fan branches that confirm handles.
            if (fan<3) {
                fan++
                val tmp = findViewById<TextView>(R.id.FanView)
                tmp.text = fan.toString()
            }
        }
        // These up and down buttons only move the counter. The direct fan buttons above send
        // patterns immediately and leave this counter alone.
        val btnFDown = findViewById<Button>(R.id.ac11btnfandown)
        btnFDown.setOnClickListener {
            // Stops at 0, which is the step confirm sends as auto.
            if (fan>0) {
                fan--
                val tmp = findViewById<TextView>(R.id.FanView)
                tmp.text = fan.toString()
            }
        }

        // Mode selector: 0 makes confirm read Commands11c and 1 makes it read Commands11h. It
        // starts at 0.
        var mode=0
        val btnMode = findViewById<Button>(R.id.ac11btnmode)
        btnMode.setOnClickListener {
            // Each press flips between the two values and writes the matching string resource into
            // ModeView (modeheat for 1, modecold for 0). Only this listener assigns mode, so the
            // else-if never sees any other value.
            if(mode==0){
                val tmp = findViewById<TextView>(R.id.ModeView)
                tmp.text = getString(R.string.modeheat)
                mode = 1}
            else if (mode==1) {
                val tmp = findViewById<TextView>(R.id.ModeView)
                tmp.text = getString(R.string.modecold)
                mode = 0
            }
        }

        // Confirm reads the three pending values when it is clicked, not when it is set up,
        // because every lambda shares the same captured variables.
        var confirm = findViewById<Button>(R.id.ac11btnconfirm)
        confirm.setOnClickListener {
            // Dispatch goes by mode, then temperature, then fan. Because the clamps keep mode in
            // 0..1, temper in 16..30 and fan in 0..3, exactly one branch matches, so each press
            // sends exactly one pattern.
            if (mode==0){
                if (temper==16) {
                    // Within each temperature, fan 0 picks the auto entry and 1, 2 and 3 pick
                    // fan1, fan2 and fan3.
                    if (fan==0) { sendCommand(Commands11c.ac11btnt16auto) }
                    else if (fan == 1) {sendCommand(Commands11c.ac11btnt16fan1)}
                    else if (fan == 2) {sendCommand(Commands11c.ac11btnt16fan2)}
                    else if (fan == 3) {sendCommand(Commands11c.ac11btnt16fan3)}
                }
                else if (temper==17) {
                    if (fan==0) { sendCommand(Commands11c.ac11btnt17auto) }
                    else if (fan == 1) {sendCommand(Commands11c.ac11btnt17fan1)}
                    else if (fan == 2) {sendCommand(Commands11c.ac11btnt17fan2)}
                    else if (fan == 3) {sendCommand(Commands11c.ac11btnt17fan3)}
                }
                else if (temper==18) {
                    if (fan==0) { sendCommand(Commands11c.ac11btnt18auto) }
                    else if (fan == 1) {sendCommand(Commands11c.ac11btnt18fan1)}
                    else if (fan == 2) {sendCommand(Commands11c.ac11btnt18fan2)}
                    else if (fan == 3) {sendCommand(Commands11c.ac11btnt18fan3)}
                }
                else if (temper==19) {
                    // Start state: with no adjust presses, mode 0, temper 19 and fan 0 land here
                    // and send Commands11c.ac11btnt19auto.
                    if (fan==0) { sendCommand(Commands11c.ac11btnt19auto) }
                    else if (fan == 1) {sendCommand(Commands11c.ac11btnt19fan1)}
                    else if (fan == 2) {sendCommand(Commands11c.ac11btnt19fan2)}
                    else if (fan == 3) {sendCommand(Commands11c.ac11btnt19fan3)}
                }
                else if (temper==20) {
                    if (fan==0) { sendCommand(Commands11c.ac11btnt20auto) }
                    else if (fan == 1) {sendCommand(Commands11c.ac11btnt20fan1)}
                    else if (fan == 2) {sendCommand(Commands11c.ac11btnt20fan2)}
                    else if (fan == 3) {sendCommand(Commands11c.ac11btnt20fan3)}
                }
                else if (temper==21) {
                    if (fan==0) { sendCommand(Commands11c.ac11btnt21auto) }
                    else if (fan == 1) {sendCommand(Commands11c.ac11btnt21fan1)}
                    else if (fan == 2) {sendCommand(Commands11c.ac11btnt21fan2)}
                    else if (fan == 3) {sendCommand(Commands11c.ac11btnt21fan3)}
                }
                else if (temper==22) {
                    if (fan==0) { sendCommand(Commands11c.ac11btnt22auto) }
                    else if (fan == 1) {sendCommand(Commands11c.ac11btnt22fan1)}
                    else if (fan == 2) {sendCommand(Commands11c.ac11btnt22fan2)}
                    else if (fan == 3) {sendCommand(Commands11c.ac11btnt22fan3)}
                }
                else if (temper==23) {
                    if (fan==0) { sendCommand(Commands11c.ac11btnt23auto) }
                    else if (fan == 1) {sendCommand(Commands11c.ac11btnt23fan1)}
                    else if (fan == 2) {sendCommand(Commands11c.ac11btnt23fan2)}
                    else if (fan == 3) {sendCommand(Commands11c.ac11btnt23fan3)}
                }
                else if (temper==24) {
                    if (fan==0) { sendCommand(Commands11c.ac11btnt24auto) }
                    else if (fan == 1) {sendCommand(Commands11c.ac11btnt24fan1)}
                    else if (fan == 2) {sendCommand(Commands11c.ac11btnt24fan2)}
                    else if (fan == 3) {sendCommand(Commands11c.ac11btnt24fan3)}
                }
                else if (temper==25) {
                    if (fan==0) { sendCommand(Commands11c.ac11btnt25auto) }
                    else if (fan == 1) {sendCommand(Commands11c.ac11btnt25fan1)}
                    else if (fan == 2) {sendCommand(Commands11c.ac11btnt25fan2)}
                    else if (fan == 3) {sendCommand(Commands11c.ac11btnt25fan3)}
                }
                else if (temper==26) {
                    if (fan==0) { sendCommand(Commands11c.ac11btnt26auto) }
                    else if (fan == 1) {sendCommand(Commands11c.ac11btnt26fan1)}
                    else if (fan == 2) {sendCommand(Commands11c.ac11btnt26fan2)}
                    else if (fan == 3) {sendCommand(Commands11c.ac11btnt26fan3)}
                }
                else if (temper==27) {
                    if (fan==0) { sendCommand(Commands11c.ac11btnt27auto) }
                    else if (fan == 1) {sendCommand(Commands11c.ac11btnt27fan1)}
                    else if (fan == 2) {sendCommand(Commands11c.ac11btnt27fan2)}
                    else if (fan == 3) {sendCommand(Commands11c.ac11btnt27fan3)}
                }
                else if (temper==28) {
                    if (fan==0) { sendCommand(Commands11c.ac11btnt28auto) }
                    else if (fan == 1) {sendCommand(Commands11c.ac11btnt28fan1)}
                    else if (fan == 2) {sendCommand(Commands11c.ac11btnt28fan2)}
                    else if (fan == 3) {sendCommand(Commands11c.ac11btnt28fan3)}
                }
                else if (temper==29) {
                    if (fan==0) { sendCommand(Commands11c.ac11btnt29auto) }
                    else if (fan == 1) {sendCommand(Commands11c.ac11btnt29fan1)}
                    else if (fan == 2) {sendCommand(Commands11c.ac11btnt29fan2)}
                    else if (fan == 3) {sendCommand(Commands11c.ac11btnt29fan3)}
                }
                else if (temper==30) {
                    // 30 is the top of the clamp, so this is the last temperature case for mode 0.
                    if (fan==0) { sendCommand(Commands11c.ac11btnt30auto) }
                    else if (fan == 1) {sendCommand(Commands11c.ac11btnt30fan1)}
                    else if (fan == 2) {sendCommand(Commands11c.ac11btnt30fan2)}
                    else if (fan == 3) {sendCommand(Commands11c.ac11btnt30fan3)}

                }
            }
            else if (mode==1) {
                // The same 15-by-4 grid as above, read from Commands11h. Example: one mode press,
                // three temperature-up presses and two fan-up presses give mode 1, temper 22 and
                // fan 2, which sends Commands11h.ac11btnt22fan2.
                if (temper==16) {
                    if (fan==0) { sendCommand(Commands11h.ac11btnt16auto) }
                    else if (fan == 1) {sendCommand(Commands11h.ac11btnt16fan1)}
                    else if (fan == 2) {sendCommand(Commands11h.ac11btnt16fan2)}
                    else if (fan == 3) {sendCommand(Commands11h.ac11btnt16fan3)}
                }
                else if (temper==17) {
                    if (fan==0) { sendCommand(Commands11h.ac11btnt17auto) }
                    else if (fan == 1) {sendCommand(Commands11h.ac11btnt17fan1)}
                    else if (fan == 2) {sendCommand(Commands11h.ac11btnt17fan2)}
                    else if (fan == 3) {sendCommand(Commands11h.ac11btnt17fan3)}
                }
                else if (temper==18) {
                    if (fan==0) { sendCommand(Commands11h.ac11btnt18auto) }
                    else if (fan == 1) {sendCommand(Commands11h.ac11btnt18fan1)}
                    else if (fan == 2) {sendCommand(Commands11h.ac11btnt18fan2)}
                    else if (fan == 3) {sendCommand(Commands11h.ac11btnt18fan3)}
                }
                else if (temper==19) {
                    if (fan==0) { sendCommand(Commands11h.ac11btnt19auto) }
                    else if (fan == 1) {sendCommand(Commands11h.ac11btnt19fan1)}
                    else if (fan == 2) {sendCommand(Commands11h.ac11btnt19fan2)}
                    else if (fan == 3) {sendCommand(Commands11h.ac11btnt19fan3)}
                }
                else if (temper==20) {
                    if (fan==0) { sendCommand(Commands11h.ac11btnt20auto) }
                    else if (fan == 1) {sendCommand(Commands11h.ac11btnt20fan1)}
                    else if (fan == 2) {sendCommand(Commands11h.ac11btnt20fan2)}
                    else if (fan == 3) {sendCommand(Commands11h.ac11btnt20fan3)}
                }
                else if (temper==21) {
                    if (fan==0) { sendCommand(Commands11h.ac11btnt21auto) }
                    else if (fan == 1) {sendCommand(Commands11h.ac11btnt21fan1)}
                    else if (fan == 2) {sendCommand(Commands11h.ac11btnt21fan2)}
                    else if (fan == 3) {sendCommand(Commands11h.ac11btnt21fan3)}
                }
                else if (temper==22) {
                    if (fan==0) { sendCommand(Commands11h.ac11btnt22auto) }
                    else if (fan == 1) {sendCommand(Commands11h.ac11btnt22fan1)}
                    else if (fan == 2) {sendCommand(Commands11h.ac11btnt22fan2)}
                    else if (fan == 3) {sendCommand(Commands11h.ac11btnt22fan3)}
                }
                else if (temper==23) {
                    if (fan==0) { sendCommand(Commands11h.ac11btnt23auto) }
                    else if (fan == 1) {sendCommand(Commands11h.ac11btnt23fan1)}
                    else if (fan == 2) {sendCommand(Commands11h.ac11btnt23fan2)}
                    else if (fan == 3) {sendCommand(Commands11h.ac11btnt23fan3)}
                }
                else if (temper==24) {
                    if (fan==0) { sendCommand(Commands11h.ac11btnt24auto) }
                    else if (fan == 1) {sendCommand(Commands11h.ac11btnt24fan1)}
                    else if (fan == 2) {sendCommand(Commands11h.ac11btnt24fan2)}
                    else if (fan == 3) {sendCommand(Commands11h.ac11btnt24fan3)}
                }
                else if (temper==25) {
                    if (fan==0) { sendCommand(Commands11h.ac11btnt25auto) }
                    else if (fan == 1) {sendCommand(Commands11h.ac11btnt25fan1)}
                    else if (fan == 2) {sendCommand(Commands11h.ac11btnt25fan2)}
                    else if (fan == 3) {sendCommand(Commands11h.ac11btnt25fan3)}
                }
                else if (temper==26) {
                    if (fan==0) { sendCommand(Commands11h.ac11btnt26auto) }
                    else if (fan == 1) {sendCommand(Commands11h.ac11btnt26fan1)}
                    else if (fan == 2) {sendCommand(Commands11h.ac11btnt26fan2)}
                    else if (fan == 3) {sendCommand(Commands11h.ac11btnt26fan3)}
                }
                else if (temper==27) {
                    if (fan==0) { sendCommand(Commands11h.ac11btnt27auto) }
                    else if (fan == 1) {sendCommand(Commands11h.ac11btnt27fan1)}
                    else if (fan == 2) {sendCommand(Commands11h.ac11btnt27fan2)}
                    else if (fan == 3) {sendCommand(Commands11h.ac11btnt27fan3)}
                }
                else if (temper==28) {
                    if (fan==0) { sendCommand(Commands11h.ac11btnt28auto) }
                    else if (fan == 1) {sendCommand(Commands11h.ac11btnt28fan1)}
                    else if (fan == 2) {sendCommand(Commands11h.ac11btnt28fan2)}
                    else if (fan == 3) {sendCommand(Commands11h.ac11btnt28fan3)}
                }
                else if (temper==29) {
                    if (fan==0) { sendCommand(Commands11h.ac11btnt29auto) }
                    else if (fan == 1) {sendCommand(Commands11h.ac11btnt29fan1)}
                    else if (fan == 2) {sendCommand(Commands11h.ac11btnt29fan2)}
                    else if (fan == 3) {sendCommand(Commands11h.ac11btnt29fan3)}
                }
                else if (temper==30) {
                    // Last heat case, again matching the upper clamp of 30.
                    if (fan==0) { sendCommand(Commands11h.ac11btnt30auto) }
                    else if (fan == 1) {sendCommand(Commands11h.ac11btnt30fan1)}
                    else if (fan == 2) {sendCommand(Commands11h.ac11btnt30fan2)}
                    else if (fan == 3) {sendCommand(Commands11h.ac11btnt30fan3)}

                }
            }
        }

    }
    // Transmits the IR pattern on a 38 kHz carrier.
    private fun sendCommand(whatcommand: IntArray){
        // The service is looked up on every send. Casting to a nullable type means a missing
        // service gives null instead of a cast exception.
        val manager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (manager == null || !manager.hasIrEmitter()) {
            // Without an emitter, the user sees a long toast and nothing is sent. The pending
            // settings are not touched, so a later confirm sends the same values.
            Toast.makeText(applicationContext, "IR Emitter Not Found in Your Device", Toast.LENGTH_LONG).show()
            return
        }
        // transmit takes the carrier frequency in hertz and a pattern of alternating on and off
        // durations in microseconds, so each table entry is passed as it is. The platform requires
        // the TRANSMIT_IR permission for this call.
        manager.transmit(38000, whatcommand)
    }
}
