/*
 * Two-page pager adapter: position 0 is a MenuFragment drawn at 70% of the pager width, and
 * position 1 is a full-width PlayerFragment. getItem creates the fragments, while instantiateItem
 * records whichever instance the FragmentManager actually attaches, so getPlayerFragment returns
 * the live player page.
 */
package mobi.zalmerix.skyrockfm.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import mobi.zalmerix.skyrockfm.ui.menu.MenuFragment;
import mobi.zalmerix.skyrockfm.ui.player.PlayerFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {
    private PlayerFragment mPlayerFragment;
    private MenuFragment mMenuFragment;

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new MenuFragment();

            case 1:
                return new PlayerFragment();

            default:
                return null;
        }
    }

    @Override
    public float getPageWidth(int position) {
        switch (position) {
            case 0:
                return 0.7f;
            default:
                return super.getPageWidth(position);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for the position,
        // and after recreation it returns the restored one. That is why the references are cached
        // here rather than in getItem.
        Fragment f = (Fragment) super.instantiateItem(container, position);
        switch (position) {
            case 0:
                this.mMenuFragment = (MenuFragment) f;
                break;
            case 1:
                this.mPlayerFragment = (PlayerFragment) f;
                break;
        }

        return f;
    }

    /**
     * Null until page 1 has been instantiated.
     */
    public PlayerFragment getPlayerFragment() {
        return this.mPlayerFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
