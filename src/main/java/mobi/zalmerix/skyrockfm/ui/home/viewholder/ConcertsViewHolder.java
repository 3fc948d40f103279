/*
 * Binds the home concerts section: a highlight image for the first concert plus a horizontal list
 * driven by its own HomeConcertsAdapter. Data comes from the global App.sConcerts, and while that
 * is null only the progress indicator shows. Tapping the highlight reads the concert stored in the
 * image's tag. It then posts a SetFragmentEvent on the default EventBus to open the artist's
 * concert page in a WebViewFragment.
 */
package mobi.zalmerix.skyrockfm.ui.home.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.entity.Concert;
import mobi.zalmerix.skyrockfm.ui.home.HomeConcertsAdapter;
import mobi.zalmerix.skyrockfm.ui.player.PlayerFragment;
import mobi.zalmerix.skyrockfm.ui.webview.WebViewFragment;

public class ConcertsViewHolder extends HomeViewHolder implements View.OnClickListener {
    private Context mAppContext;
    private HomeConcertsAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private ImageView mImgHighLight;
    private View mProgress;

    public ConcertsViewHolder(Context appContext, View v) {
        super(v);
        this.mAppContext = appContext;

        mImgHighLight = v.findViewById(R.id.imgHighlight);
        mImgHighLight.setOnClickListener(this);

        mRecyclerView = v.findViewById(mobi.zalmerix.ZalmerixFM.R.id.recyclerView);
        mAdapter = new HomeConcertsAdapter(mAppContext);
        // The inner list scrolls horizontally and is created once per holder, not on each bind.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mAppContext, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);

        mProgress = v.findViewById(R.id.prg);
    }

    @Override
    public void bind(int position) {
        if (App.sConcerts == null) {
            mProgress.setVisibility(View.VISIBLE);
        } else {
            mProgress.setVisibility(View.GONE);
            // An empty concert list leaves no first concert to highlight.
            Concert first = App.sConcerts.getConcerts().isEmpty() ? null : App.sConcerts.getConcerts().get(0);
            // Without a highlight, the image keeps its previous picture and tag, if it had any.
            if (first != null && first.getHighlight() != null) {
                mImgHighLight.setTag(first);
                Picasso.get().load(first.getHighlight().getCoverUri640()).into(mImgHighLight);
            }
            // The inner list is refreshed on every bind once concerts are loaded.
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onClick(View view) {
        // The tag is only set after a highlighted concert has been bound, so taps before then are
        // ignored.
        if (view.getTag() == null) {
            return;
        }
        Concert concert = (Concert) view.getTag();
        WebViewFragment wvControl = WebViewFragment.newInstance(
                concert.getArtist().getConcertUri(),
                concert.getArtist().getName(),
                false);
        EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(wvControl, true));
    }
}
