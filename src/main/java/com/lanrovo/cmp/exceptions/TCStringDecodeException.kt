/*
 * Open unchecked base for decode errors; two subclasses extend it.
 */
package com.lanrovo.cmp.exceptions

open class TCStringDecodeException : RuntimeException {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
