/*
 * Holds four fan-only ac7 entries, all at COOL and 19 degrees. They use the same arguments as the
 * ac7btnt19 entries in Commands7c, and only the fan value changes between them.
 */
package com.telvatia.lgacremote.LgCommands.Cold

import com.telvatia.lgacremote.LgCommands.LgFrame.COOL
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_AUTO
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_HIGH
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_LOW
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_MED
import com.telvatia.lgacremote.LgCommands.LgFrame.state

object Commands7c0 {
    val ac7btnfanauto = state(COOL, 19, FAN_AUTO)
    val ac7btnfanlow = state(COOL, 19, FAN_LOW)
    val ac7btnfanmed = state(COOL, 19, FAN_MED)
    val ac7btnfanhigh = state(COOL, 19, FAN_HIGH)
}
