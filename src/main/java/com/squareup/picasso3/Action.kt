package com.squareup.picasso3

/**
 * Represents a generalized request with the necessary consumption
 * callbacks.
 */
abstract class Action(
    val picasso: Picasso,
    /**
     * Returns the original data used to create this action.
     */
    val request: Request) {

    /** Returns the tag used to identify this action, or this action itself if the request has no tag.  */
    val tag: Any
        get() = request.tag ?: this

    /**
     * Both flags are public and mutable, so any holder of the action can change them.
     */
    var cancelled = false
    var willReplay = false

    abstract fun complete(result: RequestHandler.Result)
    abstract fun error(e: Exception)

    /**
     * Subclasses overriding cancel() must call super, or cancelled stays false.
     */
    open fun cancel() {
        cancelled = true
    }

    /**
     * Returns the target of this action, or null.
     */
    abstract fun getTarget(): Any?


}
