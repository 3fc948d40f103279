/*
 * Keeps the current cursor, a dataValid flag and the _id column index in step with each other. The
 * constructor and swapCursor register a DataSetObserver on the cursor, and the observer flips
 * dataValid and refreshes the whole list. getItemCount, getItemId and onBindViewHolder read the
 * cursor only while dataValid is true, and each moves it with moveToPosition before reading.
 */
package mobi.zalmerix.skyrockfm.util

import android.content.Context
import android.database.Cursor
import android.database.DataSetObserver
import android.provider.BaseColumns
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a Cursor: one item per row, the row id as stable item id. Subclasses
 * bind a holder from the cursor moved to the item's row. The cursor is replaced with swapCursor,
 * which does not close the old one.
 */
abstract class CursorRecyclerViewAdapter<VH : RecyclerView.ViewHolder>(
    @Suppress("UNUSED_PARAMETER") context: Context,
    cursor: Cursor?
) : RecyclerView.Adapter<VH>() {

    private var cursor: Cursor? = cursor
    /**
     * False when there is no cursor or after the cursor reports invalidation; the list then has
     * zero items.
     */
    private var dataValid = cursor != null
    /**
     * -1 when the cursor has no _id column; getItemId then gives NO_ID for every row.
     */
    private var rowIdColumn = cursor?.getColumnIndex(BaseColumns._ID) ?: -1

    /**
     * Kept in a field so that the same instance can be unregistered from the old cursor in
     * swapCursor.
     */
    private val dataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            dataValid = true
            notifyDataSetChanged()
        }

        override fun onInvalidated() {
            dataValid = false
            notifyDataSetChanged()
        }
    }

    init {
        cursor?.registerDataSetObserver(dataSetObserver)
        setHasStableIds(true)
    }

    /**
     * Called with the cursor already moved to the item's row, so subclasses read columns without
     * moving it.
     */
    abstract fun onBindViewHolder(viewHolder: VH?, cursor: Cursor?)

    override fun getItemCount(): Int = if (dataValid) cursor?.count ?: 0 else 0

    override fun getItemId(position: Int): Long {
        val c = cursor
        // Moves the shared cursor, so any later read must move it again; bind does so.
        if (dataValid && c != null && rowIdColumn >= 0 && c.moveToPosition(position)) {
            return c.getLong(rowIdColumn)
        }
        return RecyclerView.NO_ID
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val c = cursor
        // Binding while the cursor is null or invalid throws IllegalStateException, as does a
        // position past the last row.
        check(dataValid && c != null) { "onBindViewHolder without a valid cursor" }
        check(c.moveToPosition(position)) { "cannot move the cursor to position $position" }
        onBindViewHolder(holder, c)
    }

    /**
     * Replaces the cursor and returns the old one (not closed), or null if it was the same.
     */
    fun swapCursor(newCursor: Cursor?): Cursor? {
        // Passing the cursor already in use does nothing and returns null, so the caller never
        // gets back a cursor that is still in use.
        if (newCursor === cursor) return null
        val old = cursor
        old?.unregisterDataSetObserver(dataSetObserver)
        cursor = newCursor
        if (newCursor != null) {
            newCursor.registerDataSetObserver(dataSetObserver)
            rowIdColumn = newCursor.getColumnIndex(BaseColumns._ID)
            dataValid = true
        } else {
            rowIdColumn = -1
            dataValid = false
        }
        notifyDataSetChanged()
        return old
    }
}
