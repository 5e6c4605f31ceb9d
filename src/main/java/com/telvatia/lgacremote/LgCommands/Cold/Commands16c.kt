/*
 * Builds the ac16 frames through LgFrame: on and off, plus COOL-mode states for 16 to 20 degrees
 * in each of four fan settings. All 22 values are created together the first time the object is
 * referenced.
 */
package com.telvatia.lgacremote.LgCommands.Cold

import com.telvatia.lgacremote.LgCommands.LgFrame.COOL
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_AUTO
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_HIGH
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_LOW
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_MED
import com.telvatia.lgacremote.LgCommands.LgFrame.off
import com.telvatia.lgacremote.LgCommands.LgFrame.on
import com.telvatia.lgacremote.LgCommands.LgFrame.state

object Commands16c {
    val ac16btnon = on()
    val ac16btnoff = off()
    /**
     * Each temperature has four entries: auto, then fan1 to fan3 mapped to FAN_LOW, FAN_MED and
     * FAN_HIGH. For example, ac16btnt19fan2 is state(COOL, 19, FAN_MED).
     */
    val ac16btnt16auto = state(COOL, 16, FAN_AUTO)
    val ac16btnt16fan1 = state(COOL, 16, FAN_LOW)
    val ac16btnt16fan2 = state(COOL, 16, FAN_MED)
    val ac16btnt16fan3 = state(COOL, 16, FAN_HIGH)
    val ac16btnt17auto = state(COOL, 17, FAN_AUTO)
    val ac16btnt17fan1 = state(COOL, 17, FAN_LOW)
    val ac16btnt17fan2 = state(COOL, 17, FAN_MED)
    val ac16btnt17fan3 = state(COOL, 17, FAN_HIGH)
    val ac16btnt18auto = state(COOL, 18, FAN_AUTO)
    val ac16btnt18fan1 = state(COOL, 18, FAN_LOW)
    val ac16btnt18fan2 = state(COOL, 18, FAN_MED)
    val ac16btnt18fan3 = state(COOL, 18, FAN_HIGH)
    val ac16btnt19auto = state(COOL, 19, FAN_AUTO)
    val ac16btnt19fan1 = state(COOL, 19, FAN_LOW)
    val ac16btnt19fan2 = state(COOL, 19, FAN_MED)
    val ac16btnt19fan3 = state(COOL, 19, FAN_HIGH)
    val ac16btnt20auto = state(COOL, 20, FAN_AUTO)
    val ac16btnt20fan1 = state(COOL, 20, FAN_LOW)
    val ac16btnt20fan2 = state(COOL, 20, FAN_MED)
    val ac16btnt20fan3 = state(COOL, 20, FAN_HIGH)
}
