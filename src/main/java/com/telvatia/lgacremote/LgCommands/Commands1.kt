/*
 * Holds, built once on first use of the object, the IR patterns for one remote screen: power, four
 * fan speeds, a mode key, one cool key per degree from 16 to 30, and the swing and saving keys.
 * Each val is its own IntArray from LgFrame, so a sender should pass it on unchanged.
 */
package com.telvatia.lgacremote.LgCommands

import com.telvatia.lgacremote.LgCommands.LgFrame.AUTO
import com.telvatia.lgacremote.LgCommands.LgFrame.COOL
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_AUTO
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_HIGH
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_LOW
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_MED
import com.telvatia.lgacremote.LgCommands.LgFrame.energySaving
import com.telvatia.lgacremote.LgCommands.LgFrame.horizontalSwing
import com.telvatia.lgacremote.LgCommands.LgFrame.off
import com.telvatia.lgacremote.LgCommands.LgFrame.on
import com.telvatia.lgacremote.LgCommands.LgFrame.state
import com.telvatia.lgacremote.LgCommands.LgFrame.verticalSwing

object Commands1 {
    /**
     * Identical in content to ac1btnfanauto and ac1btnt19, because on() is cool, 19 degrees, fan
     * auto.
     */
    val ac1btnon = on()
    val ac1btnoff = off()
    val ac1btnfanauto = state(COOL, 19, FAN_AUTO)
    val ac1btnfanlow = state(COOL, 19, FAN_LOW)
    val ac1btnfanmed = state(COOL, 19, FAN_MED)
    val ac1btnfanhigh = state(COOL, 19, FAN_HIGH)
    /**
     * Mode AUTO at 19 with fan auto: the nibbles 3, 4 and 5 sum to 12, so the checksum is 0xC.
     */
    val ac1btnmode = state(AUTO, 19, FAN_AUTO)
    val ac1btnt16 = state(COOL, 16, FAN_AUTO)
    val ac1btnt17 = state(COOL, 17, FAN_AUTO)
    val ac1btnt18 = state(COOL, 18, FAN_AUTO)
    val ac1btnt19 = state(COOL, 19, FAN_AUTO)
    val ac1btnt20 = state(COOL, 20, FAN_AUTO)
    val ac1btnt21 = state(COOL, 21, FAN_AUTO)
    val ac1btnt22 = state(COOL, 22, FAN_AUTO)
    val ac1btnt23 = state(COOL, 23, FAN_AUTO)
    val ac1btnt24 = state(COOL, 24, FAN_AUTO)
    val ac1btnt25 = state(COOL, 25, FAN_AUTO)
    val ac1btnt26 = state(COOL, 26, FAN_AUTO)
    val ac1btnt27 = state(COOL, 27, FAN_AUTO)
    val ac1btnt28 = state(COOL, 28, FAN_AUTO)
    val ac1btnt29 = state(COOL, 29, FAN_AUTO)
    val ac1btnt30 = state(COOL, 30, FAN_AUTO)
    val ac1btnswing1 = verticalSwing()
    val ac1btnsleep = energySaving()
    val ac1btnswing2 = horizontalSwing()
}
