/*
 * Row that hosts an ad view owned by the parent adapter: each bind empties the container and, when
 * the adapter has an ad, moves that single view into it, centered.
 */
package mobi.zalmerix.ZalmerixFM.adapter.home;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.adapter.HomeAdapter;

public class InfeedAdViewHolder extends HomeViewHolder {

    private FrameLayout mLayout;
    private HomeAdapter mAdapter;

    public InfeedAdViewHolder(HomeAdapter adapter, View itemView) {
        super(itemView);

        mLayout = (FrameLayout) itemView.findViewById(R.id.container);
        mAdapter = adapter;
    }

    @Override
    public void bind(int position) {
        View adView = mAdapter.getAdView();

        if (mLayout.getChildCount() > 0) {
            mLayout.removeAllViews();
        }

        if (adView == null || mLayout.getChildCount() != 0) {
            return;
        }

        // A view can have only one parent, so the ad is first detached from whatever row held it
        // before.
        if (adView.getParent() != null) {
            ((ViewGroup)adView.getParent()).removeAllViews();
        }

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;

        mLayout.addView(adView, lp);
    }
}
