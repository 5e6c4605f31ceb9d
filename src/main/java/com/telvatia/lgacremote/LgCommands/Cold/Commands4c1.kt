/*
 * Holds the ac4 COOL-mode states for 21 to 25 degrees, the middle part of the 16 to 30 range
 * shared with Commands4c and Commands4c2. The 20 values are created together on first use.
 */
package com.telvatia.lgacremote.LgCommands.Cold

import com.telvatia.lgacremote.LgCommands.LgFrame.COOL
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_AUTO
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_HIGH
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_LOW
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_MED
import com.telvatia.lgacremote.LgCommands.LgFrame.state

object Commands4c1 {
    /**
     * The order per temperature is auto, then FAN_LOW, FAN_MED and FAN_HIGH for fan1 to fan3. So
     * ac4btnt25fan2 is state(COOL, 25, FAN_MED).
     */
    val ac4btnt21auto = state(COOL, 21, FAN_AUTO)
    val ac4btnt21fan1 = state(COOL, 21, FAN_LOW)
    val ac4btnt21fan2 = state(COOL, 21, FAN_MED)
    val ac4btnt21fan3 = state(COOL, 21, FAN_HIGH)
    val ac4btnt22auto = state(COOL, 22, FAN_AUTO)
    val ac4btnt22fan1 = state(COOL, 22, FAN_LOW)
    val ac4btnt22fan2 = state(COOL, 22, FAN_MED)
    val ac4btnt22fan3 = state(COOL, 22, FAN_HIGH)
    val ac4btnt23auto = state(COOL, 23, FAN_AUTO)
    val ac4btnt23fan1 = state(COOL, 23, FAN_LOW)
    val ac4btnt23fan2 = state(COOL, 23, FAN_MED)
    val ac4btnt23fan3 = state(COOL, 23, FAN_HIGH)
    val ac4btnt24auto = state(COOL, 24, FAN_AUTO)
    val ac4btnt24fan1 = state(COOL, 24, FAN_LOW)
    val ac4btnt24fan2 = state(COOL, 24, FAN_MED)
    val ac4btnt24fan3 = state(COOL, 24, FAN_HIGH)
    val ac4btnt25auto = state(COOL, 25, FAN_AUTO)
    val ac4btnt25fan1 = state(COOL, 25, FAN_LOW)
    val ac4btnt25fan2 = state(COOL, 25, FAN_MED)
    val ac4btnt25fan3 = state(COOL, 25, FAN_HIGH)
}
