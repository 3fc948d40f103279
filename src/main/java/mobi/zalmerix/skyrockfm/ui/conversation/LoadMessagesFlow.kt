/*
 * Wraps a paged message flow so that each PagingData it emits is mapped to UI models, gets date
 * separators inserted and is re-emitted to the collector. Whether two neighbouring messages are
 * split is left to the view model's shouldSeparate.
 */
package mobi.zalmerix.skyrockfm.ui.conversation

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.zalmerix.skyrockfm.entity.Message
import mobi.zalmerix.skyrockfm.entity.MessageUiModel

/**
 * Map the messages list from paging source to a list view model
 */
internal class LoadMessagesFlow(
        private val flow: Flow<PagingData<Message>>,
        private val viewModel: MessagesViewModel
) : Flow<PagingData<MessageUiModel>> {

        override suspend fun collect(
                collector: FlowCollector<PagingData<MessageUiModel>>
        ) {
                flow.collect {
                        val data = it
                                .map { MessageUiModel.MessageModel(it) }
                                .insertSeparators { before, after ->
                                        if (before == null) return@insertSeparators null
                                        // The start of the list gets no separator because before
                                        // is null there, but at the end a separator still follows
                                        // the last message and carries that message's date.
                                        if (after == null) return@insertSeparators MessageUiModel.SeparatorModel(before.message.date)

                                        // Between two messages a separator is inserted only when
                                        // the view model asks for it, and it is dated from the
                                        // before item, not the after one.
                                        return@insertSeparators if (viewModel.shouldSeparate(before, after)) {
                                                MessageUiModel.SeparatorModel(before.message.date)
                                        } else {
                                                null
                                        }
                                }

                        collector.emit(value = data)
                }
        }
}
