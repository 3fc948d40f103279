/*
 * Decode failure subtype; callers catching TCStringDecodeException also catch this.
 */
package com.lanrovo.cmp.exceptions

class ByteParseException : TCStringDecodeException {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
