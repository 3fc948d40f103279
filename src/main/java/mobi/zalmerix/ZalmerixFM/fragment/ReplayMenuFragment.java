/*
 * The top of the replay section: a two-tab header whose page 0 shows ReplayUserListFragment and
 * page 1 shows ReplayGroupsListFragment. Each page is a child fragment placed in
 * R.id.fragmentContainer. setPage swaps the child and highlights its tab, and onBackStackChanged
 * highlights the tab that matches whatever child remains after the child stack changes. Which
 * header buttons show depends on the host activity and on a "from_menu" argument. On each resume
 * it clears the new-episodes alert flag and posts an event asking for subscribed replays to be
 * loaded.
 */
package mobi.zalmerix.ZalmerixFM.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.HomeOfflineActivity;
import mobi.zalmerix.ZalmerixFM.HomeOfflineTabletActivity;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.tasks.LoadSubscribedReplaysTask;
import mobi.zalmerix.ZalmerixFM.util.AdPlacementHelper;

public class ReplayMenuFragment extends SFMFragment implements View.OnClickListener, FragmentManager.OnBackStackChangedListener{

    /**
     * Stays at -1 until a page is first chosen. The value is kept across view re-creation, so the
     * highlight can be restored without replacing the child.
     */
    private int mPage = -1;
    /**
     * Index 0 is the ReplayUserListFragment tab and index 1 the ReplayGroupsListFragment tab,
     * matching setPage.
     */
    private TextView[] mTabTextViews = new TextView[2];
    private View[] mTabUnderLines = new View[2];

    public ReplayMenuFragment() {
        super(false, "", "");
    }

    public static ReplayMenuFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt("page", page);
        ReplayMenuFragment fragment = new ReplayMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        setContentView(inflater, R.layout.replay_menu_fragment, container);
        // The offline tablet activity hides both telex and close. A "from_menu" argument hides
        // close and shows telex, except on 720dp tablets. In every other case telex is hidden and
        // close is shown.
        if (getActivity() instanceof HomeOfflineTabletActivity) {
            mLayout.findViewById(R.id.btnTelex).setVisibility(View.GONE);
            mLayout.findViewById(R.id.btnClose).setVisibility(View.GONE);
        } else if (getArguments() != null && getArguments().containsKey("from_menu")) {
            mLayout.findViewById(R.id.btnClose).setVisibility(View.GONE);
            if (isTablet720dp())
                mLayout.findViewById(R.id.btnTelex).setVisibility(View.GONE);
            else
                mLayout.findViewById(R.id.btnTelex).setOnClickListener(this);
        } else {
            mLayout.findViewById(R.id.btnTelex).setVisibility(View.GONE);
            mLayout.findViewById(R.id.btnClose).setOnClickListener(this);
        }
        mLayout.findViewById(R.id.llTitle).setOnClickListener(this);

        mTabTextViews[0] = (TextView) mLayout.findViewById(R.id.btnMesContenus);
        mTabTextViews[0].setOnClickListener(this);
        mTabTextViews[1] = (TextView) mLayout.findViewById(R.id.btnParcourir);
        mTabTextViews[1].setOnClickListener(this);

        mTabUnderLines[0] = mLayout.findViewById(R.id.vMesContenus);
        mTabUnderLines[1] = mLayout.findViewById(R.id.vParcourir);

        // An explicit "page" argument wins, and instances from newInstance always carry one.
        // Otherwise the first choice is page 0 when the preferences count at least one replay
        // episode, and page 1 when they do not. A re-created view with a page already chosen only
        // restores the tab colours.
        if (getArguments() != null && getArguments().containsKey("page")) {
            setPage(getArguments().getInt("page"));
        } else if (mPage == -1) {
            if (App.sPrefs.getInt("replay_episodes_count", 0) > 0) {
                setPage(0);
            } else {
                setPage(1);
            }
        } else {
            setMenuSelected(mPage);
        }

        // Keeps the tab highlight in step with the child stack; see onBackStackChanged.
        getChildFragmentManager().addOnBackStackChangedListener(this);

