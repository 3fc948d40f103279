/*
 * Shows the current webradio's sponsors in a ViewPager2 with a row of dots, and moves to the next
 * sponsor every 7 seconds. bind releases the old sponsors adapter's video players and sets a new
 * adapter. It then draws the dots and starts the timer if there are sponsors. Selecting a page
 * updates the dots, tells the sponsors adapter, and sends a display stat hit when the tag differs
 * from the last one sent. A user drag stops the timer and the return to idle restarts it. The
 * sponsor list is fetched from App by webradio id on each use, and the timer runs on the pager's
 * message queue until stopAnimation removes it.
 */
package mobi.zalmerix.skyrockfm.ui.home.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.entity.WebradioSponsor;
import mobi.zalmerix.skyrockfm.ui.home.HomeAdapter;
import mobi.zalmerix.skyrockfm.ui.home.WebradioSponsorsAdapter;
import mobi.zalmerix.skyrockfm.util.StatHitSender;
import mobi.zalmerix.skyrockfm.util.Util;

public class WebradioSponsorsViewHolder extends HomeViewHolder {
    private static final int AUTO_SLIDE_DELAY = 7000; //ms
    private Context mAppContext;
    private View.OnClickListener mOnClickListener;
    private ViewPager2 mViewPager;
    private LinearLayout mLLDots;
    private WebradioSponsorsAdapter mSponsorsAdapter;
    private HomeAdapter mParentAdapter;

    // Automatic slide to the next sponsor
    public Runnable mSlideRunnable = new Runnable() {
        @Override
        public void run() {
            // With no webradio the runnable returns without posting itself again, so sliding stops
            // until startAnimation is called.
            if(mParentAdapter.getWebradio() == null){
                return;
            }
            // Wraps at the end: with 3 sponsors the pages go 0, 1, 2, 0; the jump is made without
            // a smooth scroll.
            int nextItem = mViewPager.getCurrentItem() < App.getWebradioSponsors(mParentAdapter.getWebradio().getId()).mList.size() -1 ? mViewPager.getCurrentItem() + 1 : 0;
            mViewPager.setCurrentItem(nextItem, false);

            // Removing before posting keeps at most one pending slide on the pager.
            mViewPager.removeCallbacks(mSlideRunnable);
            mViewPager.postDelayed(mSlideRunnable, AUTO_SLIDE_DELAY);
        }
    };

    public WebradioSponsorsViewHolder(Context appContext, View itemView, HomeAdapter parentAdapter, View.OnClickListener onClickListener, StatHitSender statHitSender) {
        super(itemView);
        mAppContext = appContext;
        mParentAdapter = parentAdapter;

        mViewPager = itemView.findViewById(R.id.viewPager);

        // Keeps one page on each side of the current one laid out.
        mViewPager.setOffscreenPageLimit(1);

        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Last display tag sent; a newly selected page with the same tag sends nothing.
            // Swiping A, B, A sends three hits, while two adjacent sponsors sharing a tag send
            // one.
            private String mLastSentStatHit = "";

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setDots();

                if(mSponsorsAdapter != null){
                    mSponsorsAdapter.onPageSelected(mViewPager.getCurrentItem());
                }

                String webradioId = mParentAdapter.getWebradio().getId();
                // The position is checked against the current sponsor list before get, and no hit
                // is sent when statHitSender is null.
                if(position < App.getWebradioSponsors(webradioId).mList.size() && statHitSender != null){
                    WebradioSponsor webradioSponsor = App.getWebradioSponsors(webradioId).mList.get(position);
                    if(!webradioSponsor.tags.display.equals(mLastSentStatHit)){
                        statHitSender.sendStatHit(String.format("%s_display", webradioId), webradioSponsor.tags.display);
                        mLastSentStatHit = webradioSponsor.tags.display;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // In ViewPager2, state 1 is dragging and 0 is idle; settling (2) leaves the timer
                // as it is.
                if(state==1){
                    stopAnimation();
                }else if(state==0){
                    startAnimation();
                }
            }
        });

        mOnClickListener = onClickListener;

        mLLDots = itemView.findViewById(R.id.llDots);
    }

    private void setDots() {
        // The dots are rebuilt only when their count differs from the sponsor count (e.g. 3 dots
        // for 4 sponsors); otherwise the existing dots are only recoloured to mark the current
        // page.
        if (mLLDots.getChildCount() != App.getWebradioSponsors(mParentAdapter.getWebradio().getId()).mList.size()) {
            mLLDots.removeAllViews();
            for (int i = 0; i < App.getWebradioSponsors(mParentAdapter.getWebradio().getId()).mList.size(); i++) {

                ImageView imgDots = new ImageView(mAppContext);

                if(i == mViewPager.getCurrentItem()) imgDots.setImageResource(R.drawable.rond_pager_selected);
                else imgDots.setImageResource(R.drawable.rond_pager);

                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // Each dot gets 8 dp of margin on both sides, converted to pixels for this
                // context.
                params.setMarginStart(Util.dpToPx(mAppContext, 8));
                params.setMarginEnd(Util.dpToPx(mAppContext, 8));

                mLLDots.addView(imgDots, params);
            }
        }else{
            for (int i = 0; i < App.getWebradioSponsors(mParentAdapter.getWebradio().getId()).mList.size(); i++) {
                ImageView imgDots = (ImageView)mLLDots.getChildAt(i);

                if(i == mViewPager.getCurrentItem()) imgDots.setImageResource(R.drawable.rond_pager_selected);
                else imgDots.setImageResource(R.drawable.rond_pager);
            }
        }
    }



    @Override
    public void bind(int position) {
        // The old adapter's video players are stopped and released before a fresh adapter replaces
        // it.
        if(mSponsorsAdapter != null)
            mSponsorsAdapter.stopAndReleaseVideosPlayers();

        mSponsorsAdapter = new WebradioSponsorsAdapter(mAppContext, mOnClickListener, mParentAdapter.getWebradio().getId());

        mViewPager.setAdapter(mSponsorsAdapter);

        setDots();

        // With an empty sponsor list the timer is not started here.
        if(App.getWebradioSponsors(mParentAdapter.getWebradio().getId()).mList.size() > 0){
            startAnimation();
        }
    }

    /**
     * Does nothing until bind has set an adapter; after that it refreshes the dots, restarts the
     * timer when there are sponsors, and refreshes the pages.
     */
    public void notifyDataChanged(){
        if(mViewPager.getAdapter() != null){
            setDots();
            if(App.getWebradioSponsors(mParentAdapter.getWebradio().getId()).mList.size() > 0){
                startAnimation();
            }
            mViewPager.getAdapter().notifyDataSetChanged();
        }
    }

    public void stopAndReleaseVideosPlayers(){
        if(mSponsorsAdapter != null)
            mSponsorsAdapter.stopAndReleaseVideosPlayers();
    }

    public void startAnimation(){
        // Removing first means a restart always waits the full 7 seconds and never leaves two
        // slides pending.
        mViewPager.removeCallbacks(mSlideRunnable);
        mViewPager.postDelayed(mSlideRunnable, AUTO_SLIDE_DELAY);
    }

    public void stopAnimation(){
        mViewPager.removeCallbacks(mSlideRunnable);
    }

    public void onPause() {
        stopAnimation();
        // Stops the timer and pauses the sponsors adapter; the adapter only exists once bind has
        // run.
        mSponsorsAdapter.onPause();
    }
}
