/*
 * Carries the ac13 COOL-mode states for 26 to 30 degrees, completing the range begun in
 * Commands13c. Across the three objects there are 15 temperatures with four fan settings each, 60
 * state entries in all.
 */
package com.telvatia.lgacremote.LgCommands.Cold

import com.telvatia.lgacremote.LgCommands.LgFrame.COOL
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_AUTO
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_HIGH
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_LOW
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_MED
import com.telvatia.lgacremote.LgCommands.LgFrame.state

object Commands13c2 {
    val ac13btnt26auto = state(COOL, 26, FAN_AUTO)
    val ac13btnt26fan1 = state(COOL, 26, FAN_LOW)
    val ac13btnt26fan2 = state(COOL, 26, FAN_MED)
    val ac13btnt26fan3 = state(COOL, 26, FAN_HIGH)
    val ac13btnt27auto = state(COOL, 27, FAN_AUTO)
    val ac13btnt27fan1 = state(COOL, 27, FAN_LOW)
    val ac13btnt27fan2 = state(COOL, 27, FAN_MED)
    val ac13btnt27fan3 = state(COOL, 27, FAN_HIGH)
    val ac13btnt28auto = state(COOL, 28, FAN_AUTO)
    val ac13btnt28fan1 = state(COOL, 28, FAN_LOW)
    val ac13btnt28fan2 = state(COOL, 28, FAN_MED)
    val ac13btnt28fan3 = state(COOL, 28, FAN_HIGH)
    val ac13btnt29auto = state(COOL, 29, FAN_AUTO)
    val ac13btnt29fan1 = state(COOL, 29, FAN_LOW)
    val ac13btnt29fan2 = state(COOL, 29, FAN_MED)
    val ac13btnt29fan3 = state(COOL, 29, FAN_HIGH)
    /**
     * These are the highest temperatures the ac13 objects build. ac13btnt30auto is state(COOL, 30,
     * FAN_AUTO), followed by FAN_LOW, FAN_MED and FAN_HIGH for fan1 to fan3.
     */
    val ac13btnt30auto = state(COOL, 30, FAN_AUTO)
    val ac13btnt30fan1 = state(COOL, 30, FAN_LOW)
    val ac13btnt30fan2 = state(COOL, 30, FAN_MED)
    val ac13btnt30fan3 = state(COOL, 30, FAN_HIGH)
}
