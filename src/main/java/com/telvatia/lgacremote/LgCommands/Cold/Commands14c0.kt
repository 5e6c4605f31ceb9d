/*
 * Holds four fan-only ac14 entries, fixed at COOL and 19 degrees. They pass the same arguments as
 * the ac14btnt19 group in Commands14c and vary only the fan.
 */
package com.telvatia.lgacremote.LgCommands.Cold

import com.telvatia.lgacremote.LgCommands.LgFrame.COOL
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_AUTO
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_HIGH
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_LOW
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_MED
import com.telvatia.lgacremote.LgCommands.LgFrame.state

object Commands14c0 {
    val ac14btnfanauto = state(COOL, 19, FAN_AUTO)
    val ac14btnfanlow = state(COOL, 19, FAN_LOW)
    val ac14btnfanmed = state(COOL, 19, FAN_MED)
    val ac14btnfanhigh = state(COOL, 19, FAN_HIGH)
}
