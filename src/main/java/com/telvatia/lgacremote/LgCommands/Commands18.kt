/*
 * Holds the patterns for a plain screen: power on, power off, and one cool, fan-auto key per
 * degree from 16 to 30. Each is an IntArray built by LgFrame when the object is first used.
 */
package com.telvatia.lgacremote.LgCommands

import com.telvatia.lgacremote.LgCommands.LgFrame.COOL
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_AUTO
import com.telvatia.lgacremote.LgCommands.LgFrame.off
import com.telvatia.lgacremote.LgCommands.LgFrame.on
import com.telvatia.lgacremote.LgCommands.LgFrame.state

object Commands18 {
    /**
     * Same frame content as ac18btnt19, because on() is cool at 19 with fan auto.
     */
    val ac18btnon = on()
    val ac18btnoff = off()
    val ac18btnt16 = state(COOL, 16, FAN_AUTO)
    val ac18btnt17 = state(COOL, 17, FAN_AUTO)
    val ac18btnt18 = state(COOL, 18, FAN_AUTO)
    val ac18btnt19 = state(COOL, 19, FAN_AUTO)
    val ac18btnt20 = state(COOL, 20, FAN_AUTO)
    val ac18btnt21 = state(COOL, 21, FAN_AUTO)
    val ac18btnt22 = state(COOL, 22, FAN_AUTO)
    val ac18btnt23 = state(COOL, 23, FAN_AUTO)
    val ac18btnt24 = state(COOL, 24, FAN_AUTO)
    val ac18btnt25 = state(COOL, 25, FAN_AUTO)
    val ac18btnt26 = state(COOL, 26, FAN_AUTO)
    val ac18btnt27 = state(COOL, 27, FAN_AUTO)
    val ac18btnt28 = state(COOL, 28, FAN_AUTO)
    val ac18btnt29 = state(COOL, 29, FAN_AUTO)
    val ac18btnt30 = state(COOL, 30, FAN_AUTO)
}
