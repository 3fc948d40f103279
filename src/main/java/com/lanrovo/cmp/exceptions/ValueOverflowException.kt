/*
 * Unchecked exception that records an overflowing value, with an optional maximum and field, each
 * wrapped in Optional. No message is passed to the superclass, so getMessage() returns null; the
 * details are kept only in these fields and in toString.
 */
package com.lanrovo.cmp.exceptions

import com.lanrovo.cmp.utils.tcf.helper.FieldDefs

import java.util.Optional

class ValueOverflowException : RuntimeException {
    val field: Optional<FieldDefs>
    private val max: Optional<Long>
    private val value: Optional<Long>

    constructor() : super() {
        field = Optional.empty()
        max = Optional.empty()
        value = Optional.empty()
    }

    constructor(value: Long, max: Long, field: FieldDefs?) : super() {
        this.max = Optional.of(max)
        this.value = Optional.of(value)
        // A null field becomes Optional.empty().
        this.field = if (field == null) Optional.empty() else Optional.of(field)
    }

    constructor(value: Long, max: Long) : super() {
        this.max = Optional.empty()
        this.value = Optional.of(value)
        field = Optional.empty()
    }

    /**
     * Each part prints through Optional's own toString, for example max=Optional[255] or
     * field=Optional.empty.
     */
    override fun toString(): String {
        return "ValueOverflowException [field=" + this.field + ", max=" + this.max + ", value=" + this.value + "]"
    }
}
