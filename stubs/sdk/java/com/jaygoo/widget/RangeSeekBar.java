// Stand-in for the RangeSeekBar view library (not served by the registry): called members only. It keeps a range and
// one or two values in it, draws them as plain bars, and tells its listener when the values change.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Handles no touch, unlike the real seek bar, so users cannot drag it: listeners only get
 * isFromUser false and never the tracking calls.
 */
public class RangeSeekBar extends View {
    private final Paint mPaint = new Paint();
    private float mMin = 0, mMax = 100, mLeft = 0, mRight = 100;
    private OnRangeChangedListener mListener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRange(float min, float max) {
        mMin = min;
        mMax = max;
        setProgress(mLeft, mRight);
    }

    public void setProgress(float value) {
        setProgress(value, mRight);
    }

    public void setProgress(float left, float right) {
        mLeft = Math.max(mMin, Math.min(mMax, left));
        mRight = Math.max(mLeft, Math.min(mMax, right));
        invalidate();
        if (mListener != null) mListener.onRangeChanged(this, mLeft, mRight, false);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float span = mMax > mMin ? mMax - mMin : 1;
        float y = getHeight() / 2f;
        mPaint.setStrokeWidth(Math.max(4, getHeight() / 6f));
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(0, y, getWidth(), y, mPaint);
        mPaint.setColor(Color.rgb(0xe5, 0x00, 0x7d));
        canvas.drawLine(getWidth() * (mLeft - mMin) / span, y, getWidth() * (mRight - mMin) / span, y, mPaint);
    }
}
