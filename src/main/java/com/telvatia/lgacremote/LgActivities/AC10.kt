/*
 * Turns button presses into infrared codes for one air conditioner remote layout. Some buttons
 * transmit a fixed code at once. Others only change three settings held in local variables that
 * every click listener shares: temperature, fan level and a two-state mode. The confirm button
 * turns those three settings into one code. It picks from the Commands10c table when mode is 0 and
 * from the Commands10h table when mode is 1, then hands the array to sendCommand. sendCommand
 * checks for an IR emitter and sends the array on a 38 kHz carrier.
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

import com.telvatia.lgacremote.LgCommands.Cold.Commands10c
import com.telvatia.lgacremote.LgCommands.Heat.Commands10h
import com.telvatia.lgacremote.R

/**
 * A single screen whose whole state lives inside onCreate; the class declares no fields and only
 * one helper, sendCommand.
 */
class AC10 : AppCompatActivity() {
    /**
     * Sets up the layout, declares the three settings and attaches one anonymous listener to each
     * button; nothing is sent until the user presses a button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every id looked up below must exist in this layout; if one is missing, findViewById
        // returns null and the chained setOnClickListener call throws while the screen is being
        // created.
        setContentView(R.layout.activity_ac10)

        // The temperature setting, kept in 16..30 by the up and down buttons. Kotlin lets the
        // anonymous listeners capture and change these local vars, so all listeners see the same
        // current value. Each onCreate call starts them again at 19, 0 and 0, and nothing writes
        // them to the Bundle.
        var temper = 19
        // The fan level, kept in 0..3; 0 selects the table entries whose names end in auto, and 1
        // to 3 select the fan1 to fan3 entries.
        var fan = 0
        // The mode setting: 0 reads from Commands10c and 1 reads from Commands10h when confirm is
        // pressed; the mode button switches between these two values.
        var mode = 0

        // Power on is sent straight away from the Commands10c table and does not depend on the
        // current mode, temperature or fan setting.
        findViewById<Button>(R.id.ac10btnon).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands10c.ac10btnon)
            }

        })

        // Power off works like power on: one fixed array from Commands10c, sent whatever the three
        // settings are.
        findViewById<Button>(R.id.ac10btnoff).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands10c.ac10btnoff)
            }
        })

        // The four direct fan buttons (auto, low, med, high) send their own fixed arrays at once.
        // They do not change the fan variable or FanView, so a later confirm still uses the level
        // set with the fan up and down buttons.
        findViewById<Button>(R.id.ac10btnfanauto).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands10c.ac10btnfanauto)
            }

        })

        findViewById<Button>(R.id.ac10btnfanlow).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands10c.ac10btnfanlow)
            }

        })

        findViewById<Button>(R.id.ac10btnfanmed).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands10c.ac10btnfanmed)
            }

        })

        findViewById<Button>(R.id.ac10btnfanhigh).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands10c.ac10btnfanhigh)
            }

        })

        // Raises the temperature by one step and shows it; only the on-screen value changes, and
        // no code is sent until confirm.
        findViewById<Button>(R.id.ac10btntup).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The upper bound keeps temper at or below 30, the highest value the confirm
                // lookup handles; at 30 the press is ignored and the text is left as it is.
                if (temper < 30) {
                    temper++
                    findViewById<TextView>(R.id.TemperView).setText(temper.toString())
                }
            }

        })

        // Lowers the temperature by one step; like the up button, it changes only the stored value
        // and TemperView.
        findViewById<Button>(R.id.ac10btntdown).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The lower bound keeps temper at or above 16, the lowest value with a code in the
                // confirm lookup. For example, from the start value 19, three presses reach 16 and
                // a fourth does nothing.
                if (temper > 16) {
                    temper--
                    findViewById<TextView>(R.id.TemperView).setText(temper.toString())
                }
            }

        })

        // Raises the fan level used by confirm; FanView shows the bare number, so 0 appears rather
        // than a word for the auto setting.
        findViewById<Button>(R.id.ac10btnfanup).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Stops at 3 because confirm has entries only for levels 0 to 3.
                if (fan < 3) {
                    fan++

                    findViewById<TextView>(R.id.FanView).setText(fan.toString())
                }


            }

        })

        // Lowers the fan level down to 0, the auto entry in the confirm lookup.
        findViewById<Button>(R.id.ac10btnfandown).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The check keeps fan from going negative; any value outside 0..3 would match no
                // branch in confirm, and nothing would be sent.
                if (fan > 0) {
                    fan--
                    findViewById<TextView>(R.id.FanView).setText(fan.toString())
                }
            }

        })

        // Switches mode between its two values and puts the matching label in ModeView; no code is
        // sent here.
        findViewById<Button>(R.id.ac10btnmode).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // From 0 the label becomes the modeheat string and mode becomes 1, so the next
                // confirm reads Commands10h.
                if (mode == 0) {
                    findViewById<TextView>(R.id.ModeView).setText(getString(R.string.modeheat))
                        mode++
                }else if (mode == 1){
                    // From 1 the label becomes the modecold string and mode returns to 0, so
                    // presses alternate 0, 1, 0 and so on.
                    findViewById<TextView>(R.id.ModeView).setText(getString(R.string.modecold))
                    mode = 0
                    }
                }
            })

        // Builds the final command from the three shared settings. The outer choice is mode, then
        // temper, then fan. That gives 2 × 15 × 4 = 120 possible arrays, 60 from each table, and
        // exactly one of them is sent per press.
        findViewById<Button>(R.id.ac10btnconfirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                        // Mode 0 uses the Commands10c names. The chains have no final else, but
                        // the clamps on the other buttons keep temper in 16..30 and fan in 0..3,
                        // so every reachable combination matches one branch.
                        if (mode == 0) {
                            // Each temperature block has the same shape: fan 0 picks the auto
                            // array and fans 1 to 3 pick fan1 to fan3 for that temperature.
                            if (temper == 16) {
                                if (fan == 0) {
                                    // Example: with mode 0, temper 16 and fan 0, this line runs
                                    // and Commands10c.ac10btnt16auto is sent.
                                    sendCommand(Commands10c.ac10btnt16auto)
                                } else if (fan == 1) {
                                    sendCommand(Commands10c.ac10btnt16fan1)

                                } else if (fan == 2) {
                                    sendCommand(Commands10c.ac10btnt16fan2)

                                } else if (fan == 3) {
                                    sendCommand(Commands10c.ac10btnt16fan3)
                                }
                            } else if (temper == 17) {
                                if (fan == 0) {
                                    sendCommand(Commands10c.ac10btnt17auto)
                                } else if (fan == 1) {
                                    sendCommand(Commands10c.ac10btnt17fan1)

                                } else if (fan == 2) {
                                    sendCommand(Commands10c.ac10btnt17fan2)

                                } else if (fan == 3) {
                                    sendCommand(Commands10c.ac10btnt17fan3)
                                }
                            } else if (temper == 18) {
                                if (fan == 0) {
                                    sendCommand(Commands10c.ac10btnt18auto)
                                } else if (fan == 1) {
                                    sendCommand(Commands10c.ac10btnt18fan1)

                                } else if (fan == 2) {
                                    sendCommand(Commands10c.ac10btnt18fan2)

                                } else if (fan == 3) {
                                    sendCommand(Commands10c.ac10btnt18fan3)
                                }
                            } else if (temper == 19) {
                                if (fan == 0) {
                                    sendCommand(Commands10c.ac10btnt19auto)
                                } else if (fan == 1) {
                                    sendCommand(Commands10c.ac10btnt19fan1)

                                } else if (fan == 2) {
                                    sendCommand(Commands10c.ac10btnt19fan2)

                                } else if (fan == 3) {
                                    sendCommand(Commands10c.ac10btnt19fan3)
                                }
                            } else if (temper == 20) {
                                if (fan == 0) {
                                    sendCommand(Commands10c.ac10btnt20auto)
                                } else if (fan == 1) {
                                    sendCommand(Commands10c.ac10btnt20fan1)

                                } else if (fan == 2) {
                                    sendCommand(Commands10c.ac10btnt20fan2)

                                } else if (fan == 3) {
                                    sendCommand(Commands10c.ac10btnt20fan3)
                                }
                            } else if (temper == 21) {
                                if (fan == 0) {
                                    sendCommand(Commands10c.ac10btnt21auto)
                                } else if (fan == 1) {
                                    sendCommand(Commands10c.ac10btnt21fan1)

                                } else if (fan == 2) {
                                    sendCommand(Commands10c.ac10btnt21fan2)

                                } else if (fan == 3) {
                                    sendCommand(Commands10c.ac10btnt21fan3)
                                }
                            } else if (temper == 22) {
                                if (fan == 0) {
                                    sendCommand(Commands10c.ac10btnt22auto)
                                } else if (fan == 1) {
                                    sendCommand(Commands10c.ac10btnt22fan1)

                                } else if (fan == 2) {
                                    sendCommand(Commands10c.ac10btnt22fan2)

                                } else if (fan == 3) {
                                    sendCommand(Commands10c.ac10btnt22fan3)
                                }
                            } else if (temper == 23) {
                                if (fan == 0) {
                                    sendCommand(Commands10c.ac10btnt23auto)
                                } else if (fan == 1) {
                                    sendCommand(Commands10c.ac10btnt23fan1)

                                } else if (fan == 2) {
                                    sendCommand(Commands10c.ac10btnt23fan2)

                                } else if (fan == 3) {
                                    sendCommand(Commands10c.ac10btnt23fan3)
                                }
                            } else if (temper == 24) {
                                if (fan == 0) {
                                    sendCommand(Commands10c.ac10btnt24auto)
                                } else if (fan == 1) {
                                    sendCommand(Commands10c.ac10btnt24fan1)

                                } else if (fan == 2) {
                                    sendCommand(Commands10c.ac10btnt24fan2)

                                } else if (fan == 3) {
                                    sendCommand(Commands10c.ac10btnt24fan3)
                                }
                            } else if (temper == 25) {
                                if (fan == 0) {
                                    sendCommand(Commands10c.ac10btnt25auto)
                                } else if (fan == 1) {
                                    sendCommand(Commands10c.ac10btnt25fan1)

                                } else if (fan == 2) {
                                    sendCommand(Commands10c.ac10btnt25fan2)

                                } else if (fan == 3) {
                                    sendCommand(Commands10c.ac10btnt25fan3)
                                }
                            } else if (temper == 26) {
                                if (fan == 0) {
                                    sendCommand(Commands10c.ac10btnt26auto)
                                } else if (fan == 1) {
                                    sendCommand(Commands10c.ac10btnt26fan1)

                                } else if (fan == 2) {
                                    sendCommand(Commands10c.ac10btnt26fan2)

                                } else if (fan == 3) {
                                    sendCommand(Commands10c.ac10btnt26fan3)
                                }
                            } else if (temper == 27) {
                                if (fan == 0) {
                                    sendCommand(Commands10c.ac10btnt27auto)
                                } else if (fan == 1) {
                                    sendCommand(Commands10c.ac10btnt27fan1)

                                } else if (fan == 2) {
                                    sendCommand(Commands10c.ac10btnt27fan2)

                                } else if (fan == 3) {
                                    sendCommand(Commands10c.ac10btnt27fan3)
                                }
                            } else if (temper == 28) {
                                if (fan == 0) {
                                    sendCommand(Commands10c.ac10btnt28auto)
                                } else if (fan == 1) {
                                    sendCommand(Commands10c.ac10btnt28fan1)

                                } else if (fan == 2) {
                                    sendCommand(Commands10c.ac10btnt28fan2)

                                } else if (fan == 3) {
                                    sendCommand(Commands10c.ac10btnt28fan3)
                                }
                            } else if (temper == 29) {
                                if (fan == 0) {
                                    sendCommand(Commands10c.ac10btnt29auto)
                                } else if (fan == 1) {
                                    sendCommand(Commands10c.ac10btnt29fan1)

                                } else if (fan == 2) {
                                    sendCommand(Commands10c.ac10btnt29fan2)

                                } else if (fan == 3) {
                                    sendCommand(Commands10c.ac10btnt29fan3)
                                }
                            } else if (temper == 30) {
                                if (fan == 0) {
                                    sendCommand(Commands10c.ac10btnt30auto)
                                } else if (fan == 1) {
                                    sendCommand(Commands10c.ac10btnt30fan1)

                                } else if (fan == 2) {
                                    sendCommand(Commands10c.ac10btnt30fan2)

                                } else if (fan == 3) {
                                    sendCommand(Commands10c.ac10btnt30fan3)
                                }
                            }
                        }else if(mode == 1){
                                // Mode 1 repeats the same temperature and fan layout with the
                                // Commands10h arrays. For example, start at 19, press up twice
                                // (21), fan up once (1) and mode once (1); confirm then reaches
                                // Commands10h.ac10btnt21fan1.
                                if (temper == 16) {
                                    if (fan == 0) {
                                        // This array name matches its Commands10c counterpart;
                                        // only the table selected by mode differs.
                                        sendCommand(Commands10h.ac10btnt16auto)
                                    } else if (fan == 1) {
                                        sendCommand(Commands10h.ac10btnt16fan1)

                                    } else if (fan == 2) {
                                        sendCommand(Commands10h.ac10btnt16fan2)

                                    } else if (fan == 3) {
                                        sendCommand(Commands10h.ac10btnt16fan3)
                                    }
                                } else if (temper == 17) {
                                    if (fan == 0) {
                                        sendCommand(Commands10h.ac10btnt17auto)
                                    } else if (fan == 1) {
                                        sendCommand(Commands10h.ac10btnt17fan1)

                                    } else if (fan == 2) {
                                        sendCommand(Commands10h.ac10btnt17fan2)

                                    } else if (fan == 3) {
                                        sendCommand(Commands10h.ac10btnt17fan3)
                                    }
                                } else if (temper == 18) {
                                    if (fan == 0) {
                                        sendCommand(Commands10h.ac10btnt18auto)
                                    } else if (fan == 1) {
                                        sendCommand(Commands10h.ac10btnt18fan1)

                                    } else if (fan == 2) {
                                        sendCommand(Commands10h.ac10btnt18fan2)

                                    } else if (fan == 3) {
                                        sendCommand(Commands10h.ac10btnt18fan3)
                                    }
                                } else if (temper == 19) {
                                    if (fan == 0) {
                                        sendCommand(Commands10h.ac10btnt19auto)
                                    } else if (fan == 1) {
                                        sendCommand(Commands10h.ac10btnt19fan1)

                                    } else if (fan == 2) {
                                        sendCommand(Commands10h.ac10btnt19fan2)

                                    } else if (fan == 3) {
                                        sendCommand(Commands10h.ac10btnt19fan3)
                                    }
                                } else if (temper == 20) {
                                    if (fan == 0) {
                                        sendCommand(Commands10h.ac10btnt20auto)
                                    } else if (fan == 1) {
                                        sendCommand(Commands10h.ac10btnt20fan1)

                                    } else if (fan == 2) {
                                        sendCommand(Commands10h.ac10btnt20fan2)

                                    } else if (fan == 3) {
                                        sendCommand(Commands10h.ac10btnt20fan3)
                                    }
                                } else if (temper == 21) {
                                    if (fan == 0) {
                                        sendCommand(Commands10h.ac10btnt21auto)
                                    } else if (fan == 1) {
                                        sendCommand(Commands10h.ac10btnt21fan1)

                                    } else if (fan == 2) {
                                        sendCommand(Commands10h.ac10btnt21fan2)

                                    } else if (fan == 3) {
                                        sendCommand(Commands10h.ac10btnt21fan3)
                                    }
                                } else if (temper == 22) {
                                    if (fan == 0) {
                                        sendCommand(Commands10h.ac10btnt22auto)
                                    } else if (fan == 1) {
                                        sendCommand(Commands10h.ac10btnt22fan1)

                                    } else if (fan == 2) {
                                        sendCommand(Commands10h.ac10btnt22fan2)

                                    } else if (fan == 3) {
                                        sendCommand(Commands10h.ac10btnt22fan3)
                                    }
                                } else if (temper == 23) {
                                    if (fan == 0) {
                                        sendCommand(Commands10h.ac10btnt23auto)
                                    } else if (fan == 1) {
                                        sendCommand(Commands10h.ac10btnt23fan1)

                                    } else if (fan == 2) {
                                        sendCommand(Commands10h.ac10btnt23fan2)

                                    } else if (fan == 3) {
                                        sendCommand(Commands10h.ac10btnt23fan3)
                                    }
                                } else if (temper == 24) {
                                    if (fan == 0) {
                                        sendCommand(Commands10h.ac10btnt24auto)
                                    } else if (fan == 1) {
                                        sendCommand(Commands10h.ac10btnt24fan1)

                                    } else if (fan == 2) {
                                        sendCommand(Commands10h.ac10btnt24fan2)

                                    } else if (fan == 3) {
                                        sendCommand(Commands10h.ac10btnt24fan3)
                                    }
                                } else if (temper == 25) {
                                    if (fan == 0) {
                                        sendCommand(Commands10h.ac10btnt25auto)
                                    } else if (fan == 1) {
                                        sendCommand(Commands10h.ac10btnt25fan1)

                                    } else if (fan == 2) {
                                        sendCommand(Commands10h.ac10btnt25fan2)

                                    } else if (fan == 3) {
                                        sendCommand(Commands10h.ac10btnt25fan3)
                                    }
                                } else if (temper == 26) {
                                    if (fan == 0) {
                                        sendCommand(Commands10h.ac10btnt26auto)
                                    } else if (fan == 1) {
                                        sendCommand(Commands10h.ac10btnt26fan1)

                                    } else if (fan == 2) {
                                        sendCommand(Commands10h.ac10btnt26fan2)

                                    } else if (fan == 3) {
                                        sendCommand(Commands10h.ac10btnt26fan3)
                                    }
                                } else if (temper == 27) {
                                    if (fan == 0) {
                                        sendCommand(Commands10h.ac10btnt27auto)
                                    } else if (fan == 1) {
                                        sendCommand(Commands10h.ac10btnt27fan1)

                                    } else if (fan == 2) {
                                        sendCommand(Commands10h.ac10btnt27fan2)

                                    } else if (fan == 3) {
                                        sendCommand(Commands10h.ac10btnt27fan3)
                                    }
                                } else if (temper == 28) {
                                    if (fan == 0) {
                                        sendCommand(Commands10h.ac10btnt28auto)
                                    } else if (fan == 1) {
                                        sendCommand(Commands10h.ac10btnt28fan1)

                                    } else if (fan == 2) {
                                        sendCommand(Commands10h.ac10btnt28fan2)

                                    } else if (fan == 3) {
                                        sendCommand(Commands10h.ac10btnt28fan3)
                                    }
                                } else if (temper == 29) {
                                    if (fan == 0) {
                                        sendCommand(Commands10h.ac10btnt29auto)
                                    } else if (fan == 1) {
                                        sendCommand(Commands10h.ac10btnt29fan1)

                                    } else if (fan == 2) {
                                        sendCommand(Commands10h.ac10btnt29fan2)

                                    } else if (fan == 3) {
                                        sendCommand(Commands10h.ac10btnt29fan3)
                                    }
                                } else if (temper == 30) {
                                    // The highest temperature block in heat mode, reached only
                                    // after the up button has hit its limit of 30.
                                    if (fan == 0) {
                                        sendCommand(Commands10h.ac10btnt30auto)
                                    } else if (fan == 1) {
                                        sendCommand(Commands10h.ac10btnt30fan1)

                                    } else if (fan == 2) {
                                        sendCommand(Commands10h.ac10btnt30fan2)

                                    } else if (fan == 3) {
                                        sendCommand(Commands10h.ac10btnt30fan3)
                                    }
                                }
                            }


                }


        })



    }



    /**
     * Sends one IR pattern. Every button that transmits goes through here, so the emitter check
     * and the carrier frequency apply to every code in both tables.
     */
    private fun sendCommand(command: IntArray){
        // getSystemService can return null when the service is absent, so the cast is to a
        // nullable type and the result is checked before use.
        val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null || !irManager.hasIrEmitter()) {
            // Shown both when there is no IR service and when the service reports no emitter; the
            // user gets the same message in either case.
            Toast.makeText(applicationContext, "IR Emitter Not Found in Your Device", Toast.LENGTH_LONG).show()
            // Returning here skips transmit, so on a device without an emitter each press only
            // shows the toast.
            return
        }
        // ConsumerIrManager.transmit takes the carrier frequency in hertz and an array of
        // alternating on and off durations in microseconds. The platform requires the TRANSMIT_IR
        // permission for this call. Every array is sent on the same 38000 Hz carrier.
        irManager.transmit(38000, command)
    }

}
