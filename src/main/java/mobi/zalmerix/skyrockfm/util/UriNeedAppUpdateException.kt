/*
 * Exception subclass without message or cause, recognized only by its type.
 */
package mobi.zalmerix.skyrockfm.util

class UriNeedAppUpdateException : Exception()
