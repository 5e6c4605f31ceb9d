/*
 * Builds the ac12 frames through LgFrame: on and off, plus COOL-mode states for 16 to 20 degrees
 * with each of four fan settings. Kotlin creates every value here together the first time the
 * object is referenced, so touching one entry builds all 22.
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

object Commands12c {
    val ac12btnon = on()
    val ac12btnoff = off()
    /**
     * Each temperature gets four entries in the same order: auto, then fan1 to fan3 as FAN_LOW,
     * FAN_MED and FAN_HIGH. For example, ac12btnt18fan2 is state(COOL, 18, FAN_MED).
     */
    val ac12btnt16auto = state(COOL, 16, FAN_AUTO)
    val ac12btnt16fan1 = state(COOL, 16, FAN_LOW)
    val ac12btnt16fan2 = state(COOL, 16, FAN_MED)
    val ac12btnt16fan3 = state(COOL, 16, FAN_HIGH)
    val ac12btnt17auto = state(COOL, 17, FAN_AUTO)
    val ac12btnt17fan1 = state(COOL, 17, FAN_LOW)
    val ac12btnt17fan2 = state(COOL, 17, FAN_MED)
    val ac12btnt17fan3 = state(COOL, 17, FAN_HIGH)
    val ac12btnt18auto = state(COOL, 18, FAN_AUTO)
    val ac12btnt18fan1 = state(COOL, 18, FAN_LOW)
    val ac12btnt18fan2 = state(COOL, 18, FAN_MED)
    val ac12btnt18fan3 = state(COOL, 18, FAN_HIGH)
    val ac12btnt19auto = state(COOL, 19, FAN_AUTO)
    val ac12btnt19fan1 = state(COOL, 19, FAN_LOW)
    val ac12btnt19fan2 = state(COOL, 19, FAN_MED)
    val ac12btnt19fan3 = state(COOL, 19, FAN_HIGH)
    val ac12btnt20auto = state(COOL, 20, FAN_AUTO)
    val ac12btnt20fan1 = state(COOL, 20, FAN_LOW)
    val ac12btnt20fan2 = state(COOL, 20, FAN_MED)
    val ac12btnt20fan3 = state(COOL, 20, FAN_HIGH)
}
