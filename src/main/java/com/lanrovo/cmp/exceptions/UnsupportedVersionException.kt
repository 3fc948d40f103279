/*
 * Message-only decode error, caught by any TCStringDecodeException handler.
 */
package com.lanrovo.cmp.exceptions

class UnsupportedVersionException(message: String?) : TCStringDecodeException(message)
