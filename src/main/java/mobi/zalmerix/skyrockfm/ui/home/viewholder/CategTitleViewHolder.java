/*
 * Shows the section heading of a home list row, choosing its text from the view type of the row
 * just below it. The parent adapter supplies that type. It also says whether the station is a
 * sponsored webradio and provides that webradio's news metadata, which can give a custom title.
 */
package mobi.zalmerix.skyrockfm.ui.home.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.home.HomeAdapter;
import mobi.zalmerix.skyrockfm.util.Typefaces;

public class CategTitleViewHolder extends HomeViewHolder {
    private Context mAppContext;
    private HomeAdapter mParentAdapter;

    private TextView mTitle;

    public CategTitleViewHolder(Context appContext, HomeAdapter parentAdapter, View v) {
        super(v);
        this.mAppContext = appContext;
        this.mParentAdapter = parentAdapter;
        mTitle = v.findViewById(R.id.txtTitle);
        mTitle.setTypeface(Typefaces.getBlocklynCondensed(appContext));

    }

    @Override
    public void bind(int position) {

        // the title depends on the type of the row that follows it
        int itemViewType = mParentAdapter.getItemViewType(position + 1);
        // Types 2, 4 and 9 all get the news heading. A sponsored webradio replaces the default
        // text with the title from its news metadata.
        if (itemViewType == 2 || itemViewType == 4 || itemViewType == 9) {
            if (mParentAdapter.isSponsoredWebradio()) {
                mTitle.setText(mParentAdapter.getWebradio().getNewsMetas().title);
            } else {
                mTitle.setText(mobi.zalmerix.skyrockfm.R.string.top_actus);
            }
            mTitle.setVisibility(View.VISIBLE);

        } else if (itemViewType == 5) {

            mTitle.setText(mobi.zalmerix.skyrockfm.R.string.les_videos);
            mTitle.setVisibility(View.VISIBLE);
        } else if (itemViewType == 7) {

            mTitle.setText(mobi.zalmerix.skyrockfm.R.string.les_concerts);
            mTitle.setVisibility(View.VISIBLE);

        } else if (itemViewType == 8) {

            mTitle.setText(mobi.zalmerix.skyrockfm.R.string.suis_nous);
            mTitle.setVisibility(View.VISIBLE);

        } else {
            // Any other following type keeps whatever text the view last had, because only
            // visibility is set here.
            mTitle.setVisibility(View.VISIBLE);
        }
    }
}
