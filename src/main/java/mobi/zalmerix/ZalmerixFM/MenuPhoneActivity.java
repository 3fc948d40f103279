/*
 * Phone layout of the menu screen, built on a two-sided ViewPager with the menu on page 0 and the
 * main content on page 1. It opens on page 1 and scales pages on the right as they slide. Back
 * closes an open menu first, then lets the player fragment go back, and only then leaves the
 * activity.
 */
package mobi.zalmerix.ZalmerixFM;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import mobi.zalmerix.ZalmerixFM.adapter.MenuPagerAdapter;

public class MenuPhoneActivity extends MenuActivity {
	private ViewPager mViewPager;
	private MenuPagerAdapter mMenuPagerAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mViewPager = (ViewPager)findViewById(R.id.viewPager);
        mMenuPagerAdapter = new MenuPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mMenuPagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        // Opening on index 1 keeps the menu page off-screen to the left.
        mViewPager.setCurrentItem(1);
        mViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
			@Override
			public void transformPage(View page, float position) {
				// Pages at or right of the centre are shrunk by a quarter of their offset,
				// skipping the menu and telex layouts; position 0.5 gives 0.875 and position 1
				// gives 0.75.
				if (position >= 0 && page.getId() != R.id.menuLayout && page.getId() != R.id.telexLayout) {
					float scaleFactor = 1.f - (position/4f);
					page.setScaleX(scaleFactor);
					page.setScaleY(scaleFactor);
				}
			}
		});
	}
	
	@Override
	public void toggleMenu() {
		if (mViewPager.getCurrentItem() == 0) {
			mViewPager.setCurrentItem(1, true);
		} else {
			// The stat hit is sent only when the menu is being opened, not when it is closed.
			App.sendStatHit(this, "menu", "menu");
			mViewPager.setCurrentItem(0, true);
		}
	}
	
	@Override
	public void closeMenu() {
		mViewPager.setCurrentItem(1, true);
	}
	
	@Override
	public void onBackPressed() {
		if (mViewPager.getCurrentItem() == 0) {
			closeMenu();
		} else if (mMenuPagerAdapter != null && mMenuPagerAdapter.getPlayerFragment() != null && mMenuPagerAdapter.getPlayerFragment().canGoBack()) {
			mMenuPagerAdapter.getPlayerFragment().goBack();
		} else {
			super.onBackPressed();
		}
	}
	
}