        return mLayout;

    }

    @Override
    public void onResume() {
        super.onResume();
        // On 720dp tablets a BannerNoAdEvent is posted on every resume.
        if (isTablet720dp())
            EventBus.getDefault().post(new AdPlacementHelper.BannerNoAdEvent());
        // Opening the menu clears the new-episodes alert flag, then asks for subscribed replays to
        // be loaded.
        App.sPrefs.edit().putBoolean("replay_new_episodes_alert", false).apply();
        EventBus.getDefault().post(new LoadSubscribedReplaysTask.Event());
    }

    public void setFragment(Fragment fragment, boolean addToBackStack, boolean animate) {
        // Replaces the child with a fade in and fade out, and sets no pop animations.
        setFragment(fragment, addToBackStack, animate, R.anim.fade_in, R.anim.fade_out, false);
    }

    public void setFragment(Fragment fragment, boolean addToBackStack, boolean animate, int animInRes,
                            int animOutRes, boolean add) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (animate) {
            if (add) {
                // When adding, pop animations are set as well, so popping the added child animates
                // back. A replace sets only the enter and exit animations.
                transaction.setCustomAnimations(animInRes, animOutRes, animInRes, animOutRes);
            } else {
                transaction.setCustomAnimations(animInRes, animOutRes);
            }
        }
        if (add) {
            transaction.add(R.id.fragmentContainer, fragment);
        } else {
            transaction.replace(R.id.fragmentContainer, fragment);
        }
        if (addToBackStack) {
            // Entries are named by the canonical class name, which ends with the simple class
            // name, so back-stack name checks can match on a suffix.
            transaction.addToBackStack(fragment.getClass().getCanonicalName());
        }
        try {
            // commit throws IllegalStateException once the host has saved its state. The exception
            // is caught, and the change is dropped.
            transaction.commit();
        } catch (IllegalStateException e) {

        }
    }

    public Fragment getChildFragment() {
        return getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                getFragmentManager().popBackStackImmediate();
                break;
            case R.id.btnParcourir:
                // The offline activity shows its online-feature dialog instead of switching to the
                // groups tab.
                if (getActivity() instanceof HomeOfflineActivity) {
                    ((HomeOfflineActivity)getActivity()).showOnlineFeatureDialog();
                } else {
                    setPage(1);
                }
                break;
            case R.id.btnMesContenus:
                setPage(0);
                break;
            case R.id.btnTelex:
                // Telex is posted as a PlayerFragment.SetFragmentEvent rather than placed in this
                // menu's own child container.
                PlayerFragment.SetFragmentEvent event = new PlayerFragment.SetFragmentEvent(new TelexFragment(), true);
                EventBus.getDefault().post(event);
                break;
        }
    }

    /**
     * Any page other than 0 means the groups list. The child is replaced without a back-stack
     * entry, so back does not undo a tab switch.
     */
    public void setPage(int page) {
        setMenuSelected(page);
        if (page == 0) {
            setFragment(new ReplayUserListFragment(), false, true);
        } else {
            setFragment(new ReplayGroupsListFragment(), false, true);
        }
        mPage = page;
    }

    public void setMenuSelected(int page) {
        // The selected tab gets the header text colour on both its underline and its label. The
        // other tab gets a background-coloured underline and the inactive label colour.
        if (page == 0) {
            mTabUnderLines[0].setBackgroundColor(getResources().getColor(R.color.telex_header_text));
            mTabTextViews[0].setTextColor(getResources().getColor(R.color.telex_header_text));
            mTabUnderLines[1].setBackgroundColor(getResources().getColor(R.color.telex_header_background));
            mTabTextViews[1].setTextColor(getResources().getColor(R.color.submenu_inactive_item));
        } else {
            mTabUnderLines[0].setBackgroundColor(getResources().getColor(R.color.telex_header_background));
            mTabTextViews[0].setTextColor(getResources().getColor(R.color.submenu_inactive_item));
            mTabUnderLines[1].setBackgroundColor(getResources().getColor(R.color.telex_header_text));
            mTabTextViews[1].setTextColor(getResources().getColor(R.color.telex_header_text));
        }
    }

    /**
     * popBackStack runs later, so the child and the tab highlight change only after this returns.
     * Nothing happens when the child stack is empty.
     */
    public void goBack() {
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
        }
    }

    /**
     * True while the child stack has an entry, which matches what goBack can pop.
     */
    public boolean canGoBack() {
        return getChildFragmentManager().getBackStackEntryCount() > 0;
    }

    @Override
    public void onBackStackChanged() {
        // Any child other than ReplayUserListFragment highlights tab 1. With no child, the
        // highlight is left as it is.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (fragment != null) {
            if (fragment instanceof ReplayUserListFragment) {
                setMenuSelected(0);
            } else {
                setMenuSelected(1);
            }
        }
    }
}
