/*
 * "See all" row that closes a home section. bind stores the row's position in the label's tag and
 * picks the label from the view type of the row above. onClick reads that tag back, looks up the
 * same type and posts an event asking the player screen to open the matching full list. Both
 * methods switch on one lookup, so their type cases must be kept in step.
 */
package mobi.zalmerix.ZalmerixFM.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.adapter.HomeAdapter;
import mobi.zalmerix.ZalmerixFM.fragment.ConcertsFragment;
import mobi.zalmerix.ZalmerixFM.fragment.PlayerFragment;
import mobi.zalmerix.ZalmerixFM.fragment.VideosMainFragment;
import mobi.zalmerix.ZalmerixFM.fragment.WebViewFragment;

public class MoreViewHolder extends HomeViewHolder implements View.OnClickListener {

    private Context mAppContext;
    private HomeAdapter mParentAdapter;

    private TextView mTxtSeeAll;

    public MoreViewHolder(Context appContext, View itemView, HomeAdapter parentAdapter) {
        super(itemView);

        mAppContext = appContext;
        mParentAdapter = parentAdapter;

        mTxtSeeAll = (TextView) itemView.findViewById(R.id.txtSeeAll);
        mTxtSeeAll.setOnClickListener(this);
    }

    @Override
    public void bind(int position) {

        // Stored as a boxed Integer so onClick can recover which row was tapped.
        mTxtSeeAll.setTag(position);

        // the label depends on the type of the row before it
        int adapterViewType = mParentAdapter.getItemViewType(position - 1);

        switch (adapterViewType) {
            case 2:
            case 9:
                mTxtSeeAll.setText(R.string.voir_toutes_les_news);
                break;

            case 6:
                mTxtSeeAll.setText(R.string.voir_toutes_les_videos);
                break;

            case 7:
                mTxtSeeAll.setText(R.string.voir_tous_les_concerts);
                break;

            // Any other type gets the generic label.
            default:
                mTxtSeeAll.setText(R.string.voir_tout);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Unboxes the Integer stored by bind.
        int position = (int)view.getTag();

        int adapterViewType = mParentAdapter.getItemViewType(position - 1);

        switch (adapterViewType) {
            case 2:
            case 9:
                // The news page address comes from the server config under the key "news".
                String newsUrl = App.sServerConfig.getWebviewParams("news");
                WebViewFragment frag = WebViewFragment.newInstance(newsUrl, mAppContext.getString(R.string.news), false);
                EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(frag, true));
                break;

            case 6:
                VideosMainFragment videosFrag = new VideosMainFragment();
                EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(videosFrag, true));
                break;

            // Types with no case here, including those given the generic label, do nothing on
            // click.
            case 7:
                ConcertsFragment concertsFrag = new ConcertsFragment();
                EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(concertsFrag, true));
                break;
        }

    }
}
