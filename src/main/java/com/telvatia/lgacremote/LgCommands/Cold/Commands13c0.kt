/*
 * Holds the ac13 fan-only entries, all at COOL and 19 degrees. Their arguments repeat those of the
 * ac13btnt19 entries in Commands13c, with only the fan value changing between the four.
 */
package com.telvatia.lgacremote.LgCommands.Cold

import com.telvatia.lgacremote.LgCommands.LgFrame.COOL
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_AUTO
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_HIGH
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_LOW
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_MED
import com.telvatia.lgacremote.LgCommands.LgFrame.state

object Commands13c0 {
    val ac13btnfanauto = state(COOL, 19, FAN_AUTO)
    val ac13btnfanlow = state(COOL, 19, FAN_LOW)
    val ac13btnfanmed = state(COOL, 19, FAN_MED)
    val ac13btnfanhigh = state(COOL, 19, FAN_HIGH)
}
