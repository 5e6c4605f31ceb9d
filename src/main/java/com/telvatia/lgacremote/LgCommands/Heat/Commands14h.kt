/*
 * Holds heat-mode IR patterns for 16 to 20 degrees, four keys per degree: fan auto, then fan1,
 * fan2 and fan3 from FAN_LOW, FAN_MED and FAN_HIGH. LgFrame.state builds each distinct IntArray
 * once, when the object is first touched. Only the temperature, fan and checksum nibbles change
 * between keys.
 */
package com.telvatia.lgacremote.LgCommands.Heat

import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_AUTO
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_HIGH
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_LOW
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_MED
import com.telvatia.lgacremote.LgCommands.LgFrame.HEAT
import com.telvatia.lgacremote.LgCommands.LgFrame.state

object Commands14h {
    val ac14btnt16auto = state(HEAT, 16, FAN_AUTO)
    val ac14btnt16fan1 = state(HEAT, 16, FAN_LOW)
    val ac14btnt16fan2 = state(HEAT, 16, FAN_MED)
    val ac14btnt16fan3 = state(HEAT, 16, FAN_HIGH)
    val ac14btnt17auto = state(HEAT, 17, FAN_AUTO)
    val ac14btnt17fan1 = state(HEAT, 17, FAN_LOW)
    val ac14btnt17fan2 = state(HEAT, 17, FAN_MED)
    val ac14btnt17fan3 = state(HEAT, 17, FAN_HIGH)
    val ac14btnt18auto = state(HEAT, 18, FAN_AUTO)
    val ac14btnt18fan1 = state(HEAT, 18, FAN_LOW)
    val ac14btnt18fan2 = state(HEAT, 18, FAN_MED)
    val ac14btnt18fan3 = state(HEAT, 18, FAN_HIGH)
    val ac14btnt19auto = state(HEAT, 19, FAN_AUTO)
    /**
     * FAN_LOW is 0, so at 19 degrees the checksum is just mode 4 plus nibble 4, which is 8.
     */
    val ac14btnt19fan1 = state(HEAT, 19, FAN_LOW)
    val ac14btnt19fan2 = state(HEAT, 19, FAN_MED)
    val ac14btnt19fan3 = state(HEAT, 19, FAN_HIGH)
    val ac14btnt20auto = state(HEAT, 20, FAN_AUTO)
    val ac14btnt20fan1 = state(HEAT, 20, FAN_LOW)
    val ac14btnt20fan2 = state(HEAT, 20, FAN_MED)
    val ac14btnt20fan3 = state(HEAT, 20, FAN_HIGH)
}
