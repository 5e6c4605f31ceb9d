/*
 * Holds, built on first use of the object, the patterns for a screen with power, four fan speeds
 * at a fixed 19 degrees, and one cool key per degree from 16 to 30. Every val is a separate
 * IntArray made by LgFrame.
 */
package com.telvatia.lgacremote.LgCommands

import com.telvatia.lgacremote.LgCommands.LgFrame.COOL
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_AUTO
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_HIGH
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_LOW
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_MED
import com.telvatia.lgacremote.LgCommands.LgFrame.off
import com.telvatia.lgacremote.LgCommands.LgFrame.on
import com.telvatia.lgacremote.LgCommands.LgFrame.state

object Commands17 {
    val ac17btnon = on()
    val ac17btnoff = off()
    val ac17btnfanauto = state(COOL, 19, FAN_AUTO)
    val ac17btnfanlow = state(COOL, 19, FAN_LOW)
    val ac17btnfanmed = state(COOL, 19, FAN_MED)
    val ac17btnfanhigh = state(COOL, 19, FAN_HIGH)
    /**
     * Each temperature key keeps fan auto; 16 gives the nibble 1 and checksum 1 + 5 = 6, while 30
     * gives 15 + 5 = 20, which wraps to 4.
     */
    val ac17btnt16 = state(COOL, 16, FAN_AUTO)
    val ac17btnt17 = state(COOL, 17, FAN_AUTO)
    val ac17btnt18 = state(COOL, 18, FAN_AUTO)
    val ac17btnt19 = state(COOL, 19, FAN_AUTO)
    val ac17btnt20 = state(COOL, 20, FAN_AUTO)
    val ac17btnt21 = state(COOL, 21, FAN_AUTO)
    val ac17btnt22 = state(COOL, 22, FAN_AUTO)
    val ac17btnt23 = state(COOL, 23, FAN_AUTO)
    val ac17btnt24 = state(COOL, 24, FAN_AUTO)
    val ac17btnt25 = state(COOL, 25, FAN_AUTO)
    val ac17btnt26 = state(COOL, 26, FAN_AUTO)
    val ac17btnt27 = state(COOL, 27, FAN_AUTO)
    val ac17btnt28 = state(COOL, 28, FAN_AUTO)
    val ac17btnt29 = state(COOL, 29, FAN_AUTO)
    val ac17btnt30 = state(COOL, 30, FAN_AUTO)
}
