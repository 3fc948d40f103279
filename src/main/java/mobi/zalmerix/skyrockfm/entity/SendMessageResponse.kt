/*
 * Api2020Response subclass that carries the sent Message as nullable content.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

class SendMessageResponse(
    @Expose
    val content: Message?
) : Api2020Response()
