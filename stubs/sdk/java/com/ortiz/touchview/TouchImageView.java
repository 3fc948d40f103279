// Stand-in for the TouchImageView view library (not served by the registry): the image view the layout names, without
// the pinch zoom.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    /**
     * Double tap does not zoom here, unlike the library's TouchImageView.
     */
    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
