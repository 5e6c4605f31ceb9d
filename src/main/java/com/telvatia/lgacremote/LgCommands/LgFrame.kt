/*
 * Turns a mode, temperature and fan setting, or one of four fixed commands, into a timing array.
 * Every public function funnels into frame, which packs the nibbles and checksum and then expands
 * the 28 bits into marks and spaces.
 */
package com.telvatia.lgacremote.LgCommands

/**
 * Encodes the air conditioners' 28-bit IR frame as a ConsumerIrManager pattern: 0x88, then the
 * command, mode, temperature, fan and checksum nibbles, sent most significant bit first.
 */
object LgFrame {
    const val COOL = 0
    const val AUTO = 3
    const val HEAT = 4
    const val FAN_LOW = 0
    const val FAN_MED = 2
    const val FAN_HIGH = 4
    const val FAN_AUTO = 5

    /** Runs the unit in [mode] at [temper] degrees Celsius (16..30) with [fan]. */
    fun state(mode: Int, temper: Int, fan: Int) = frame(0, mode, temper - 15, fan)

    /** The state every screen starts with: cool, 19 degrees, fan auto. */
    fun on() = state(COOL, 19, FAN_AUTO)

    fun off() = frame(0xC, 0, 0, 5)

    fun verticalSwing() = frame(1, 3, 1, 4)

    fun horizontalSwing() = frame(1, 3, 1, 6)

    fun energySaving() = frame(1, 0, 0, 4)

    /**
     * Header mark 8000 and space 4000, then per bit a 600 mark and a 1600 (one) or 550 (zero)
     * space, then a closing 600 mark: 59 durations in microseconds.
     */
    private fun frame(command: Int, mode: Int, temperature: Int, fan: Int): IntArray {
        // The checksum is the low four bits of the nibble sum; cool, 19 degrees, fan auto gives 0
        // + 0 + 4 + 5 = 9.
        val checksum = (command + mode + temperature + fan) and 0xF
        // 0x88 fills bits 27 to 20, and each later field sits four bits below the one before, so
        // the example packs to 0x8800459. A field above 15 would overlap its neighbour.
        val code = (0x88 shl 20) or (command shl 16) or (mode shl 12) or (temperature shl 8) or
            (fan shl 4) or checksum
        val pattern = IntArray(59)
        pattern[0] = 8000
        pattern[1] = 4000
        for (bit in 0 until 28) {
            pattern[2 + 2 * bit] = 600
            pattern[3 + 2 * bit] = if ((code shr (27 - bit)) and 1 == 1) 1600 else 550
        }
        pattern[58] = 600
        return pattern
    }
}
