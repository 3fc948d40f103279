/*
 * Holds a mutable increment amount, default zero, and a reset flag.
 */
package mobi.zalmerix.skyrockfm.testhooks

data class IdlingEntity(var incrementBy: Int = 0, var resetValue: Boolean = false)
