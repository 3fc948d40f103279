/*
 * Draws a line under selected RecyclerView rows after the rows themselves are drawn, so the line
 * sits on top of them. A row opts in by carrying "black_divider" or "red_divider" as its view tag
 * under the TAG key. Untagged rows and any other tag value get no line.
 */
package mobi.zalmerix.ZalmerixFM.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import mobi.zalmerix.ZalmerixFM.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Key under which row views carry their divider choice; code that tags rows must use this same
     * key.
     */
    final public static int TAG = 154354601;
    private Drawable mBlackDivider;
    private Drawable mRedDivider;

    public SimpleDividerItemDecoration(Context context) {
        mRedDivider = ContextCompat.getDrawable(context, R.drawable.line_divider_red);
        mBlackDivider = ContextCompat.getDrawable(context, R.drawable.line_divider_black);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Lines span the list's width inside its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (child.getTag(TAG) != null) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                Drawable divider;
                if (child.getTag(TAG).equals("black_divider")) {
                    divider = mBlackDivider;
                } else if (child.getTag(TAG).equals("red_divider")) {
                    divider = mRedDivider;
                } else {
                    continue;
                }

                // Each line starts just below the row plus its bottom margin and is as tall as the
                // drawable's intrinsic height. The same two drawables are reused for every row by
                // resetting their bounds.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }
}
