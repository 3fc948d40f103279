/*
 * Phone variant of the main activity: a ViewPager with the 70%-wide menu page and the player page,
 * opened on the player. The activity is its own page-change listener, so selections reach EventBus
 * through the base class. Back presses close the menu first, then step back inside the player,
 * then fall through to the default.
 */
package mobi.zalmerix.skyrockfm.ui;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;

public class MainPhoneActivity extends MainActivity {

    private ViewPager mViewPager;
    private MainPagerAdapter mMainPagerAdapter;


    public MainPhoneActivity() {
        super();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Load ViewPager
        mViewPager = (ViewPager)findViewById(R.id.viewPager);

        mMainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mMainPagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        // Fix center view on startup
        mViewPager.setCurrentItem(1);
        // Shrink transition
        mViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Pages at or to the right of the current one shrink by a quarter per page, except
                // the menu and telex layouts. Position 0 keeps scale 1, 0.5 gives 0.875 and 1
                // gives 0.75.
                if (position >= 0.f && page.getId() != R.id.menuLayout && page.getId() != R.id.telexLayout)
                {
                    final float scale = 1.f - position / 4.f;
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                }
            }
        });
    }

    public void toggleMenu() {
        if (mViewPager.getCurrentItem() == 0) {
            mViewPager.setCurrentItem(1, true);
        } else {
            // The menu stat is sent only when opening the menu, not when toggling back to the
            // player.
            App.sendStatHit(MainPhoneActivity.this, "menu", "menu");
            mViewPager.setCurrentItem(0, true);
        }


    }

    public void closeMenu() {
        mViewPager.setCurrentItem(1, true);
    }
    @Override
    public void onBackPressed() {
        if (mViewPager.getCurrentItem() == 0){
            closeMenu();
        }else if (mMainPagerAdapter!=null && mMainPagerAdapter.getPlayerFragment()!=null && mMainPagerAdapter.getPlayerFragment().canGoBack()){
            mMainPagerAdapter.getPlayerFragment().goBack();
        }else{
            super.onBackPressed();
        }
    }
}
