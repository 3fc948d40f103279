// Stand-in for the BlueStack (MNG Ads) core ad SDK, renamed com.soltebex: called members only. Not the real SDK.
package com.soltebex.util;

/** A banner's frame in dp. */
public class MNGFrame {
    private final int mWidth;
    private final int mHeight;

    public MNGFrame(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
