/*
 * Computes each item's offsets from its adapter position alone. It assumes items fill the columns
 * left to right, one span each.
 */
package mobi.zalmerix.skyrockfm.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal spacing between the columns and rows of a grid of spanCount columns, with every cell kept
 * the same width. With includeEdge the outer edges get the spacing too.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Example with spanCount 3, spacing 30 and edges: column 0 gets left 30 and right 10,
        // column 1 gets 20 and 20, column 2 gets 10 and 30. Each inner gap is 10 + 20 = 30.
        val column = position % spanCount

        // Each column gives away the same total width: (spanCount + 1) spacings with edges,
        // (spanCount - 1) without, shared so that gaps between columns are all equal to spacing.
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // Without edges, the first row gets no top and no item gets a bottom, so vertical
            // spacing appears only between rows.
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
