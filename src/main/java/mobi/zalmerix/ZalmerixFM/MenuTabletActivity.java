/*
 * Tablet variant of the menu screen: it has no slide-out menu and instead runs a banner ad in the
 * top container through an AATKit placement. onResume attaches the placement view and starts auto
 * reload, and onPause stops reload and detaches the view. Event-bus handlers either force a fresh
 * load or put a fallback image in place of the ad when none is available. Back presses go to the
 * player fragment first.
 */
package mobi.zalmerix.ZalmerixFM;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.intentsoftware.addapptr.AATKit;

import mobi.zalmerix.ZalmerixFM.fragment.PlayerFragment;
import mobi.zalmerix.ZalmerixFM.fragment.SFMAdFragment;
import mobi.zalmerix.ZalmerixFM.util.AdPlacementHelper;

public class MenuTabletActivity extends MenuActivity
{
    private PlayerFragment mPlayerFragment;
    private FrameLayout mBannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // May be null if the layout has no fragment with this id; onBackPressed checks for that
        // before using it.
        mPlayerFragment = (PlayerFragment) getSupportFragmentManager().findFragmentById(R.id.playerFragment);
        mBannerContainer = (FrameLayout) findViewById(R.id.topBannerContainer);
    }

    @Override
    public void toggleMenu() {
        // Menu not used on tablets
    }

    @Override
    public void closeMenu() {
        // Menu not used on tablets
    }

    @Override
    public void onResume() {
        super.onResume();
        showBanner();
    }

    @Override
    protected void onPause() {
        // Auto reload is stopped before the view is detached so the placement does not keep
        // refreshing while the activity is hidden; showBanner restarts both on the next resume.
        AATKit.stopPlacementAutoReload(AdPlacementHelper.getInstance(getApp()).getBannerPlacementId());
        removePlacementView(AdPlacementHelper.getInstance(getApp()).getBannerPlacementId());

        super.onPause();
    }

    protected void showBanner() {
        // With ads disabled nothing is attached and no reload runs, and the container is left as
        // it was.
        if (!App.adsEnabled()) {
            return;
        }

        mBannerContainer.removeAllViews();
        addPlacementView(AdPlacementHelper.getInstance(getApp()).getBannerPlacementId());

        App.sendStatHit(this, "adverline", "[adverline_banner_call]");

        AATKit.reloadPlacement(AdPlacementHelper.getInstance(getApp()).getBannerPlacementId(), true);
        AATKit.startPlacementAutoReload(AdPlacementHelper.getInstance(getApp()).getBannerPlacementId());
    }

    public void onEventMainThread(SFMAdFragment.RequestBannerEvent e) {
        forceAdReload();
    }

    protected void forceAdReload() {
        // Detaching and stopping first leaves the placement in the same state as after onPause, so
        // showBanner can attach and restart it from scratch.
        removePlacementView(AdPlacementHelper.getInstance(getApp()).getBannerPlacementId());
        AATKit.stopPlacementAutoReload(AdPlacementHelper.getInstance(getApp()).getBannerPlacementId());

        showBanner();
    }

    @Override
    public void onBackPressed() {
        if (null != mPlayerFragment && mPlayerFragment.canGoBack()) {
            mPlayerFragment.goBack();
        }
        else {
            super.onBackPressed();
        }
    }

    public void onEventMainThread(AdPlacementHelper.BannerNoAdEvent e) {
        // Drops the ad view and shows a fixed image, centered horizontally, in its place, making
        // the container visible in case it was hidden.
        mBannerContainer.removeAllViews();

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;

        ImageView iv = new ImageView(this);
        iv.setImageResource(R.drawable.premier_sur_la_pub);
        mBannerContainer.addView(iv, lp);
        mBannerContainer.setVisibility(View.VISIBLE);
    }

    public void onEventMainThread(AdPlacementHelper.BannerHaveAdEvent e) {
    }

    /**
     * Clears the container before adding, because the same placement view is reused on every call.
     */
    private void addPlacementView(int placementId) {
        mBannerContainer.removeAllViews();

        // attach aatkits shiny ad view to whatever parent you might have, by using addView()
        // if required, you can customize the parent params by using the second parameter
        View placementView = AATKit.getPlacementView(placementId);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        mBannerContainer.addView(placementView, lp);
    }

    protected void removePlacementView(int placementId) {
        // A view can have only one parent, so the shared placement view is taken off whatever
        // parent holds it before it is added again; addView would otherwise throw.
        View placementView = AATKit.getPlacementView(placementId);
        if (placementView.getParent() != null) {
            ((ViewGroup) placementView.getParent()).removeView(placementView);
        }
    }

}
