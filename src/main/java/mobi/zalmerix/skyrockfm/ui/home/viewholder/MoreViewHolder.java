/*
 * Shows a see-all link under a home section and opens the matching full screen when it is tapped.
 * Both the label and the action depend on the view type of the row directly above, read from the
 * parent adapter. The position is kept in the link's tag so onClick can look that type up again.
 * News sections use the sponsored webradio's own label and webview URL when the adapter reports
 * one.
 */
package mobi.zalmerix.skyrockfm.ui.home.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.entity.WebviewParams;
import mobi.zalmerix.skyrockfm.ui.concerts.ConcertsFragment;
import mobi.zalmerix.skyrockfm.ui.home.HomeAdapter;
import mobi.zalmerix.skyrockfm.ui.player.PlayerFragment;
import mobi.zalmerix.skyrockfm.ui.video.VideosMainFragment;
import mobi.zalmerix.skyrockfm.ui.webview.WebViewFragment;

public class MoreViewHolder extends HomeViewHolder implements View.OnClickListener {
    private Context mAppContext;
    private HomeAdapter mParentAdapter;

    private TextView mTxtSeeAll;

    public MoreViewHolder(Context appContext, View v, HomeAdapter parentAdapter) {
        super(v);
        this.mAppContext = appContext;
        this.mParentAdapter = parentAdapter;

        mTxtSeeAll = v.findViewById(R.id.txtSeeAll);
        mTxtSeeAll.setOnClickListener(this);
    }

    @Override
    public void bind(int position) {
        int currentPos = position;
        // onClick casts this tag back to int, so it must be set on every bind before the link can
        // be tapped.
        mTxtSeeAll.setTag(position);

        // the label depends on the type of the row above
        int currentType = mParentAdapter.getItemViewType(currentPos - 1);

        // For example, a row above of type 9 gives the news label, type 6 the videos label, and an
        // unlisted type the generic see-all text.
        if (currentType == 1 || currentType == 2 || currentType == 9){
            if(mParentAdapter.isSponsoredWebradio()){
                mTxtSeeAll.setText(mParentAdapter.getWebradio().getNewsMetas().buttonLabel);
            }else{
                mTxtSeeAll.setText(R.string.voir_toutes_les_news);
            }

        }else if (currentType == 6) {
            mTxtSeeAll.setText(R.string.voir_toutes_les_videos);

        } else if (currentType == 7) {

            mTxtSeeAll.setText(R.string.voir_tous_les_concerts);

        } else {
            mTxtSeeAll.setText(R.string.voir_tout);

        }
    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        int currentPos = position;

        // The type is looked up again at click time from the stored position, so it reflects the
        // adapter's types as they are then.
        int currentType = mParentAdapter.getItemViewType(currentPos - 1);
        if (currentType == 1 || currentType == 2 || currentType == 9) {
            WebviewParams newsWebviewPArams;
            if(mParentAdapter.isSponsoredWebradio()){
                // Starts from the server's news webview parameters and sets their URL to the one
                // in the webradio's news metadata.
                newsWebviewPArams = App.sServerConfig.getWebviewParams("news");
                newsWebviewPArams.setUrl(mParentAdapter.getWebradio().getNewsMetas().webview);
            }else {
                newsWebviewPArams = App.sServerConfig.getWebviewParams("news");
            }

            WebViewFragment wvControl = WebViewFragment.newInstance(
                    newsWebviewPArams,
                    mAppContext.getString(R.string.news),
                    false);
            EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(wvControl, true));

        } else if (currentType == 6) {
            VideosMainFragment mainFragment = new VideosMainFragment();
            EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(mainFragment, true));

        } else if (currentType == 7) {
            // Concerts open a new ConcertsFragment; any type not listed here makes the tap do
            // nothing.
            EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(new ConcertsFragment(), true));

        }
    }
}
