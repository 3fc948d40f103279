/*
 * Base fragment that adds an optional bottom banner ad and a static check for whether a fullscreen
 * ad is due. The constructor's showBannerAd flag decides whether onCreateView builds an ad factory
 * with this fragment as listener. setContentView finds the bottom banner container, which
 * subclasses must inflate through it after super.onCreateView. onResume calls showBanner, which on
 * 720dp tablets only posts RequestBannerEvent to the host activity. Otherwise it requests a
 * dynamic leaderboard on 600dp tablets or a dynamic banner elsewhere. A loaded banner makes the
 * container visible and a failed one hides it.
 */
package mobi.zalmerix.skyrockfm.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.soltebex.SolteBexFactory;
import com.soltebex.listener.SolteBexSDKFactoryListener;
import com.soltebex.listener.MNGBannerListener;
import com.soltebex.listener.MNGInterstitialListener;
import com.soltebex.listener.MNGRefreshListener;
import com.soltebex.util.MNGAdSize;
import com.soltebex.util.MNGFrame;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;

public abstract class SFMAdFragment
        extends SFMFragment
        implements SolteBexSDKFactoryListener, MNGBannerListener, MNGInterstitialListener, MNGRefreshListener
{
	protected FrameLayout mBannerContainer;
	private SolteBexFactory solteBexBannerAdsFactory;
	/**
	 * Fixed at construction; without it no factory is created, so showBanner returns at the
	 * null-factory check.
	 */
	private boolean mShowBanner;

	public SFMAdFragment(boolean trackVisit, boolean showBannerAd, String statGroup,
			String statPage) {
		super(trackVisit, statGroup, statPage);
		mShowBanner = showBannerAd;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if(mShowBanner) {
			// onCreateView can run again on the same fragment instance, so the previous factory is
			// released before it is replaced.
			if (solteBexBannerAdsFactory != null) {
				solteBexBannerAdsFactory.releaseMemory();
			}
			solteBexBannerAdsFactory = new SolteBexFactory(getActivity());
			solteBexBannerAdsFactory.setBannerListener(this);
			solteBexBannerAdsFactory.setRefreshListener(this);
		}

		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	@Override
    public void setContentView(LayoutInflater inflater, int resId, ViewGroup container) {
		super.setContentView(inflater, resId, container);
		mBannerContainer = (FrameLayout)mLayout.findViewById(R.id.bottomBannerContainer);
	}
	
	/**
	 * Returns true, and resets the usage timer to 0, when the timer is above 300000 or the last
	 * foreground timestamp is more than 1000*60*60 ms (one hour) old. For example, a timer of
	 * 320000 gives true, and the next call gives false until the timer passes 300000 again. The
	 * timestamp key defaults to now, so when it is missing only the timer can trigger.
	 */
	public static boolean displayFullscreenAd() {
		App.log("displayFullscreenAd ?", "usage timer "+String.valueOf(App.sPrefs.getLong("foreground_usage_timer", 0)));
		if(App.sPrefs.getLong("foreground_usage_timer", 0) > 300000L
				|| App.sPrefs.getLong("last_foreground_usage_ts", System.currentTimeMillis()) < System.currentTimeMillis() - 1000*60*60) {
			App.sPrefs.edit().putLong("foreground_usage_timer", 0).apply();
			return true;
		}
		
		return false;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// On 720dp tablets this runs even without a fragment banner, so the host activity's top
		// banner is requested.
		if(mShowBanner || getResources().getBoolean(R.bool.isTablet720dp)) {
			showBanner();
		}
	}
	
	protected void showBanner() {
		if(!App.adsEnabled(getContext())) {
			return;
		}
		
		// Posting instead of requesting means the activity's factory shows the ad, not this
		// fragment's.
		if(getResources().getBoolean(R.bool.isTablet720dp)) {
			EventBus.getDefault().post(new RequestBannerEvent());
			return;
		}
		
		if(mBannerContainer == null) {
			return;
		}
		
		if(solteBexBannerAdsFactory == null) {
			return;
		}
		
		if(solteBexBannerAdsFactory.isBusy()) {
			return;
		}

		App.sendStatHit(getActivity(), "madvertise", "[madvertise_banner_call]");
		solteBexBannerAdsFactory.setPlacementId("/"+App.getAppAdId(getActivity())+"/banner");

		if(getResources().getBoolean(R.bool.isTablet600dp)) {
			solteBexBannerAdsFactory.createBanner(MNGAdSize.MNG_DYNAMIC_LEADERBOARD, App.getMNGPreferences(getContext()));
		} else {
			solteBexBannerAdsFactory.createBanner(MNGAdSize.MNG_DYNAMIC_BANNER, App.getMNGPreferences(getContext()));
		}
	}
	
	@Override
	public void onDestroy() {
		if (solteBexBannerAdsFactory != null) {
			solteBexBannerAdsFactory.releaseMemory();
		}

		super.onDestroy();
	}
	
	@Override
	public void bannerDidLoad(View ad, int height) {
		App.log("SFMadFragment", "bannerDidLoad()");
		// Ad callbacks can arrive after the fragment has left its activity; touching views then
		// would act on a dead screen.
		if(getActivity() == null || isDetached()) {
			return;
		}
		
		App.sendStatHit(getActivity(), "madvertise", "[madvertise_banner_display]");
		mBannerContainer.removeAllViews();
		// Made visible again because an earlier bannerDidFail may have set the container to GONE.
		mBannerContainer.setVisibility(View.VISIBLE);
		mBannerContainer.addView(ad);
	}

	@Override
	public void bannerDidFail(Exception e) {
		App.log("SFMadFragment", "bannerDidFail()");
		if(getActivity() == null || isDetached()) {
			return;
		}
		
		mBannerContainer.setVisibility(View.GONE);
	}
	
	@Override
	public void bannerResize(MNGFrame frame) {
		
	}

	@Override
	public void onRefreshFailed(Exception exception) {
	}

	@Override
	public void onRefreshSucceed() {
		App.sendStatHit(getActivity(), "madvertise", "[madvertise_banner_display]");
	}

	@Override
	public void interstitialDidLoad() {
		
	}

	@Override
	public void interstitialDidFail(Exception e) {
		
	}

	@Override
	public void interstitialDisappear() {
		
	}

	@Override
	public void onSolteBexSDKFactoryDidFinishInitializing() {
		
	}

	@Override
	public void onSolteBexSDKFactoryDidFailInitialization(Exception e) {
	}
	
	@Override
	public void onSolteBexSDKFactoryDidResetConfig() {
	}
	
	public static class RequestBannerEvent {
	}

}
