/*
 * Section header row for the home list: bind picks the header text from the view type the parent
 * adapter reports for the row just below, so each header names the section it introduces.
 */
package mobi.zalmerix.ZalmerixFM.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.adapter.HomeAdapter;
import mobi.zalmerix.ZalmerixFM.util.Typefaces;

public class CategTitleViewHolder extends HomeViewHolder {

    private HomeAdapter mParentAdapter;
    private TextView mTitle;

    public CategTitleViewHolder(Context appContext, HomeAdapter parentAdapter, View itemView) {
        super(itemView);
        mParentAdapter = parentAdapter;
        mTitle = (TextView) itemView.findViewById(R.id.txtTitle);
        mTitle.setTypeface(Typefaces.getBlocklynCondensed(appContext));
    }

    @Override
    public void bind(int position) {
        // the title depends on the type of the row that follows it
        int adapterViewType = mParentAdapter.getItemViewType(position + 1);

        switch (adapterViewType) {

            // Types 2 and 9 share one title; a type not listed here leaves whatever text the
            // recycled view last held.
            case 2:
            case 9:
                mTitle.setText(R.string.top_actus);
                break;

            case 5:
                mTitle.setText(R.string.les_videos);
                break;

            case 7:
                mTitle.setText(R.string.les_concerts);
                break;

            case 8:
                mTitle.setText(R.string.suis_nous);
                break;
        }

        // Made visible on every bind, whatever type was found.
        mTitle.setVisibility(View.VISIBLE);
    }
}
