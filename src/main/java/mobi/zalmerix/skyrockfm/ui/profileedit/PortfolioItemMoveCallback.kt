/*
 * Lets ItemTouchHelper reorder the portfolio grid while the contract owns the data and the rules.
 * Every gesture asks the contract first whether the picked item may move (getMovementFlags) and
 * then whether the item under it may be displaced (canDropOver). Each accepted step becomes
 * onItemMoved, and pickup and release are reported through onItemSelected and onItemClear for
 * MediaViewHolder items only.
 */
package mobi.zalmerix.skyrockfm.ui.profileedit

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Reorders the portfolio grid by long-press drag; no swipe. Only the medias the contract accepts
 * can be dragged or dropped on.
 */
class PortfolioItemMoveCallback(private val contract: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    /**
     * Positions passed in are binding adapter positions; in ProfileEditActivity the portfolio
     * adapter itself implements this contract.
     */
    interface ItemTouchHelperContract {
        fun onItemMoved(fromPosition: Int, toPosition: Int)
        fun onItemSelected(viewHolder: PortfolioEditAdapter.MediaViewHolder?)
        fun onItemClear(viewHolder: PortfolioEditAdapter.MediaViewHolder?)
        fun canBeDragOriginOrTarget(position: Int): Boolean
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (!contract.canBeDragOriginOrTarget(viewHolder.bindingAdapterPosition)) {
            // Zero drag and swipe flags mean the item can't be picked up at all.
            return makeMovementFlags(0, 0)
        }
        // All four directions, since in a grid a neighbour can sit on either side or above or
        // below.
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // A refused target is never swapped with, so items the contract protects keep their place
        // while others move around them.
        return contract.canBeDragOriginOrTarget(target.bindingAdapterPosition)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Returning true tells ItemTouchHelper the move happened, so onItemMoved must already have
        // moved the data and notified the adapter.
        contract.onItemMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // On release the state is idle and the holder is null, so only a real pickup of a media
        // item reaches onItemSelected.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is PortfolioEditAdapter.MediaViewHolder) {
            contract.onItemSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // super restores the view's default look first; the contract then gets the released media
        // holder.
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is PortfolioEditAdapter.MediaViewHolder) {
            contract.onItemClear(viewHolder)
        }
    }
}
