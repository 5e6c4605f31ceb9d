/*
 * Drives an IR remote screen for one air-conditioner model. onCreate keeps three mutable locals
 * (temperature, fan step and mode), which the click handlers share. The arrow and mode buttons
 * only change those values and the labels that show them. The confirm button reads all three and
 * picks one prebuilt IntArray from Commands20c (the Cold package) or Commands20h (the Heat
 * package). Every send, including power on and off, goes through sendCommand, which hands the
 * array to the device's ConsumerIrManager or shows a toast if there is no emitter.
 */
package com.telvatia.lgacremote.LgActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgacremote.LgCommands.Cold.Commands20c
import com.telvatia.lgacremote.LgCommands.Heat.Commands20h
import com.telvatia.lgacremote.R

/**
 * Holds no fields. All remote state lives in locals captured by the listener lambdas created in
 * onCreate.
 */
class AC20 : AppCompatActivity() {
    /**
     * Builds the whole controller in one pass. It inflates activity_ac20, sets the starting values
     * and attaches one listener per button. Nothing is read from savedInstanceState. When onCreate
     * runs again, as on a configuration change, the state goes back to 19, 0 and 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ac20)
        // Starting temperature. The up and down handlers keep it between 16 and 30 inclusive,
        // which matches the fifteen branches of the confirm lookup. The TextView is only written
        // after the first arrow press, so until then the label shows whatever the layout holds.
        var temper = 19
        // Fan step from 0 to 3. The confirm lookup maps 0 to the "auto" entries and 1 to 3 to the
        // "fan1" to "fan3" entries.
        var fan = 0
        // Mode flag, 0 or 1. On confirm, 0 selects Commands20c and 1 selects Commands20h. The mode
        // button is the only thing that changes it.
        var mode = 0

        // Power on and off send their arrays directly from Commands20c. They ignore the current
        // temperature, fan and mode, and they do not reset those values.
        findViewById<Button>(R.id.ac20btnon).setOnClickListener { sendCommand(Commands20c.ac20btnon) }
        findViewById<Button>(R.id.ac20btnoff).setOnClickListener { sendCommand(Commands20c.ac20btnoff) }
        // Raises the temperature by one and refreshes TemperView. No IR signal goes out until
        // confirm is pressed.
        findViewById<Button>(R.id.ac20btntup).setOnClickListener {
            // The guard runs before the increment, so 29 becomes 30 and further presses at 30 do
            // nothing. This keeps the value inside the range the confirm lookup covers.
            if(temper<30) {
                temper +=1
                val view = findViewById<TextView>(R.id.TemperView)
                view.text = temper.toString()
            }
        }
        // Lowers the temperature by one and refreshes TemperView, again without transmitting.
        findViewById<Button>(R.id.ac20btntdown).setOnClickListener {
            // At 16 the guard fails and the press is ignored, so the value never drops below the
            // lowest branch of the lookup. For example, 17 becomes 16 and then stays there.
            if(temper>16) {
                temper -=1
                val view = findViewById<TextView>(R.id.TemperView)
                view.text = temper.toString()
            }
        }
        // Raises the fan step, capped at 3. For example, pressing it four times from 0 gives 1, 2,
        // 3, 3. Only FanView changes.
        findViewById<Button>(R.id.ac20btnfanup).setOnClickListener {
            if(fan<3) {
                fan +=1
                val view = findViewById<TextView>(R.id.FanView)
                view.text = fan.toString()
            }
        }
        // Lowers the fan step and stops at 0, which the confirm lookup treats as the "auto" entry.
        findViewById<Button>(R.id.ac20btnfandown).setOnClickListener {
            if(fan>0) {
                fan -=1
                val view = findViewById<TextView>(R.id.FanView)
                view.text = fan.toString()
            }
        }
        // Toggles between the two modes and writes the label for the new mode. Choosing 0 to 1
        // shows modeheat, and 1 to 0 shows modecold. The label always describes the value the flag
        // holds after the press.
        findViewById<Button>(R.id.ac20btnmode).setOnClickListener {
            // An if/else-if chain is used rather than two plain ifs. After mode becomes 1, the
            // second branch is not checked in the same click, so one press flips the mode exactly
            // once.
            if(mode==0) {
                var view = findViewById<TextView>(R.id.ModeView)
                view.text = getString(R.string.modeheat)
                mode +=1
            }else if(mode==1) {
                var view = findViewById<TextView>(R.id.ModeView)
                view.text = getString(R.string.modecold)
                mode -= 1
            }
        }

        // Sends the combined setting. The mode picks the table, the temperature picks the row and
        // the fan step picks the suffix, giving names like ac20btnt<temperature><auto|fan1..3>.
        // For example, mode 0, temperature 22 and fan 2 send Commands20c.ac20btnt22fan2. Because
        // the other handlers keep the values at 0..1, 16..30 and 0..3, every reachable combination
        // matches one branch and exactly one array is sent per press.
        findViewById<Button>(R.id.ac20btnconfirm).setOnClickListener {
            // This is the Commands20c table, the one in the Cold package, used when the mode flag
            // is 0. That flag is the starting value and the one set after the modecold label is
            // shown.
            if(mode==0){
                // Temperature rows are tested in ascending order from 16. Each row holds four fan
                // branches. A value outside 16..30 would fall through every branch and send
                // nothing, but the arrow guards keep that from happening.
                if(temper==16){
                    // Fan 0 selects the "auto" array for this temperature. Steps 1 to 3 select
                    // fan1 to fan3.
                    if(fan==0){
                        sendCommand(Commands20c.ac20btnt16auto)
                    }else if(fan==1){
                        sendCommand(Commands20c.ac20btnt16fan1)
                    }else if(fan==2){
                        sendCommand(Commands20c.ac20btnt16fan2)
                    }else if(fan==3){
                        sendCommand(Commands20c.ac20btnt16fan3)
                    }
                }else if(temper==17){
                    if(fan==0){
                        sendCommand(Commands20c.ac20btnt17auto)
                    }else if(fan==1){
                        sendCommand(Commands20c.ac20btnt17fan1)
                    }else if(fan==2){
                        sendCommand(Commands20c.ac20btnt17fan2)
                    }else if(fan==3){
                        sendCommand(Commands20c.ac20btnt17fan3)
                    }
                }else if(temper==18){
                    if(fan==0){
                        sendCommand(Commands20c.ac20btnt18auto)
                    }else if(fan==1){
                        sendCommand(Commands20c.ac20btnt18fan1)
                    }else if(fan==2){
                        sendCommand(Commands20c.ac20btnt18fan2)
                    }else if(fan==3){
                        sendCommand(Commands20c.ac20btnt18fan3)
                    }
                }else if(temper==19){
                    if(fan==0){
                        sendCommand(Commands20c.ac20btnt19auto)
                    }else if(fan==1){
                        sendCommand(Commands20c.ac20btnt19fan1)
                    }else if(fan==2){
                        sendCommand(Commands20c.ac20btnt19fan2)
                    }else if(fan==3){
                        sendCommand(Commands20c.ac20btnt19fan3)
                    }
                }else if(temper==20){
                    if(fan==0){
                        sendCommand(Commands20c.ac20btnt20auto)
                    }else if(fan==1){
                        sendCommand(Commands20c.ac20btnt20fan1)
                    }else if(fan==2){
                        sendCommand(Commands20c.ac20btnt20fan2)
                    }else if(fan==3){
                        sendCommand(Commands20c.ac20btnt20fan3)
                    }
                }else if(temper==21){
                    if(fan==0){
                        sendCommand(Commands20c.ac20btnt21auto)
                    }else if(fan==1){
                        sendCommand(Commands20c.ac20btnt21fan1)
                    }else if(fan==2){
                        sendCommand(Commands20c.ac20btnt21fan2)
                    }else if(fan==3){
                        sendCommand(Commands20c.ac20btnt21fan3)
                    }
                }else if(temper==22){
                    if(fan==0){
                        sendCommand(Commands20c.ac20btnt22auto)
                    }else if(fan==1){
                        sendCommand(Commands20c.ac20btnt22fan1)
                    }else if(fan==2){
                        sendCommand(Commands20c.ac20btnt22fan2)
                    }else if(fan==3){
                        sendCommand(Commands20c.ac20btnt22fan3)
                    }
                }else if(temper==23){
                    if(fan==0){
                        sendCommand(Commands20c.ac20btnt23auto)
                    }else if(fan==1){
                        sendCommand(Commands20c.ac20btnt23fan1)
                    }else if(fan==2){
                        sendCommand(Commands20c.ac20btnt23fan2)
                    }else if(fan==3){
                        sendCommand(Commands20c.ac20btnt23fan3)
                    }
                }else if(temper==24){
                    if(fan==0){
                        sendCommand(Commands20c.ac20btnt24auto)
                    }else if(fan==1){
                        sendCommand(Commands20c.ac20btnt24fan1)
                    }else if(fan==2){
                        sendCommand(Commands20c.ac20btnt24fan2)
                    }else if(fan==3){
                        sendCommand(Commands20c.ac20btnt24fan3)
                    }
                }else if(temper==25){
                    if(fan==0){
                        sendCommand(Commands20c.ac20btnt25auto)
                    }else if(fan==1){
                        sendCommand(Commands20c.ac20btnt25fan1)
                    }else if(fan==2){
                        sendCommand(Commands20c.ac20btnt25fan2)
                    }else if(fan==3){
                        sendCommand(Commands20c.ac20btnt25fan3)
                    }
                }else if(temper==26){
                    if(fan==0){
                        sendCommand(Commands20c.ac20btnt26auto)
                    }else if(fan==1){
                        sendCommand(Commands20c.ac20btnt26fan1)
                    }else if(fan==2){
                        sendCommand(Commands20c.ac20btnt26fan2)
                    }else if(fan==3){
                        sendCommand(Commands20c.ac20btnt26fan3)
                    }
                }else if(temper==27){
                    if(fan==0){
                        sendCommand(Commands20c.ac20btnt27auto)
                    }else if(fan==1){
                        sendCommand(Commands20c.ac20btnt27fan1)
                    }else if(fan==2){
                        sendCommand(Commands20c.ac20btnt27fan2)
                    }else if(fan==3){
                        sendCommand(Commands20c.ac20btnt27fan3)
                    }
                }else if(temper==28){
                    if(fan==0){
                        sendCommand(Commands20c.ac20btnt28auto)
                    }else if(fan==1){
                        sendCommand(Commands20c.ac20btnt28fan1)
                    }else if(fan==2){
                        sendCommand(Commands20c.ac20btnt28fan2)
                    }else if(fan==3){
                        sendCommand(Commands20c.ac20btnt28fan3)
                    }
                }else if(temper==29){
                    if(fan==0){
                        sendCommand(Commands20c.ac20btnt29auto)
                    }else if(fan==1){
                        sendCommand(Commands20c.ac20btnt29fan1)
                    }else if(fan==2){
                        sendCommand(Commands20c.ac20btnt29fan2)
                    }else if(fan==3){
                        sendCommand(Commands20c.ac20btnt29fan3)
                    }
                }else if(temper==30){
                    if(fan==0){
                        sendCommand(Commands20c.ac20btnt30auto)
                    }else if(fan==1){
                        sendCommand(Commands20c.ac20btnt30fan1)
                    }else if(fan==2){
                        sendCommand(Commands20c.ac20btnt30fan2)
                    }else if(fan==3){
                        sendCommand(Commands20c.ac20btnt30fan3)
                    }
                }
            }else if(mode==1){
                // These rows mirror the mode 0 rows one for one. Any temperature or fan entry
                // added to one table needs a matching branch in the other for both modes to reach
                // it.
                if(temper==16){
                    if(fan==0){
                        sendCommand(Commands20h.ac20btnt16auto)
                    }else if(fan==1){
                        sendCommand(Commands20h.ac20btnt16fan1)
                    }else if(fan==2){
                        sendCommand(Commands20h.ac20btnt16fan2)
                    }else if(fan==3){
                        sendCommand(Commands20h.ac20btnt16fan3)
                    }
                }else if(temper==17){
                    if(fan==0){
                        sendCommand(Commands20h.ac20btnt17auto)
                    }else if(fan==1){
                        sendCommand(Commands20h.ac20btnt17fan1)
                    }else if(fan==2){
                        sendCommand(Commands20h.ac20btnt17fan2)
                    }else if(fan==3){
                        sendCommand(Commands20h.ac20btnt17fan3)
                    }
                }else if(temper==18){
                    if(fan==0){
                        sendCommand(Commands20h.ac20btnt18auto)
                    }else if(fan==1){
                        sendCommand(Commands20h.ac20btnt18fan1)
                    }else if(fan==2){
                        sendCommand(Commands20h.ac20btnt18fan2)
                    }else if(fan==3){
                        sendCommand(Commands20h.ac20btnt18fan3)
                    }
                }else if(temper==19){
                    if(fan==0){
                        sendCommand(Commands20h.ac20btnt19auto)
                    }else if(fan==1){
                        sendCommand(Commands20h.ac20btnt19fan1)
                    }else if(fan==2){
                        sendCommand(Commands20h.ac20btnt19fan2)
                    }else if(fan==3){
                        sendCommand(Commands20h.ac20btnt19fan3)
                    }
                }else if(temper==20){
                    if(fan==0){
                        sendCommand(Commands20h.ac20btnt20auto)
                    }else if(fan==1){
                        sendCommand(Commands20h.ac20btnt20fan1)
                    }else if(fan==2){
                        sendCommand(Commands20h.ac20btnt20fan2)
                    }else if(fan==3){
                        sendCommand(Commands20h.ac20btnt20fan3)
                    }
                }else if(temper==21){
                    if(fan==0){
                        sendCommand(Commands20h.ac20btnt21auto)
                    }else if(fan==1){
                        sendCommand(Commands20h.ac20btnt21fan1)
                    }else if(fan==2){
                        sendCommand(Commands20h.ac20btnt21fan2)
                    }else if(fan==3){
                        sendCommand(Commands20h.ac20btnt21fan3)
                    }
                }else if(temper==22){
                    if(fan==0){
                        sendCommand(Commands20h.ac20btnt22auto)
                    }else if(fan==1){
                        sendCommand(Commands20h.ac20btnt22fan1)
                    }else if(fan==2){
                        sendCommand(Commands20h.ac20btnt22fan2)
                    }else if(fan==3){
                        sendCommand(Commands20h.ac20btnt22fan3)
                    }
                }else if(temper==23){
                    if(fan==0){
                        sendCommand(Commands20h.ac20btnt23auto)
                    }else if(fan==1){
                        sendCommand(Commands20h.ac20btnt23fan1)
                    }else if(fan==2){
                        sendCommand(Commands20h.ac20btnt23fan2)
                    }else if(fan==3){
                        sendCommand(Commands20h.ac20btnt23fan3)
                    }
                }else if(temper==24){
                    if(fan==0){
                        sendCommand(Commands20h.ac20btnt24auto)
                    }else if(fan==1){
                        sendCommand(Commands20h.ac20btnt24fan1)
                    }else if(fan==2){
                        sendCommand(Commands20h.ac20btnt24fan2)
                    }else if(fan==3){
                        sendCommand(Commands20h.ac20btnt24fan3)
                    }
                }else if(temper==25){
                    if(fan==0){
                        sendCommand(Commands20h.ac20btnt25auto)
                    }else if(fan==1){
                        sendCommand(Commands20h.ac20btnt25fan1)
                    }else if(fan==2){
                        sendCommand(Commands20h.ac20btnt25fan2)
                    }else if(fan==3){
                        sendCommand(Commands20h.ac20btnt25fan3)
                    }
                }else if(temper==26){
                    if(fan==0){
                        sendCommand(Commands20h.ac20btnt26auto)
                    }else if(fan==1){
                        sendCommand(Commands20h.ac20btnt26fan1)
                    }else if(fan==2){
                        sendCommand(Commands20h.ac20btnt26fan2)
                    }else if(fan==3){
                        sendCommand(Commands20h.ac20btnt26fan3)
                    }
                }else if(temper==27){
                    if(fan==0){
                        sendCommand(Commands20h.ac20btnt27auto)
                    }else if(fan==1){
                        sendCommand(Commands20h.ac20btnt27fan1)
                    }else if(fan==2){
                        sendCommand(Commands20h.ac20btnt27fan2)
                    }else if(fan==3){
                        sendCommand(Commands20h.ac20btnt27fan3)
                    }
                }else if(temper==28){
                    if(fan==0){
                        sendCommand(Commands20h.ac20btnt28auto)
                    }else if(fan==1){
                        sendCommand(Commands20h.ac20btnt28fan1)
                    }else if(fan==2){
                        sendCommand(Commands20h.ac20btnt28fan2)
                    }else if(fan==3){
                        sendCommand(Commands20h.ac20btnt28fan3)
                    }
                }else if(temper==29){
                    if(fan==0){
                        sendCommand(Commands20h.ac20btnt29auto)
                    }else if(fan==1){
                        sendCommand(Commands20h.ac20btnt29fan1)
                    }else if(fan==2){
                        sendCommand(Commands20h.ac20btnt29fan2)
                    }else if(fan==3){
                        sendCommand(Commands20h.ac20btnt29fan3)
                    }
                }else if(temper==30){
                    if(fan==0){
                        sendCommand(Commands20h.ac20btnt30auto)
                    }else if(fan==1){
                        sendCommand(Commands20h.ac20btnt30fan1)
                    }else if(fan==2){
                        sendCommand(Commands20h.ac20btnt30fan2)
                    }else if(fan==3){
                        sendCommand(Commands20h.ac20btnt30fan3)
                    }
                }
            }
        }
    }

    /**
     * Shared sender for every button. cmd is passed to the IR service as it is, so each
     * Commands20c or Commands20h entry must already be a complete pattern of alternating on and
     * off durations.
     */
    private fun sendCommand(cmd: IntArray) {
        // The service is looked up again on every send instead of being cached. If the lookup
        // yields null or there is no emitter, a toast says so and nothing is sent.
        val servicio = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (servicio == null || !servicio.hasIrEmitter()) {
            // The toast text is a literal rather than a string resource. It is shown on each
            // failed press because the check is repeated on every call.
            Toast.makeText(applicationContext, "IR Emitter Not Found in Your Device", Toast.LENGTH_LONG).show()
            // The early return means no exception is raised and no state is rolled back.
            // Temperature, fan and mode keep the values the user chose even though nothing was
            // sent.
            return
        }
        // Sends on a 38000 Hz carrier, the first argument of ConsumerIrManager.transmit. Every
        // command in both tables uses this same carrier, because no other frequency is ever
        // passed.
        servicio.transmit(38000, cmd)
    }
}
