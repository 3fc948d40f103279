// Stand-in for the BlueStack (MNG Ads) core ad SDK, renamed com.soltebex: called members only. Not the real SDK.
// It never fetches an ad: a banner request answers with a plain placeholder view, an interstitial request with no fill.
package com.soltebex;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.soltebex.listener.MNGBannerListener;
import com.soltebex.listener.MNGInterstitialListener;
import com.soltebex.listener.MNGRefreshListener;
import com.soltebex.util.MNGAdSize;
import com.soltebex.util.MNGPreference;

public class SolteBexFactory {
    private static String sAppId;
    private static boolean sDebug;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private MNGBannerListener mBannerListener;
    private MNGInterstitialListener mInterstitialListener;
    private MNGRefreshListener mRefreshListener;
    private String mPlacementId;
    private boolean mBusy;

    public static void initialize(Context context, String appId) {
        sAppId = appId;
    }

    public static void setDebugModeEnabled(boolean enabled) {
        sDebug = enabled;
    }

    public SolteBexFactory(Context context) {
        mContext = context;
    }

    public void setBannerListener(MNGBannerListener listener) {
        mBannerListener = listener;
    }

    public void setInterstitialListener(MNGInterstitialListener listener) {
        mInterstitialListener = listener;
    }

    public void setRefreshListener(MNGRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setPlacementId(String placementId) {
        mPlacementId = placementId;
    }

    public boolean isBusy() {
        return mBusy;
    }

    /** Answers on the main thread with a placeholder view of the size's height. */
    public boolean createBanner(final MNGAdSize size, MNGPreference preference) {
        if (mContext == null || mPlacementId == null || mBusy) {
            return false;
        }
        mBusy = true;
        mHandler.post(() -> {
            mBusy = false;
            if (mContext == null || mBannerListener == null) {
                return;
            }
            float density = mContext.getResources().getDisplayMetrics().density;
            int height = (int) (size.getHeight() * density);
            int width = size.getWidth() < 0 ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (size.getWidth() * density);
            TextView placeholder = new TextView(mContext);
            placeholder.setText("Ad placeholder " + mPlacementId);
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setBackgroundColor(Color.LTGRAY);
            placeholder.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
            mBannerListener.bannerDidLoad(placeholder, size.getHeight());
        });
        return true;
    }

    /** No interstitial is ever filled: the listener hears a no-fill failure. */
    public boolean loadInterstitial(MNGPreference preference) {
        if (mContext == null || mPlacementId == null || mBusy) {
            return false;
        }
        mBusy = true;
        mHandler.post(() -> {
            mBusy = false;
            if (mInterstitialListener != null) {
                mInterstitialListener.interstitialDidFail(new Exception("no ad (stand-in SDK)"));
            }
        });
        return true;
    }

    public void releaseMemory() {
        mHandler.removeCallbacksAndMessages(null);
        mBusy = false;
        mBannerListener = null;
        mInterstitialListener = null;
        mRefreshListener = null;
        mContext = null;
    }
}
