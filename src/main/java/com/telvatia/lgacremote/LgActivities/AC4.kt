/*
 * An Android air-conditioner remote screen that sends infrared patterns through the phone's
 * consumer IR emitter. onCreate keeps three local counters (temperature, fan level, mode), which
 * the click lambdas capture and share. The up, down and mode buttons only change those counters
 * and their TextViews. The power buttons and the confirm button pick a stored IntArray pattern and
 * pass it to sendCommand. Confirm chooses its pattern by mode, then temperature, then fan level,
 * from six command holders split by mode and temperature band, and sendCommand transmits it if an
 * emitter exists.
 */
package com.telvatia.lgacremote.LgActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgacremote.LgCommands.Cold.Commands4c
import com.telvatia.lgacremote.LgCommands.Cold.Commands4c1
import com.telvatia.lgacremote.LgCommands.Cold.Commands4c2
import com.telvatia.lgacremote.LgCommands.Heat.Commands4h
import com.telvatia.lgacremote.LgCommands.Heat.Commands4h1
import com.telvatia.lgacremote.LgCommands.Heat.Commands4h2
import com.telvatia.lgacremote.R

/**
 * Remote screen whose settings live only in onCreate's locals, so they are not written to
 * savedInstanceState and start over whenever the activity is created again.
 */
