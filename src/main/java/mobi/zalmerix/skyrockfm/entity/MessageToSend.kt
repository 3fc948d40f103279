/*
 * Gson body for an outgoing message, of type "text" unless given.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

class MessageToSend(@Expose val message: String, @Expose val type: String = "text")
