/*
 * Runtime exception for a value that went past a limit, optionally tied to a FieldDefs entry;
 * value, max and field are each held as an Optional so absent parts stay empty rather than null.
 */
package com.lanrovo.helper.exceptions

import com.lanrovo.helper.core.tcf.helper.FieldDefs
import java.util.Optional

class ValueOverflowException : RuntimeException {
    private val max: Optional<Long>
    private val value: Optional<Long>
    val field: Optional<FieldDefs>

    constructor() {
        max = Optional.empty()
        value = Optional.empty()
        field = Optional.empty()
    }

    constructor(value: Long, max: Long, field: FieldDefs?) {
        this.max = Optional.of(max)
        this.value = Optional.of(value)
        this.field = Optional.ofNullable<FieldDefs>(field)
    }

    constructor(value: Long, max: Long) {
        this.max = Optional.empty()
        this.value = Optional.of(value)
        field = Optional.empty()
    }

    /**
     * Optionals print in their wrapped form, so a value of 5 shows as Optional[5] and an absent
     * max as Optional.empty.
     */
    override fun toString(): String {
        return "ValueOverflowException [field=" + field + ", max=" + max + ", value=" + value + "]"
    }
}
