/*
 * Turns the phone into an infrared remote for one air conditioner model. Power and fixed fan
 * buttons transmit a stored pattern at once. The temperature, fan-level and mode buttons only
 * change three local counters and the matching TextViews. The confirm button then reads all three
 * counters and picks one prebuilt pattern from the Cold or Heat command objects. Every
 * transmission goes through sendCommand, which finds the IR emitter on each call and shows a toast
 * when there is none.
 */
package com.telvatia.lgacremote.LgActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgacremote.LgCommands.Cold.Commands13c
import com.telvatia.lgacremote.LgCommands.Cold.Commands13c0
import com.telvatia.lgacremote.LgCommands.Cold.Commands13c1
import com.telvatia.lgacremote.LgCommands.Cold.Commands13c2
import com.telvatia.lgacremote.LgCommands.Heat.Commands13h
import com.telvatia.lgacremote.LgCommands.Heat.Commands13h1
import com.telvatia.lgacremote.LgCommands.Heat.Commands13h2
import com.telvatia.lgacremote.R

/**
 * One screen that holds the whole remote. Its only state is the set of local variables that the
 * click listeners in onCreate capture, and it keeps no fields.
 */
class AC13: AppCompatActivity() {
    /**
     * Inflates the layout and wires every button. The counters are plain locals captured by the
     * listener closures, and none of them is written to savedInstanceState. Each time onCreate
     * runs, they start again at 19 degrees, fan 0 and cold mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ac13)
        // Target temperature in degrees. The up and down buttons keep it between 16 and 30, and
        // the confirm dispatch has a branch for each of those fifteen values.
        var temper = 19
        // Fan level from 0 to 3. Level 0 selects the "auto" variant of a temperature command, and
        // levels 1 to 3 select fan1 to fan3.
        var fan = 0
        // Mode flag: 0 sends patterns from the Cold command objects and 1 sends them from the Heat
        // objects. The mode button only ever sets 0 or 1.
        var mode = 0

        val turn_on = findViewById<Button>(R.id.ac13btnon)
        turn_on.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // Sends the power-on pattern straight away. It ignores temper, fan and mode and
                // changes none of them.
                sendCommand(Commands13c.ac13btnon)

            }
        })


        val turn_off = findViewById<Button>(R.id.ac13btnoff)
        turn_off.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // Sends the power-off pattern at once. It also leaves the counters and the views
                // as they are.
                sendCommand(Commands13c.ac13btnoff)
            }
        })

        //FAN CODE START

        val fan_auto = findViewById<Button>(R.id.ac13btnfanauto)
        fan_auto.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // The fixed fan buttons transmit patterns from Commands13c0 directly. They do not
                // touch the fan counter, so FanView and the next confirm still use the level set
                // with the fan up and down buttons.
                sendCommand(Commands13c0.ac13btnfanauto)
            }
        })

        val fan_low = findViewById<Button>(R.id.ac13btnfanlow)
        fan_low.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // Same as the auto button: a direct send that leaves the fan counter alone.
                sendCommand(Commands13c0.ac13btnfanlow)
            }
        })

        val fan_med = findViewById<Button>(R.id.ac13btnfanmed)
        fan_med.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // Direct send of the medium pattern. The fan counter does not change.
                sendCommand(Commands13c0.ac13btnfanmed)
            }
        })

        val fan_high = findViewById<Button>(R.id.ac13btnfanhigh)
        fan_high.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // Direct send of the high pattern. The fan counter does not change.
                sendCommand(Commands13c0.ac13btnfanhigh)
            }
        })


        //TERMOSTAT CODE START

        val temp_up = findViewById<Button>(R.id.ac13btntup)
        temp_up.setOnClickListener {
            // The value is raised only while it is below 30. At 30 a press does nothing, not even
            // a view update, so temper never leaves the range that the confirm branches cover.
            if (temper < 30) {
                temper = temper + 1
                // Only the display changes here and nothing is transmitted. The new temperature
                // reaches the unit only when confirm is pressed.
                findViewById<TextView>(R.id.TemperView).text = temper.toString()
            }
        }

        val temp_down = findViewById<Button>(R.id.ac13btntdown)
        temp_down.setOnClickListener {
            // The lower bound is 16. For example, from 17 one press gives 16, and a second press
            // is ignored.
            if (temper > 16) {
                temper = temper - 1
                // Refreshes TemperView with the lowered value. As with raising, no IR command is
                // sent.
                findViewById<TextView>(R.id.TemperView).text = temper.toString()
            }
        }

        //FAN SPEED CODE START
        val fan_up = findViewById<Button>(R.id.ac13btnfanup)
        fan_up.setOnClickListener {
            // Capped at 3 because the confirm dispatch only has fan1 to fan3 patterns above auto.
            // For example, 2 becomes 3 and a further press is ignored.
            if (fan < 3) {
                fan = fan + 1
                // Shows the numeric level, where 0 stands for the auto variant. Nothing is
                // transmitted.
                findViewById<TextView>(R.id.FanView).text = fan.toString()
            }
        }

        val fan_down = findViewById<Button>(R.id.ac13btnfandown)
        fan_down.setOnClickListener {
            // Floor of 0, which is the auto level. Going below it would leave confirm with no
            // matching branch, so it would send nothing.
            if (fan > 0) {
                fan = fan - 1
                // Updates FanView only. The new level takes effect on the next confirm press.
                findViewById<TextView>(R.id.FanView).text = fan.toString()
            }
        }


        //MODE SWITCH CODE START

        val switch_mode = findViewById<Button>(R.id.ac13btnmode)
        switch_mode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // Toggles between cold and heat. From 0 the label becomes the heat string and mode
                // becomes 1. From 1 the label becomes the cold string and mode goes back to 0.
                // Because mode is only ever 0 or 1, these two branches cover every press.
                if (mode == 0) {
                    // The view is looked up again on each press rather than being cached. The
                    // label comes from string resources, so it follows the device locale.
                    findViewById<TextView>(R.id.ModeView).text = getString(R.string.modeheat)
                    mode = mode + 1
                } else if (mode == 1) {
                    findViewById<TextView>(R.id.ModeView).text = getString(R.string.modecold)
                    // Setting mode to 0 directly, rather than subtracting, keeps the flag from
                    // ever leaving 0 and 1.
                    mode = 0
                }
            }
        })


        //MAIN CODE START


        val execute_command = findViewById<Button>(R.id.ac13btnconfirm)
        execute_command.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // Dispatches on the current mode, then temperature, then fan level, and sends
                // exactly one pattern when all three are in range. In cold mode, 16 to 20 come
                // from Commands13c, 21 to 25 from Commands13c1 and 26 to 30 from Commands13c2. For
                // example, mode 0, temper 24 and fan 2 send Commands13c1.ac13btnt24fan2. A
                // combination with no branch sends nothing and shows no message.
                if (mode == 0) {

// SELECT 16 С / FAN x

                    if (temper == 16) {
                        // Fan level 0 selects the "auto" pattern for this temperature, and levels
                        // 1 to 3 select fan1 to fan3.
                        if (fan == 0) {
                            sendCommand(Commands13c.ac13btnt16auto)
                        } else if (fan == 1) {
                            sendCommand(Commands13c.ac13btnt16fan1)
                        } else if (fan == 2) {
                            sendCommand(Commands13c.ac13btnt16fan2)
                        } else if (fan == 3) {
                            sendCommand(Commands13c.ac13btnt16fan3)
                        }

// SELECT 17 С / FAN x
                    } else if (temper == 17) {
                        if (fan == 0) {
                            sendCommand(Commands13c.ac13btnt17auto)
                        } else if (fan == 1) {
                            sendCommand(Commands13c.ac13btnt17fan1)
                        } else if (fan == 2) {
                            sendCommand(Commands13c.ac13btnt17fan2)
                        } else if (fan == 3) {
                            sendCommand(Commands13c.ac13btnt17fan3)
                        }

// SELECT 18 С / FAN x
                    } else if (temper == 18) {
                        if (fan == 0) {
                            sendCommand(Commands13c.ac13btnt18auto)
                        } else if (fan == 1) {
                            sendCommand(Commands13c.ac13btnt18fan1)
                        } else if (fan == 2) {
                            sendCommand(Commands13c.ac13btnt18fan2)
                        } else if (fan == 3) {
                            sendCommand(Commands13c.ac13btnt18fan3)
                        }

// SELECT 19 С / FAN x
                    } else if (temper == 19) {
                        if (fan == 0) {
                            sendCommand(Commands13c.ac13btnt19auto)
                        } else if (fan == 1) {
                            sendCommand(Commands13c.ac13btnt19fan1)
                        } else if (fan == 2) {
                            sendCommand(Commands13c.ac13btnt19fan2)
                        } else if (fan == 3) {
                            sendCommand(Commands13c.ac13btnt19fan3)
                        }

// SELECT 20 С / FAN x
                    } else if (temper == 20) {
                        if (fan == 0) {
                            sendCommand(Commands13c.ac13btnt20auto)
                        } else if (fan == 1) {
                            sendCommand(Commands13c.ac13btnt20fan1)
                        } else if (fan == 2) {
                            sendCommand(Commands13c.ac13btnt20fan2)
                        } else if (fan == 3) {
                            sendCommand(Commands13c.ac13btnt20fan3)
                        }

// SELECT 21 С / FAN x
                    } else if (temper == 21) {
                        if (fan == 0) {
                            // From 21 degrees, cold patterns come from Commands13c1 instead of
                            // Commands13c. The fan mapping stays the same.
                            sendCommand(Commands13c1.ac13btnt21auto)
                        } else if (fan == 1) {
                            sendCommand(Commands13c1.ac13btnt21fan1)
                        } else if (fan == 2) {
                            sendCommand(Commands13c1.ac13btnt21fan2)
                        } else if (fan == 3) {
                            sendCommand(Commands13c1.ac13btnt21fan3)
                        }

// SELECT 22 С / FAN x
                    } else if (temper == 22) {
                        if (fan == 0) {
                            sendCommand(Commands13c1.ac13btnt22auto)
                        } else if (fan == 1) {
                            sendCommand(Commands13c1.ac13btnt22fan1)
                        } else if (fan == 2) {
                            sendCommand(Commands13c1.ac13btnt22fan2)
                        } else if (fan == 3) {
                            sendCommand(Commands13c1.ac13btnt22fan3)
                        }

// SELECT 23 С / FAN x
                    } else if (temper == 23) {
                        if (fan == 0) {
                            sendCommand(Commands13c1.ac13btnt23auto)
                        } else if (fan == 1) {
                            sendCommand(Commands13c1.ac13btnt23fan1)
                        } else if (fan == 2) {
                            sendCommand(Commands13c1.ac13btnt23fan2)
                        } else if (fan == 3) {
                            sendCommand(Commands13c1.ac13btnt23fan3)
                        }

// SELECT 24 С / FAN x
                    } else if (temper == 24) {
                        if (fan == 0) {
                            sendCommand(Commands13c1.ac13btnt24auto)
                        } else if (fan == 1) {
                            sendCommand(Commands13c1.ac13btnt24fan1)
                        } else if (fan == 2) {
                            sendCommand(Commands13c1.ac13btnt24fan2)
                        } else if (fan == 3) {
                            sendCommand(Commands13c1.ac13btnt24fan3)
                        }

// SELECT 25 С / FAN x
                    } else if (temper == 25) {
                        if (fan == 0) {
                            sendCommand(Commands13c1.ac13btnt25auto)
                        } else if (fan == 1) {
                            sendCommand(Commands13c1.ac13btnt25fan1)
                        } else if (fan == 2) {
                            sendCommand(Commands13c1.ac13btnt25fan2)
                        } else if (fan == 3) {
                            sendCommand(Commands13c1.ac13btnt25fan3)
                        }

// SELECT 26 С / FAN x
                    } else if (temper == 26) {
                        if (fan == 0) {
                            // From 26 degrees, cold patterns come from Commands13c2. This third
                            // group runs to the 30-degree maximum.
                            sendCommand(Commands13c2.ac13btnt26auto)
                        } else if (fan == 1) {
                            sendCommand(Commands13c2.ac13btnt26fan1)
                        } else if (fan == 2) {
                            sendCommand(Commands13c2.ac13btnt26fan2)
                        } else if (fan == 3) {
                            sendCommand(Commands13c2.ac13btnt26fan3)
                        }

// SELECT 27 С / FAN x
                    } else if (temper == 27) {
                        if (fan == 0) {
                            sendCommand(Commands13c2.ac13btnt27auto)
                        } else if (fan == 1) {
                            sendCommand(Commands13c2.ac13btnt27fan1)
                        } else if (fan == 2) {
                            sendCommand(Commands13c2.ac13btnt27fan2)
                        } else if (fan == 3) {
                            sendCommand(Commands13c2.ac13btnt27fan3)
                        }

// SELECT 28 С / FAN x
                    } else if (temper == 28) {
                        if (fan == 0) {
                            sendCommand(Commands13c2.ac13btnt28auto)
                        } else if (fan == 1) {
                            sendCommand(Commands13c2.ac13btnt28fan1)
                        } else if (fan == 2) {
                            sendCommand(Commands13c2.ac13btnt28fan2)
                        } else if (fan == 3) {
                            sendCommand(Commands13c2.ac13btnt28fan3)
                        }

// SELECT 29 С / FAN x
                    } else if (temper == 29) {
                        if (fan == 0) {
                            sendCommand(Commands13c2.ac13btnt29auto)
                        } else if (fan == 1) {
                            sendCommand(Commands13c2.ac13btnt29fan1)
                        } else if (fan == 2) {
                            sendCommand(Commands13c2.ac13btnt29fan2)
                        } else if (fan == 3) {
                            sendCommand(Commands13c2.ac13btnt29fan3)
                        }

// SELECT 30 С / FAN x
                    } else if (temper == 30) {
                        // 30 is the highest temperature the up button allows, so this is the last
                        // cold branch that can be reached.
                        if (fan == 0) {
                            sendCommand(Commands13c2.ac13btnt30auto)
                        } else if (fan == 1) {
                            sendCommand(Commands13c2.ac13btnt30fan1)
                        } else if (fan == 2) {
                            sendCommand(Commands13c2.ac13btnt30fan2)
                        } else if (fan == 3) {
                            sendCommand(Commands13c2.ac13btnt30fan3)
                        }

                    }


                }

//MODE HEAT


else if (mode == 1) {

// SELECT 16 С / FAN x

if (temper == 16) {
    if (fan == 0) {
        // Heat mode mirrors the cold layout with its own objects: 16 to 20 from Commands13h, 21 to
        // 25 from Commands13h1 and 26 to 30 from Commands13h2. For example, mode 1, temper 16 and
        // fan 0 send Commands13h.ac13btnt16auto. The field names match their cold counterparts, so
        // only the object chosen tells the two modes apart.
        sendCommand(Commands13h.ac13btnt16auto)
    } else if (fan == 1) {
        sendCommand(Commands13h.ac13btnt16fan1)
    } else if (fan == 2) {
        sendCommand(Commands13h.ac13btnt16fan2)
    } else if (fan == 3) {
        sendCommand(Commands13h.ac13btnt16fan3)
    }

// SELECT 17 С / FAN x
} else if (temper == 17) {
    if (fan == 0) {
        sendCommand(Commands13h.ac13btnt17auto)
    } else if (fan == 1) {
        sendCommand(Commands13h.ac13btnt17fan1)
    } else if (fan == 2) {
        sendCommand(Commands13h.ac13btnt17fan2)
    } else if (fan == 3) {
        sendCommand(Commands13h.ac13btnt17fan3)
    }

// SELECT 18 С / FAN x
} else if (temper == 18) {
    if (fan == 0) {
        sendCommand(Commands13h.ac13btnt18auto)
    } else if (fan == 1) {
        sendCommand(Commands13h.ac13btnt18fan1)
    } else if (fan == 2) {
        sendCommand(Commands13h.ac13btnt18fan2)
    } else if (fan == 3) {
        sendCommand(Commands13h.ac13btnt18fan3)
    }

// SELECT 19 С / FAN x
} else if (temper == 19) {
    if (fan == 0) {
        sendCommand(Commands13h.ac13btnt19auto)
    } else if (fan == 1) {
        sendCommand(Commands13h.ac13btnt19fan1)
    } else if (fan == 2) {
        sendCommand(Commands13h.ac13btnt19fan2)
    } else if (fan == 3) {
        sendCommand(Commands13h.ac13btnt19fan3)
    }

// SELECT 20 С / FAN x
} else if (temper == 20) {
    if (fan == 0) {
        sendCommand(Commands13h.ac13btnt20auto)
    } else if (fan == 1) {
        sendCommand(Commands13h.ac13btnt20fan1)
    } else if (fan == 2) {
        sendCommand(Commands13h.ac13btnt20fan2)
    } else if (fan == 3) {
        sendCommand(Commands13h.ac13btnt20fan3)
    }

// SELECT 21 С / FAN x
} else if (temper == 21) {
    if (fan == 0) {
        // From 21 degrees, heat patterns come from Commands13h1.
        sendCommand(Commands13h1.ac13btnt21auto)
    } else if (fan == 1) {
        sendCommand(Commands13h1.ac13btnt21fan1)
    } else if (fan == 2) {
        sendCommand(Commands13h1.ac13btnt21fan2)
    } else if (fan == 3) {
        sendCommand(Commands13h1.ac13btnt21fan3)
    }

// SELECT 22 С / FAN x
} else if (temper == 22) {
    if (fan == 0) {
        sendCommand(Commands13h1.ac13btnt22auto)
    } else if (fan == 1) {
        sendCommand(Commands13h1.ac13btnt22fan1)
    } else if (fan == 2) {
        sendCommand(Commands13h1.ac13btnt22fan2)
    } else if (fan == 3) {
        sendCommand(Commands13h1.ac13btnt22fan3)
    }

// SELECT 23 С / FAN x
} else if (temper == 23) {
    if (fan == 0) {
        sendCommand(Commands13h1.ac13btnt23auto)
    } else if (fan == 1) {
        sendCommand(Commands13h1.ac13btnt23fan1)
    } else if (fan == 2) {
        sendCommand(Commands13h1.ac13btnt23fan2)
    } else if (fan == 3) {
        sendCommand(Commands13h1.ac13btnt23fan3)
    }

// SELECT 24 С / FAN x
} else if (temper == 24) {
    if (fan == 0) {
        sendCommand(Commands13h1.ac13btnt24auto)
    } else if (fan == 1) {
        sendCommand(Commands13h1.ac13btnt24fan1)
    } else if (fan == 2) {
        sendCommand(Commands13h1.ac13btnt24fan2)
    } else if (fan == 3) {
        sendCommand(Commands13h1.ac13btnt24fan3)
    }

// SELECT 25 С / FAN x
} else if (temper == 25) {
    if (fan == 0) {
        sendCommand(Commands13h1.ac13btnt25auto)
    } else if (fan == 1) {
        sendCommand(Commands13h1.ac13btnt25fan1)
    } else if (fan == 2) {
        sendCommand(Commands13h1.ac13btnt25fan2)
    } else if (fan == 3) {
        sendCommand(Commands13h1.ac13btnt25fan3)
    }

// SELECT 26 С / FAN x
} else if (temper == 26) {
    if (fan == 0) {
        // From 26 degrees, heat patterns come from Commands13h2.
        sendCommand(Commands13h2.ac13btnt26auto)
    } else if (fan == 1) {
        sendCommand(Commands13h2.ac13btnt26fan1)
    } else if (fan == 2) {
        sendCommand(Commands13h2.ac13btnt26fan2)
    } else if (fan == 3) {
        sendCommand(Commands13h2.ac13btnt26fan3)
    }

// SELECT 27 С / FAN x
} else if (temper == 27) {
    if (fan == 0) {
        sendCommand(Commands13h2.ac13btnt27auto)
    } else if (fan == 1) {
        sendCommand(Commands13h2.ac13btnt27fan1)
    } else if (fan == 2) {
        sendCommand(Commands13h2.ac13btnt27fan2)
    } else if (fan == 3) {
        sendCommand(Commands13h2.ac13btnt27fan3)
    }

// SELECT 28 С / FAN x
} else if (temper == 28) {
    if (fan == 0) {
        sendCommand(Commands13h2.ac13btnt28auto)
    } else if (fan == 1) {
        sendCommand(Commands13h2.ac13btnt28fan1)
    } else if (fan == 2) {
        sendCommand(Commands13h2.ac13btnt28fan2)
    } else if (fan == 3) {
        sendCommand(Commands13h2.ac13btnt28fan3)
    }

// SELECT 29 С / FAN x
} else if (temper == 29) {
    if (fan == 0) {
        sendCommand(Commands13h2.ac13btnt29auto)
    } else if (fan == 1) {
        sendCommand(Commands13h2.ac13btnt29fan1)
    } else if (fan == 2) {
        sendCommand(Commands13h2.ac13btnt29fan2)
    } else if (fan == 3) {
        sendCommand(Commands13h2.ac13btnt29fan3)
    }

// SELECT 30 С / FAN x
} else if (temper == 30) {
    if (fan == 0) {
        // The last reachable heat branch. If temper were outside 16 to 30, the chain would end
        // without sending anything.
        sendCommand(Commands13h2.ac13btnt30auto)
    } else if (fan == 1) {
        sendCommand(Commands13h2.ac13btnt30fan1)
    } else if (fan == 2) {
        sendCommand(Commands13h2.ac13btnt30fan2)
    } else if (fan == 3) {
        sendCommand(Commands13h2.ac13btnt30fan3)
    }
}
                }
            }

        })
    }

        /**
         * Transmits a single IR pattern and is the only place the activity uses the IR hardware.
         * Every button that sends something calls it with an IntArray taken from the command
         * objects.
         */
        private fun sendCommand(command:IntArray) {
            // The service is fetched again on every call instead of being stored. The result is
            // cast to a nullable type because getSystemService may return null on a device without
            // this service.
            val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
            if (irManager == null || !irManager.hasIrEmitter()) {
                // Both a missing service and a device without an emitter end here with a long
                // toast and an early return. The command is dropped and is not queued or retried.
                Toast.makeText(applicationContext, "IR Emitter Not Found in Your Device", Toast.LENGTH_LONG).show()
                return
            }
            // Sends at a 38000 Hz carrier. ConsumerIrManager reads the array as alternating on and
            // off durations in microseconds, starting with on, so every stored command has to
            // follow that layout and suit this carrier frequency.
            irManager.transmit(38000, command)

        }
}
