/*
 * Tablet main screen that shows a leaderboard banner ad in a top container and lets the player
 * fragment handle the back button first. onCreate finds the player fragment and the banner
 * container and creates an ad factory that reports banner and refresh results back to this
 * activity. Banner requests come from onResume and from RequestBannerEvent, which fragments post
 * on 720dp tablets instead of showing their own banner. A loaded banner replaces the container's
 * content, and the factory is released in onDestroy before the superclass tears down.
 */
package mobi.zalmerix.skyrockfm.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.soltebex.SolteBexFactory;
import com.soltebex.listener.MNGBannerListener;
import com.soltebex.listener.MNGRefreshListener;
import com.soltebex.util.MNGAdSize;
import com.soltebex.util.MNGFrame;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.ui.player.PlayerFragment;

public class MainTabletActivity extends MainActivity implements MNGBannerListener, MNGRefreshListener {
	private FrameLayout mBannerContainer;
	private PlayerFragment mPlayerFragment;
	private SolteBexFactory solteBexBannerAdsFactory;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPlayerFragment = (PlayerFragment) (getSupportFragmentManager()
				.findFragmentById(R.id.playerFragment));
		solteBexBannerAdsFactory = new SolteBexFactory(this);
		 solteBexBannerAdsFactory.setBannerListener(this);
		 solteBexBannerAdsFactory.setRefreshListener(this);
		// Can be null on a layout without topBannerContainer; showBanner then returns early
		// instead of requesting an ad.
		mBannerContainer = (FrameLayout)this.findViewById(R.id.topBannerContainer);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		showBanner();
	}
	
	/**
	 * The guards run from cheapest to most specific, and isBusy keeps a resume and a
	 * RequestBannerEvent arriving together from starting overlapping requests.
	 */
	protected void showBanner() {
		if(!App.adsEnabled()) {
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

		// The "call" hit counts each real request; the matching "display" hit is sent from
		// bannerDidLoad and onRefreshSucceed.
		App.sendStatHit(this, "madvertise", "[madvertise_banner_call]");

		// For example, an app ad id of 1234 gives the placement "/1234/banner".
		solteBexBannerAdsFactory.setPlacementId("/"+App.getAppAdId(this)+"/banner");
		solteBexBannerAdsFactory.setRefreshListener(this);
		solteBexBannerAdsFactory.createBanner(MNGAdSize.MNG_LEADERBOARD, App.getMNGPreferences(getApplicationContext()));
	}
	
	/**
	 * Fragments post this from SFMAdFragment.showBanner on 720dp tablets, so the banner is shown
	 * here at the top.
	 */
	public void onEventMainThread(SFMAdFragment.RequestBannerEvent event) {
		showBanner();
	}
	
	@Override
	public void onDestroy() {
		if (solteBexBannerAdsFactory != null) {
			solteBexBannerAdsFactory.releaseMemory();
		}

		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		 // Back goes into the player fragment's own navigation while it has somewhere to go, and
		 // falls through to the activity only afterwards.
		 if (mPlayerFragment != null && mPlayerFragment.canGoBack()) {
			 mPlayerFragment.goBack();
		 } else {
			 super.onBackPressed();
		 }
	}
	
	@Override
	public void bannerDidLoad(View ad, int height) {
		App.log("SFMadFragment", "bannerDidLoad()");
		App.sendStatHit(this, "madvertise", "[madvertise_banner_display]");
		// Clearing first keeps a single banner in the container when a later load replaces an
		// earlier one.
		mBannerContainer.removeAllViews();
		mBannerContainer.addView(ad);
	}

	@Override
	public void bannerDidFail(Exception e) {
		
	}
	
	@Override
	public void bannerResize(MNGFrame frame) {
		
	}

	@Override
	public void toggleMenu() {
		
	}

	@Override
	public void closeMenu() {
		
	}
	
	@Override
	public void onRefreshFailed(Exception exception) {
	}

	@Override
	public void onRefreshSucceed() {
		App.sendStatHit(this, "madvertise", "[madvertise_banner_display]");
	}
}
