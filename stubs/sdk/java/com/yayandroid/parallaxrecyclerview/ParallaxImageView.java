// Stand-in for com.yayandroid:ParallaxRecyclerView: called members only, not the real library.
// The image is shifted vertically by the row's distance from the list's middle.
package com.yayandroid.parallaxrecyclerview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ParallaxImageView extends AppCompatImageView {
    public interface ParallaxImageListener {
        /** Row height, row y, list height, list y; null when unknown. */
        int[] requireValuesForTranslate();
    }

    private ParallaxImageListener mListener;
    private float mParallaxRatio = 1.2f;
    private boolean mCenterCrop = true;

    public ParallaxImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public ParallaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public ParallaxImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
    }

    public void reuse() {
    }

    public void centerCrop(boolean enable) {
        mCenterCrop = enable;
    }

    public void setParallaxRatio(float parallaxRatio) {
        mParallaxRatio = parallaxRatio;
    }

    public void setListener(ParallaxImageListener listener) {
        mListener = listener;
    }

    public ParallaxImageListener getListener() {
        return mListener;
    }

    public synchronized boolean doTranslate() {
        if (getDrawable() == null || mListener == null) {
            return false;
        }
        int[] v = mListener.requireValuesForTranslate();
        if (v == null || v[2] == 0) {
            return false;
        }
        float scale = 1f;
        int width = getMeasuredWidth();
        if (mCenterCrop && getDrawable().getIntrinsicWidth() > 0) {
            scale = Math.max(width / (float) getDrawable().getIntrinsicWidth(),
                    getMeasuredHeight() / (float) Math.max(1, getDrawable().getIntrinsicHeight()));
        }
        float range = getDrawable().getIntrinsicHeight() * scale - v[0];
        float offset = ((v[3] + v[2]) / 2f - v[1]) / v[2] * range * mParallaxRatio / 2 - range / 2;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(0, offset);
        setImageMatrix(matrix);
        return true;
    }
}
