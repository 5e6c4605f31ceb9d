/*
 * Completes the heat-mode table for 26 to 30 degrees, four keys per degree: fan auto, then fan1 to
 * fan3 built with FAN_LOW, FAN_MED and FAN_HIGH. LgFrame.state creates each IntArray once, when
 * the object is initialised, and later reads return the same arrays.
 */
package com.telvatia.lgacremote.LgCommands.Heat

import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_AUTO
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_HIGH
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_LOW
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_MED
import com.telvatia.lgacremote.LgCommands.LgFrame.HEAT
import com.telvatia.lgacremote.LgCommands.LgFrame.state

object Commands16h2 {
    val ac16btnt26auto = state(HEAT, 26, FAN_AUTO)
    val ac16btnt26fan1 = state(HEAT, 26, FAN_LOW)
    val ac16btnt26fan2 = state(HEAT, 26, FAN_MED)
    val ac16btnt26fan3 = state(HEAT, 26, FAN_HIGH)
    val ac16btnt27auto = state(HEAT, 27, FAN_AUTO)
    val ac16btnt27fan1 = state(HEAT, 27, FAN_LOW)
    val ac16btnt27fan2 = state(HEAT, 27, FAN_MED)
    /**
     * 27 degrees is nibble 12; with FAN_HIGH, 4 + 12 + 4 = 20 wraps to checksum 4.
     */
    val ac16btnt27fan3 = state(HEAT, 27, FAN_HIGH)
    val ac16btnt28auto = state(HEAT, 28, FAN_AUTO)
    val ac16btnt28fan1 = state(HEAT, 28, FAN_LOW)
    val ac16btnt28fan2 = state(HEAT, 28, FAN_MED)
    val ac16btnt28fan3 = state(HEAT, 28, FAN_HIGH)
    val ac16btnt29auto = state(HEAT, 29, FAN_AUTO)
    val ac16btnt29fan1 = state(HEAT, 29, FAN_LOW)
    val ac16btnt29fan2 = state(HEAT, 29, FAN_MED)
    val ac16btnt29fan3 = state(HEAT, 29, FAN_HIGH)
    val ac16btnt30auto = state(HEAT, 30, FAN_AUTO)
    val ac16btnt30fan1 = state(HEAT, 30, FAN_LOW)
    val ac16btnt30fan2 = state(HEAT, 30, FAN_MED)
    val ac16btnt30fan3 = state(HEAT, 30, FAN_HIGH)
}
