/*
 * Holds the ac4 COOL-mode states for 26 to 30 degrees, completing the range. Across Commands4c,
 * Commands4c1 and this object, 15 temperatures times four fan settings give 60 state entries.
 */
package com.telvatia.lgacremote.LgCommands.Cold

import com.telvatia.lgacremote.LgCommands.LgFrame.COOL
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_AUTO
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_HIGH
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_LOW
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_MED
import com.telvatia.lgacremote.LgCommands.LgFrame.state

object Commands4c2 {
    val ac4btnt26auto = state(COOL, 26, FAN_AUTO)
    val ac4btnt26fan1 = state(COOL, 26, FAN_LOW)
    val ac4btnt26fan2 = state(COOL, 26, FAN_MED)
    val ac4btnt26fan3 = state(COOL, 26, FAN_HIGH)
    val ac4btnt27auto = state(COOL, 27, FAN_AUTO)
    val ac4btnt27fan1 = state(COOL, 27, FAN_LOW)
    val ac4btnt27fan2 = state(COOL, 27, FAN_MED)
    val ac4btnt27fan3 = state(COOL, 27, FAN_HIGH)
    val ac4btnt28auto = state(COOL, 28, FAN_AUTO)
    val ac4btnt28fan1 = state(COOL, 28, FAN_LOW)
    val ac4btnt28fan2 = state(COOL, 28, FAN_MED)
    val ac4btnt28fan3 = state(COOL, 28, FAN_HIGH)
    val ac4btnt29auto = state(COOL, 29, FAN_AUTO)
    val ac4btnt29fan1 = state(COOL, 29, FAN_LOW)
    val ac4btnt29fan2 = state(COOL, 29, FAN_MED)
    val ac4btnt29fan3 = state(COOL, 29, FAN_HIGH)
    /**
     * The 30-degree entries end the ac4 range. ac4btnt30auto is state(COOL, 30, FAN_AUTO),
     * followed by the FAN_LOW, FAN_MED and FAN_HIGH entries.
     */
    val ac4btnt30auto = state(COOL, 30, FAN_AUTO)
    val ac4btnt30fan1 = state(COOL, 30, FAN_LOW)
    val ac4btnt30fan2 = state(COOL, 30, FAN_MED)
    val ac4btnt30fan3 = state(COOL, 30, FAN_HIGH)
}
