/*
 * Holds the ac14 COOL-mode states for 26 to 30 degrees, the final third of the range. Together
 * with Commands14c and Commands14c1, this gives four fan settings for each of 15 temperatures, 60
 * state entries.
 */
package com.telvatia.lgacremote.LgCommands.Cold

import com.telvatia.lgacremote.LgCommands.LgFrame.COOL
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_AUTO
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_HIGH
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_LOW
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_MED
import com.telvatia.lgacremote.LgCommands.LgFrame.state

object Commands14c2 {
    val ac14btnt26auto = state(COOL, 26, FAN_AUTO)
    val ac14btnt26fan1 = state(COOL, 26, FAN_LOW)
    val ac14btnt26fan2 = state(COOL, 26, FAN_MED)
    val ac14btnt26fan3 = state(COOL, 26, FAN_HIGH)
    val ac14btnt27auto = state(COOL, 27, FAN_AUTO)
    val ac14btnt27fan1 = state(COOL, 27, FAN_LOW)
    val ac14btnt27fan2 = state(COOL, 27, FAN_MED)
    val ac14btnt27fan3 = state(COOL, 27, FAN_HIGH)
    val ac14btnt28auto = state(COOL, 28, FAN_AUTO)
    val ac14btnt28fan1 = state(COOL, 28, FAN_LOW)
    val ac14btnt28fan2 = state(COOL, 28, FAN_MED)
    val ac14btnt28fan3 = state(COOL, 28, FAN_HIGH)
    val ac14btnt29auto = state(COOL, 29, FAN_AUTO)
    val ac14btnt29fan1 = state(COOL, 29, FAN_LOW)
    val ac14btnt29fan2 = state(COOL, 29, FAN_MED)
    val ac14btnt29fan3 = state(COOL, 29, FAN_HIGH)
    /**
     * The 30-degree group ends the range. ac14btnt30fan2 is state(COOL, 30, FAN_MED), between the
     * FAN_LOW and FAN_HIGH entries.
     */
    val ac14btnt30auto = state(COOL, 30, FAN_AUTO)
    val ac14btnt30fan1 = state(COOL, 30, FAN_LOW)
    val ac14btnt30fan2 = state(COOL, 30, FAN_MED)
    val ac14btnt30fan3 = state(COOL, 30, FAN_HIGH)
}