class AC4 : AppCompatActivity() {
    /**
     * Registers every button listener. All the listeners run on the main thread, so they read and
     * change the shared counters one click at a time without any locking.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the findViewById calls below, because those ids are looked up in this
        // layout's view tree.
        setContentView(R.layout.activity_ac4)
        // Temperature set point, kept within 16..30 by the up and down listeners and starting at
        // 19. It is only sent when confirm is pressed.
        var temper = 19
        // Fan level, kept within 0..3. Level 0 selects the "auto" patterns and levels 1..3 select
        // fan1..fan3.
        var fan = 0
        // Mode selector with only two reachable values: 0 picks the Cold holders (Commands4c*) and
        // 1 picks the Heat holders (Commands4h*).
        var mode = 0


        // Power on and off send their patterns at once, whatever the counters hold, and do not
        // need confirm.
        findViewById<Button>(R.id.ac4btnon).setOnClickListener {
            sendCommand(Commands4c.ac4btnon)
        }
        findViewById<Button>(R.id.ac4btnoff).setOnClickListener {
            sendCommand(Commands4c.ac4btnoff)
        }
        // Raises the temperature by one only while it is below 30. For example, 29 becomes 30, and
        // a further press at 30 changes nothing, so the confirm chain never meets a value above
        // 30.
        findViewById<Button>(R.id.ac4btntup).setOnClickListener {
            if (temper < 30) {
                temper++
                val view = findViewById<TextView>(R.id.TemperView)
                // The view is updated only after the counter changes, so the text always matches
                // the value confirm will use.
                view.text = temper.toString()
            }
        }
        // Lowers the temperature by one only while it is above 16. Pressing at 16 is a no-op,
        // which keeps the lower bound the confirm chain handles.
        findViewById<Button>(R.id.ac4btntdown).setOnClickListener {
            if (temper > 16) {
                temper--
                val view = findViewById<TextView>(R.id.TemperView)
                view.text = temper.toString()
            }
        }
        // Raises the fan level only while it is below 3, so 3 is the highest level shown and sent.
        findViewById<Button>(R.id.ac4btnfanup).setOnClickListener {
            if (fan<3){
                fan++
                val view = findViewById<TextView>(R.id.FanView)
                view.text = fan.toString()
            }
        }
        // Lowers the fan level only while it is above 0. Reaching 0 means the next confirm uses
        // the auto pattern for the current temperature.
        findViewById<Button>(R.id.ac4btnfandown).setOnClickListener {
            if (fan > 0) {
                fan--
                val view = findViewById<TextView>(R.id.FanView)
                view.text = fan.toString()
            }
        }
        // Toggles between the two modes and labels the view with the mode just entered. From 0 it
        // shows the heat string and becomes 1; from 1 it shows the cold string and returns to 0.
        findViewById<Button>(R.id.ac4btnmode).setOnClickListener {
            if (mode == 0){
                val view = findViewById<TextView>(R.id.ModeView)
                view.text = getString(R.string.modeheat)
                mode++
            }else if (mode == 1){
                val view = findViewById<TextView>(R.id.ModeView)
                view.text = getString(R.string.modecold)
                mode = 0
            }
        }
        // The only place the temperature, fan and mode settings are sent. The branches cover all 2
        // x 15 x 4 = 120 reachable combinations. For example, mode 1, temper 24, fan 2 reaches
        // Commands4h1.ac4btnt24fan2. A value outside those ranges would match no branch and send
        // nothing, which is why the clamps above matter.
        findViewById<Button>(R.id.ac4btnconfirm).setOnClickListener {
            // Cold branch. 16..20 read from Commands4c, 21..25 from Commands4c1, and 26..30 from
            // Commands4c2.
            if (mode == 0){
                if (temper == 16){
                    if (fan == 0){
                        // Fan level 0 maps to the auto pattern for the chosen temperature. Levels
                        // 1..3 map to fan1..fan3.
                        sendCommand(Commands4c.ac4btnt16auto)
                    }else if( fan == 1){
                        sendCommand(Commands4c.ac4btnt16fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4c.ac4btnt16fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4c.ac4btnt16fan3)
                    }
                }else if (temper == 17){
                    if (fan == 0){
                        sendCommand(Commands4c.ac4btnt17auto)
                    }else if( fan == 1){
                        sendCommand(Commands4c.ac4btnt17fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4c.ac4btnt17fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4c.ac4btnt17fan3)
                    }
                }else if (temper == 18) {
                    if (fan == 0) {
                        sendCommand(Commands4c.ac4btnt18auto)
                    } else if (fan == 1) {
                        sendCommand(Commands4c.ac4btnt18fan1)
                        } else if (fan == 2) {
                            sendCommand(Commands4c.ac4btnt18fan2)
                        } else if (fan == 3) {
                            sendCommand(Commands4c.ac4btnt18fan3)
                        }
                    } else if (temper == 19){
                        if (fan == 0) {
                            sendCommand(Commands4c.ac4btnt19auto)
                        } else if (fan == 1) {
                            sendCommand(Commands4c.ac4btnt19fan1)
                        } else if (fan == 2) {
                            sendCommand(Commands4c.ac4btnt19fan2)
                        } else if (fan == 3) {
                            sendCommand(Commands4c.ac4btnt19fan3)
                        }
                    } else if (temper == 20){
                        if (fan == 0) {
                            sendCommand(Commands4c.ac4btnt20auto)
                        } else if (fan == 1) {
                            sendCommand(Commands4c.ac4btnt20fan1)
                        } else if (fan == 2) {
                            sendCommand(Commands4c.ac4btnt20fan2)
                        } else if (fan == 3) {
                            sendCommand(Commands4c.ac4btnt20fan3)
                        }
                    } else if (temper == 21) {
                    // From 21 upward the cold patterns come from Commands4c1 instead of
                    // Commands4c, with the same fan-level mapping.
                    if (fan == 0) {
                        sendCommand(Commands4c1.ac4btnt21auto)
                    } else if (fan == 1) {
                        sendCommand(Commands4c1.ac4btnt21fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands4c1.ac4btnt21fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands4c1.ac4btnt21fan3)
                    }
                }else if (temper == 22){
                    if (fan == 0){
                        sendCommand(Commands4c1.ac4btnt22auto)
                    }else if (fan == 1){
                        sendCommand(Commands4c1.ac4btnt22fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4c1.ac4btnt22fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4c1.ac4btnt22fan3)
                    }
                }else if (temper == 23){
                    if (fan == 0){
                        sendCommand(Commands4c1.ac4btnt23auto)
                    }else if (fan == 1){
                        sendCommand(Commands4c1.ac4btnt23fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4c1.ac4btnt23fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4c1.ac4btnt23fan3)
                    }
                }else if (temper == 24){
                    if (fan == 0){
                        sendCommand(Commands4c1.ac4btnt24auto)
                    }else if (fan == 1){
                        sendCommand(Commands4c1.ac4btnt24fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4c1.ac4btnt24fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4c1.ac4btnt24fan3)
                    }
                }else if (temper ==25){
                    if (fan == 0){
                        sendCommand(Commands4c1.ac4btnt25auto)
                    }else if (fan == 1){
                        sendCommand(Commands4c1.ac4btnt25fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4c1.ac4btnt25fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4c1.ac4btnt25fan3)
                    }
                }else if (temper == 26){
                    // From 26 upward the cold patterns come from Commands4c2.
                    if (fan == 0){
                        sendCommand(Commands4c2.ac4btnt26auto)
                    }else if (fan == 1){
                        sendCommand(Commands4c2.ac4btnt26fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4c2.ac4btnt26fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4c2.ac4btnt26fan3)
                    }
                }else if(temper == 27){
                    if (fan == 0){
                        sendCommand(Commands4c2.ac4btnt27auto)
                    }else if (fan == 1){
                        sendCommand(Commands4c2.ac4btnt27fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4c2.ac4btnt27fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4c2.ac4btnt27fan3)
                    }
                }else if (temper == 28){
                    if (fan == 0){
                        sendCommand(Commands4c2.ac4btnt28auto)
                    }else if (fan == 1){
                        sendCommand(Commands4c2.ac4btnt28fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4c2.ac4btnt28fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4c2.ac4btnt28fan3)
                    }
                }else if (temper == 29){
                    if (fan == 0){
                        sendCommand(Commands4c2.ac4btnt29auto)
                    }else if (fan == 1){
                        sendCommand(Commands4c2.ac4btnt29fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4c2.ac4btnt29fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4c2.ac4btnt29fan3)
                    }
                }else if (temper == 30){
                    // 30 is the last case because the up listener never lets temper go past it.
                    if (fan == 0){
                        sendCommand(Commands4c2.ac4btnt30auto)
                    }else if (fan == 1){
                        sendCommand(Commands4c2.ac4btnt30fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4c2.ac4btnt30fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4c2.ac4btnt30fan3)
                    }
                }
            }else if (mode == 1){
                if (temper == 16){
                    if (fan == 0){
                        // Same auto, fan1..fan3 mapping as in cold mode, but reading the Heat
                        // holder's arrays of the same names.
                        sendCommand(Commands4h.ac4btnt16auto)
                    }else if (fan == 1){
                        sendCommand(Commands4h.ac4btnt16fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4h.ac4btnt16fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4h.ac4btnt16fan3)
                    }
                }else if (temper == 17){
                    if (fan == 0){
                        sendCommand(Commands4h.ac4btnt17auto)
                    }else if (fan == 1){
                        sendCommand(Commands4h.ac4btnt17fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4h.ac4btnt17fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4h.ac4btnt17fan3)
                    }
                }else if (temper == 18){
                    if (fan == 0){
                        sendCommand(Commands4h.ac4btnt18auto)
                    }else if (fan == 1){
                        sendCommand(Commands4h.ac4btnt18fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4h.ac4btnt18fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4h.ac4btnt18fan3)
                    }
                }else if (temper == 19){
                    if (fan == 0){
                        sendCommand(Commands4h.ac4btnt19auto)
                    }else if (fan == 1){
                        sendCommand(Commands4h.ac4btnt19fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4h.ac4btnt19fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4h.ac4btnt19fan3)
                    }
                }else if (temper == 20){
                    if (fan == 0){
                        sendCommand(Commands4h.ac4btnt20auto)
                    }else if (fan == 1){
                        sendCommand(Commands4h.ac4btnt20fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4h.ac4btnt20fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4h.ac4btnt20fan3)
                    }
                }else if (temper == 21){
                    if (fan == 0){
                        // Heat band change: temperatures 21..25 read from Commands4h1.
                        sendCommand(Commands4h1.ac4btnt21auto)
                    }else if (fan == 1){
                        sendCommand(Commands4h1.ac4btnt21fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4h1.ac4btnt21fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4h1.ac4btnt21fan3)
                    }
                }else if (temper == 22){
                    if (fan == 0){
                        sendCommand(Commands4h1.ac4btnt22auto)
                    }else if (fan == 1){
                        sendCommand(Commands4h1.ac4btnt22fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4h1.ac4btnt22fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4h1.ac4btnt22fan3)
                    }
                }else if (temper == 23){
                    if (fan == 0){
                        sendCommand(Commands4h1.ac4btnt23auto)
                    }else if (fan == 1){
                        sendCommand(Commands4h1.ac4btnt23fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4h1.ac4btnt23fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4h1.ac4btnt23fan3)
                    }
                }else if (temper == 24){
                    if (fan == 0){
                        sendCommand(Commands4h1.ac4btnt24auto)
                    }else if (fan == 1){
                        sendCommand(Commands4h1.ac4btnt24fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4h1.ac4btnt24fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4h1.ac4btnt24fan3)
                    }
                }else if (temper == 25){
                    if (fan == 0){
                        sendCommand(Commands4h1.ac4btnt25auto)
                    }else if (fan == 1){
                        sendCommand(Commands4h1.ac4btnt25fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4h1.ac4btnt25fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4h1.ac4btnt25fan3)
                    }
                }else if (temper == 26){
                    if (fan == 0){
                        // Heat band change: temperatures 26..30 read from Commands4h2.
                        sendCommand(Commands4h2.ac4btnt26auto)
                    }else if (fan == 1){
                        sendCommand(Commands4h2.ac4btnt26fan1)
                    }else if(fan == 2){
                        sendCommand(Commands4h2.ac4btnt26fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4h2.ac4btnt26fan3)
                    }
                }else if (temper == 27){
                    if (fan == 0){
                        sendCommand(Commands4h2.ac4btnt27auto)
                    }else if (fan == 1){
                        sendCommand(Commands4h2.ac4btnt27fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4h2.ac4btnt27fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4h2.ac4btnt27fan3)
                    }
                }else if (temper == 28){
                    if (fan == 0){
                        sendCommand(Commands4h2.ac4btnt28auto)
                    }else if (fan == 1){
                        sendCommand(Commands4h2.ac4btnt28fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4h2.ac4btnt28fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4h2.ac4btnt28fan3)
                    }
                }else if (temper == 29){
                    if (fan == 0){
                        sendCommand(Commands4h2.ac4btnt29auto)
                    }else if (fan == 1){
                        sendCommand(Commands4h2.ac4btnt29fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4h2.ac4btnt29fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4h2.ac4btnt29fan3)
                    }
                }else if (temper == 30){
                    // Top heat case. As in cold mode, fan 0..3 picks auto or fan1..fan3.
                    if (fan == 0){
                        sendCommand(Commands4h2.ac4btnt30auto)
                    }else if (fan == 1){
                        sendCommand(Commands4h2.ac4btnt30fan1)
                    }else if (fan == 2){
                        sendCommand(Commands4h2.ac4btnt30fan2)
                    }else if (fan == 3){
                        sendCommand(Commands4h2.ac4btnt30fan3)
                    }
                }
            }
        }

    }
    /**
     * Sends one pattern through the device's IR hardware. Every button that transmits goes through
     * here, so the emitter check applies to power, off and confirm alike. The service is looked up
     * again on each call rather than cached.
     */
    private fun sendCommand(command: IntArray) {
        // The cast is to a nullable type, so a device that gives back null for this service leads
        // to the message below rather than a cast exception.
        val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null || !irManager.hasIrEmitter()) {
            Toast.makeText(applicationContext, "IR Emitter Not Found in Your Device", Toast.LENGTH_LONG).show()
            return
        }
        // ConsumerIrManager.transmit takes the carrier frequency in hertz, here 38000 (38 kHz),
        // and a pattern of alternating on and off durations in microseconds. It needs the
        // TRANSMIT_IR permission.
        irManager.transmit(38000, command)
    }
}
