/*
 * Two-page pager: a menu page at index 0 that takes 70% of the pager width, and a full-width
 * player page at index 1. FragmentPagerAdapter calls getItem only when no fragment exists yet for
 * a page, while instantiateItem also runs when an existing fragment is reattached. The references
 * saved there therefore point at the live fragments, and getPlayerFragment returns null until page
 * 1 has been instantiated.
 */
package mobi.zalmerix.ZalmerixFM.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import mobi.zalmerix.ZalmerixFM.fragment.MenuFragment;
import mobi.zalmerix.ZalmerixFM.fragment.PlayerFragment;

public class MenuPagerAdapter extends FragmentPagerAdapter {
    private PlayerFragment mPlayerFragment;
    private MenuFragment mMenuFragment;

    public MenuPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return new MenuFragment();
            case 1:
                return new PlayerFragment();
        }
        // Indices other than 0 and 1 yield null; getCount keeps positions to those two.
        return null;
    }

    @Override
    public float getPageWidth(int position) {
        if (position == 0)
            return 0.7f;
        return super.getPageWidth(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        switch (position) {
            case 0:
                mMenuFragment = (MenuFragment) fragment;
                break;
            case 1:
                mPlayerFragment = (PlayerFragment) fragment;
                break;
        }
        return fragment;
    }

    public PlayerFragment getPlayerFragment() {
        return mPlayerFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
