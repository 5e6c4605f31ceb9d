/*
 * Finishes the heat-mode keys with 26 to 30 degrees, four per degree: fan auto, then fan1 to fan3
 * built from FAN_LOW, FAN_MED and FAN_HIGH. LgFrame.state builds every IntArray once, when the
 * object is initialised, and later reads return those same arrays.
 */
package com.telvatia.lgacremote.LgCommands.Heat

import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_AUTO
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_HIGH
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_LOW
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_MED
import com.telvatia.lgacremote.LgCommands.LgFrame.HEAT
import com.telvatia.lgacremote.LgCommands.LgFrame.state

object Commands7h2 {
    val ac7btnt26auto = state(HEAT, 26, FAN_AUTO)
    val ac7btnt26fan1 = state(HEAT, 26, FAN_LOW)
    val ac7btnt26fan2 = state(HEAT, 26, FAN_MED)
    val ac7btnt26fan3 = state(HEAT, 26, FAN_HIGH)
    val ac7btnt27auto = state(HEAT, 27, FAN_AUTO)
    val ac7btnt27fan1 = state(HEAT, 27, FAN_LOW)
    val ac7btnt27fan2 = state(HEAT, 27, FAN_MED)
    val ac7btnt27fan3 = state(HEAT, 27, FAN_HIGH)
    val ac7btnt28auto = state(HEAT, 28, FAN_AUTO)
    /**
     * 28 degrees is nibble 13; with FAN_LOW the sum 4 + 13 + 0 = 17 wraps to checksum 1.
     */
    val ac7btnt28fan1 = state(HEAT, 28, FAN_LOW)
    val ac7btnt28fan2 = state(HEAT, 28, FAN_MED)
    val ac7btnt28fan3 = state(HEAT, 28, FAN_HIGH)
    val ac7btnt29auto = state(HEAT, 29, FAN_AUTO)
    val ac7btnt29fan1 = state(HEAT, 29, FAN_LOW)
    val ac7btnt29fan2 = state(HEAT, 29, FAN_MED)
    val ac7btnt29fan3 = state(HEAT, 29, FAN_HIGH)
    val ac7btnt30auto = state(HEAT, 30, FAN_AUTO)
    val ac7btnt30fan1 = state(HEAT, 30, FAN_LOW)
    val ac7btnt30fan2 = state(HEAT, 30, FAN_MED)
    val ac7btnt30fan3 = state(HEAT, 30, FAN_HIGH)
}
