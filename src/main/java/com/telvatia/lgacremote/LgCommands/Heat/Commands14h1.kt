/*
 * Carries the heat-mode keys for 21 to 25 degrees, fan auto first and then fan1, fan2 and fan3
 * (FAN_LOW, FAN_MED, FAN_HIGH) for every degree. All arrays are created by LgFrame.state together,
 * on first access to the object. Later reads return those same arrays.
 */
package com.telvatia.lgacremote.LgCommands.Heat

import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_AUTO
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_HIGH
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_LOW
import com.telvatia.lgacremote.LgCommands.LgFrame.FAN_MED
import com.telvatia.lgacremote.LgCommands.LgFrame.HEAT
import com.telvatia.lgacremote.LgCommands.LgFrame.state

object Commands14h1 {
    val ac14btnt21auto = state(HEAT, 21, FAN_AUTO)
    val ac14btnt21fan1 = state(HEAT, 21, FAN_LOW)
    val ac14btnt21fan2 = state(HEAT, 21, FAN_MED)
    val ac14btnt21fan3 = state(HEAT, 21, FAN_HIGH)
    val ac14btnt22auto = state(HEAT, 22, FAN_AUTO)
    val ac14btnt22fan1 = state(HEAT, 22, FAN_LOW)
    val ac14btnt22fan2 = state(HEAT, 22, FAN_MED)
    val ac14btnt22fan3 = state(HEAT, 22, FAN_HIGH)
    val ac14btnt23auto = state(HEAT, 23, FAN_AUTO)
    val ac14btnt23fan1 = state(HEAT, 23, FAN_LOW)
    val ac14btnt23fan2 = state(HEAT, 23, FAN_MED)
    val ac14btnt23fan3 = state(HEAT, 23, FAN_HIGH)
    val ac14btnt24auto = state(HEAT, 24, FAN_AUTO)
    val ac14btnt24fan1 = state(HEAT, 24, FAN_LOW)
    /**
     * 24 degrees with FAN_MED gives 4 + 9 + 2 = 15, the largest checksum that needs no wrap.
     */
    val ac14btnt24fan2 = state(HEAT, 24, FAN_MED)
    val ac14btnt24fan3 = state(HEAT, 24, FAN_HIGH)
    val ac14btnt25auto = state(HEAT, 25, FAN_AUTO)
    val ac14btnt25fan1 = state(HEAT, 25, FAN_LOW)
    val ac14btnt25fan2 = state(HEAT, 25, FAN_MED)
    val ac14btnt25fan3 = state(HEAT, 25, FAN_HIGH)
}
