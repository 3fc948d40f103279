/*
 * Rows of a chat list: either a message keyed by its id, or a date separator.
 */
package mobi.zalmerix.skyrockfm.entity

import java.time.Instant

sealed class MessageUiModel {
    class MessageModel(val id: Long, val message: Message) : MessageUiModel() {
        constructor(message: Message) : this(message.id, message)
    }
    class SeparatorModel(val date: Instant) : MessageUiModel()
}
