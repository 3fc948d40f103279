// Stand-in for the BlueStack (MNG Ads) core ad SDK, renamed com.soltebex: called members only. Not the real SDK.
package com.soltebex.util;

/** Banner sizes in dp; a width of -1 fills the parent (the dynamic sizes). */
public class MNGAdSize extends MNGFrame {
    public static final MNGAdSize MNG_LEADERBOARD = new MNGAdSize(728, 90);
    public static final MNGAdSize MNG_DYNAMIC_LEADERBOARD = new MNGAdSize(-1, 90);
    public static final MNGAdSize MNG_DYNAMIC_BANNER = new MNGAdSize(-1, 50);

    public MNGAdSize(int width, int height) {
        super(width, height);
    }
}
