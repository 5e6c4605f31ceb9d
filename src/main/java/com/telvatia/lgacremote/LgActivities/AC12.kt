/*
 * Turns the phone's consumer infrared emitter into a remote control for an air conditioner. The
 * power and fixed fan-speed buttons transmit their patterns as soon as they are tapped. The
 * temperature, numeric fan and mode buttons only change three counters that live in onCreate and
 * update the matching labels. The confirm button then reads all three counters, picks one prebuilt
 * pattern from the Cold or Heat command objects and transmits it. Every transmission goes through
 * sendCommand, which checks for an emitter before sending.
 */
package com.telvatia.lgacremote.LgActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgacremote.LgCommands.Cold.Commands12c
import com.telvatia.lgacremote.LgCommands.Cold.Commands12c0
import com.telvatia.lgacremote.LgCommands.Cold.Commands12c1
import com.telvatia.lgacremote.LgCommands.Cold.Commands12c2
import com.telvatia.lgacremote.LgCommands.Heat.Commands12h
import com.telvatia.lgacremote.LgCommands.Heat.Commands12h1
import com.telvatia.lgacremote.LgCommands.Heat.Commands12h2
import com.telvatia.lgacremote.R

class AC12 : AppCompatActivity() {
    /**
     * All screen state is created here as local variables captured by the click lambdas, so each
     * run of onCreate (for example after the activity is recreated) starts the counters again at
     * 19, 0 and 0, and nothing is read back from savedInstanceState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ac12)

        // Target temperature. The up and down buttons keep it within 16..30, starting at 19.
        // Kotlin boxes a captured var, so every listener below reads and writes the same value.
        var temper = 19
        // Fan level used only by the confirm button, kept within 0..3. A value of 0 selects the
        // "auto" pattern and 1 to 3 select the "fan1" to "fan3" patterns.
        var fan = 0
        // Mode selector, only ever 0 or 1. A value of 0 makes confirm read from the Cold command
        // objects and 1 from the Heat objects.
        var mode = 0

        //Botones de encendido/apagado
        findViewById<Button>(R.id.ac12btnon).setOnClickListener {
            // Power patterns are sent immediately from Commands12c and do not read or change
            // temper, fan or mode.
            sendCommand(Commands12c.ac12btnon)
        }
        findViewById<Button>(R.id.ac12btnoff).setOnClickListener {
            sendCommand(Commands12c.ac12btnoff)
        }

        //Botones para velocidad del ventilador
        findViewById<Button>(R.id.ac12btnfanauto).setOnClickListener {
            // These four buttons send a fan-speed pattern from Commands12c0 directly. They leave
            // the numeric fan counter untouched, so a later confirm still uses whatever level that
            // counter holds.
            sendCommand(Commands12c0.ac12btnfanauto)
        }
        findViewById<Button>(R.id.ac12btnfanlow).setOnClickListener {
            sendCommand(Commands12c0.ac12btnfanlow)
        }
        findViewById<Button>(R.id.ac12btnfanmed).setOnClickListener {
            sendCommand(Commands12c0.ac12btnfanmed)
        }
        findViewById<Button>(R.id.ac12btnfanhigh).setOnClickListener {
            sendCommand(Commands12c0.ac12btnfanhigh)
        }

        //Botones para cambiar la temperatura
        findViewById<Button>(R.id.ac12btntup).setOnClickListener {
            // Upper bound check. At 29 a tap moves to 30, and further taps at 30 do nothing, so
            // the label never shows a value that the confirm table lacks.
            if (temper < 30) {
                temper += 1
                // The label is looked up on every tap rather than cached. It only changes when the
                // counter actually moves.
                val view = findViewById<TextView>(R.id.TemperView)
                view.text = temper.toString()
            }
        }
        findViewById<Button>(R.id.ac12btntdown).setOnClickListener {
            // Lower bound check, mirroring the one above. From 17 a tap reaches 16, and taps at 16
            // are ignored.
            if (temper > 16) {
                temper -= 1
                val view = findViewById<TextView>(R.id.TemperView)
                view.text = temper.toString()
            }
        }

        //Botones para cambiar el ventilador a nivel númerico
        findViewById<Button>(R.id.ac12btnfanup).setOnClickListener {
            // Fan counter upper bound is 3, the highest level that confirm can map ("fan3"). Taps
            // at 3 leave both the counter and the label unchanged.
            if (fan < 3) {
                fan += 1
                val view = findViewById<TextView>(R.id.FanView)
                view.text = fan.toString()
            }
        }
        findViewById<Button>(R.id.ac12btnfandown).setOnClickListener {
            // Fan counter lower bound is 0, which confirm maps to the "auto" patterns.
            if (fan > 0) {
                fan -= 1
                val view = findViewById<TextView>(R.id.FanView)
                view.text = fan.toString()
            }
        }

        // Botón para cambiar entre los modos del aire
        findViewById<Button>(R.id.ac12btnmode).setOnClickListener {
            // Two-state toggle. From 0 the label switches to the heat string and mode becomes 1,
            // and from 1 it switches to the cold string and mode returns to 0. Any other value
            // would match neither branch, but only these two are ever assigned.
            if (mode == 0) {
                val view = findViewById<TextView>(R.id.ModeView)
                view.text = getString(R.string.modeheat)
                mode += 1
            } else if (mode == 1) {
                val view = findViewById<TextView>(R.id.ModeView)
                view.text = getString(R.string.modecold)
                mode = 0
            }
        }
        // Sends one pattern chosen by mode, then temper, then fan. Temperatures 16..20 read from
        // Commands12c or Commands12h, 21..25 from the "1" objects and 26..30 from the "2" objects.
        // For example, mode 1, temper 23 and fan 2 sends Commands12h1.ac12btnt23fan2. Because the
        // buttons keep the counters within 0..1, 16..30 and 0..3, every reachable combination hits
        // a branch. A combination outside those ranges would simply send nothing.
        findViewById<Button>(R.id.ac12btnconfirm).setOnClickListener {
            // Cooling branch. The field name pattern is "ac12btnt" plus the temperature plus
            // "auto" or "fanN", and the same names are reused in the heating objects below.
            if (mode == 0) {
                // Each temperature block tests fan against 0, 1, 2 and 3 in turn. When adding a
                // temperature, a new block must cover all four levels, or confirm silently sends
                // nothing for the missing one.
                if (temper == 16) {
                    if (fan == 0) {
                        sendCommand(Commands12c.ac12btnt16auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12c.ac12btnt16fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12c.ac12btnt16fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12c.ac12btnt16fan3)
                    }
                } else if (temper == 17) {
                    if (fan == 0) {
                        sendCommand(Commands12c.ac12btnt17auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12c.ac12btnt17fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12c.ac12btnt17fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12c.ac12btnt17fan3)
                    }
                } else if (temper == 18) {
                    if (fan == 0) {
                        sendCommand(Commands12c.ac12btnt18auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12c.ac12btnt18fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12c.ac12btnt18fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12c.ac12btnt18fan3)
                    }
                } else if (temper == 19) {
                    if (fan == 0) {
                        sendCommand(Commands12c.ac12btnt19auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12c.ac12btnt19fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12c.ac12btnt19fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12c.ac12btnt19fan3)
                    }
                } else if (temper == 20) {
                    if (fan == 0) {
                        sendCommand(Commands12c.ac12btnt20auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12c.ac12btnt20fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12c.ac12btnt20fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12c.ac12btnt20fan3)
                    }
                } else if (temper == 21) {
                    // From 21 the cooling patterns come from Commands12c1 instead of Commands12c.
                    // The field names keep the same pattern, so a wrong object import would still
                    // compile only if that object defines the same name.
                    if (fan == 0) {
                        sendCommand(Commands12c1.ac12btnt21auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12c1.ac12btnt21fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12c1.ac12btnt21fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12c1.ac12btnt21fan3)
                    }
                } else if (temper == 22) {
                    if (fan == 0) {
                        sendCommand(Commands12c1.ac12btnt22auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12c1.ac12btnt22fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12c1.ac12btnt22fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12c1.ac12btnt22fan3)
                    }
                } else if (temper == 23) {
                    if (fan == 0) {
                        sendCommand(Commands12c1.ac12btnt23auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12c1.ac12btnt23fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12c1.ac12btnt23fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12c1.ac12btnt23fan3)
                    }
                } else if (temper == 24) {
                    if (fan == 0) {
                        sendCommand(Commands12c1.ac12btnt24auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12c1.ac12btnt24fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12c1.ac12btnt24fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12c1.ac12btnt24fan3)
                    }
                } else if (temper == 25) {
                    if (fan == 0) {
                        sendCommand(Commands12c1.ac12btnt25auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12c1.ac12btnt25fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12c1.ac12btnt25fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12c1.ac12btnt25fan3)
                    }
                } else if (temper == 26) {
                    // Temperatures 26..30 read from Commands12c2, the third cooling object.
                    // Together the three objects hold the 15 temperatures times 4 fan levels that
                    // cooling needs, 60 patterns in all.
                    if (fan == 0) {
                        sendCommand(Commands12c2.ac12btnt26auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12c2.ac12btnt26fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12c2.ac12btnt26fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12c2.ac12btnt26fan3)
                    }
                } else if (temper == 27) {
                    if (fan == 0) {
                        sendCommand(Commands12c2.ac12btnt27auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12c2.ac12btnt27fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12c2.ac12btnt27fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12c2.ac12btnt27fan3)
                    }
                } else if (temper == 28) {
                    if (fan == 0) {
                        sendCommand(Commands12c2.ac12btnt28auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12c2.ac12btnt28fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12c2.ac12btnt28fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12c2.ac12btnt28fan3)
                    }
                } else if (temper == 29) {
                    if (fan == 0) {
                        sendCommand(Commands12c2.ac12btnt29auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12c2.ac12btnt29fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12c2.ac12btnt29fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12c2.ac12btnt29fan3)
                    }
                } else if (temper == 30) {
                    if (fan == 0) {
                        sendCommand(Commands12c2.ac12btnt30auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12c2.ac12btnt30fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12c2.ac12btnt30fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12c2.ac12btnt30fan3)
                    }
                }
            } else if (mode == 1) {
                // Heating branch. It has the same structure and the same field names as cooling,
                // but reads from Commands12h, Commands12h1 and Commands12h2 over the same three
                // temperature ranges.
                if (temper == 16) {
                    if (fan == 0) {
                        sendCommand(Commands12h.ac12btnt16auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12h.ac12btnt16fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12h.ac12btnt16fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12h.ac12btnt16fan3)
                    }
                } else if (temper == 17) {
                    if (fan == 0) {
                        sendCommand(Commands12h.ac12btnt17auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12h.ac12btnt17fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12h.ac12btnt17fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12h.ac12btnt17fan3)
                    }
                } else if (temper == 18) {
                    if (fan == 0) {
                        sendCommand(Commands12h.ac12btnt18auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12h.ac12btnt18fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12h.ac12btnt18fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12h.ac12btnt18fan3)
                    }
                } else if (temper == 19) {
                    if (fan == 0) {
                        sendCommand(Commands12h.ac12btnt19auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12h.ac12btnt19fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12h.ac12btnt19fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12h.ac12btnt19fan3)
                    }
                } else if (temper == 20) {
                    if (fan == 0) {
                        sendCommand(Commands12h.ac12btnt20auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12h.ac12btnt20fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12h.ac12btnt20fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12h.ac12btnt20fan3)
                    }
                } else if (temper == 21) {
                    // Temperatures 21..25 in heat mode come from Commands12h1. For example, temper
                    // 24 with fan 0 sends Commands12h1.ac12btnt24auto.
                    if (fan == 0) {
                        sendCommand(Commands12h1.ac12btnt21auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12h1.ac12btnt21fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12h1.ac12btnt21fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12h1.ac12btnt21fan3)
                    }
                } else if (temper == 22) {
                    if (fan == 0) {
                        sendCommand(Commands12h1.ac12btnt22auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12h1.ac12btnt22fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12h1.ac12btnt22fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12h1.ac12btnt22fan3)
                    }
                } else if (temper == 23) {
                    if (fan == 0) {
                        sendCommand(Commands12h1.ac12btnt23auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12h1.ac12btnt23fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12h1.ac12btnt23fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12h1.ac12btnt23fan3)
                    }
                } else if (temper == 24) {
                    if (fan == 0) {
                        sendCommand(Commands12h1.ac12btnt24auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12h1.ac12btnt24fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12h1.ac12btnt24fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12h1.ac12btnt24fan3)
                    }
                } else if (temper == 25) {
                    if (fan == 0) {
                        sendCommand(Commands12h1.ac12btnt25auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12h1.ac12btnt25fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12h1.ac12btnt25fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12h1.ac12btnt25fan3)
                    }
                } else if (temper == 26) {
                    // Temperatures 26..30 in heat mode come from Commands12h2. For example, temper
                    // 30 with fan 3 sends Commands12h2.ac12btnt30fan3.
                    if (fan == 0) {
                        sendCommand(Commands12h2.ac12btnt26auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12h2.ac12btnt26fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12h2.ac12btnt26fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12h2.ac12btnt26fan3)
                    }
                } else if (temper == 27) {
                    if (fan == 0) {
                        sendCommand(Commands12h2.ac12btnt27auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12h2.ac12btnt27fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12h2.ac12btnt27fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12h2.ac12btnt27fan3)
                    }
                } else if (temper == 28) {
                    if (fan == 0) {
                        sendCommand(Commands12h2.ac12btnt28auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12h2.ac12btnt28fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12h2.ac12btnt28fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12h2.ac12btnt28fan3)
                    }
                } else if (temper == 29) {
                    if (fan == 0) {
                        sendCommand(Commands12h2.ac12btnt29auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12h2.ac12btnt29fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12h2.ac12btnt29fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12h2.ac12btnt29fan3)
                    }
                } else if (temper == 30) {
                    if (fan == 0) {
                        sendCommand(Commands12h2.ac12btnt30auto)
                    } else if (fan == 1) {
                        sendCommand(Commands12h2.ac12btnt30fan1)
                    } else if (fan == 2) {
                        sendCommand(Commands12h2.ac12btnt30fan2)
                    } else if (fan == 3) {
                        sendCommand(Commands12h2.ac12btnt30fan3)
                    }
                }
            }
        }
    }

    /**
     * Single exit point for every infrared transmission on this screen, called on the main thread
     * from the click listeners. Following the ConsumerIrManager.transmit contract, command is read
     * as alternating on and off durations in microseconds, so the patterns stored in the command
     * objects must follow that layout.
     */
    private fun sendCommand(command: IntArray) {
        // The service is looked up on each call through the application context and cast to a
        // nullable type, so a device that returns no IR service yields null here instead of
        // throwing at the cast.
        val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null || !irManager.hasIrEmitter()) {
            Toast.makeText(applicationContext, "IR Emitter Not Found in Your Device", Toast.LENGTH_LONG).show()
            return
        }
        // Carrier frequency in hertz passed to transmit. Every pattern from every command object
        // is sent at this same carrier.
        val frequency = 38000 // 38Khz
        irManager.transmit(frequency, command)
    }
}
