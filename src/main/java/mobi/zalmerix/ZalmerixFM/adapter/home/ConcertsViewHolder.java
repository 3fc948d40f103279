/*
 * Home row for concerts: a highlight image on top and, below it, a horizontal list fed by its own
 * adapter. bind reads the shared App.sConcerts; while that is null a progress view shows, and once
 * it is set the first concert's highlight loads into the image and the inner list is told to
 * refresh. Tapping the highlight posts an event asking the player screen to show a web page for
 * that concert's artist.
 */
package mobi.zalmerix.ZalmerixFM.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.adapter.HomeConcertsAdapter;
import mobi.zalmerix.ZalmerixFM.entity.Concert;
import mobi.zalmerix.ZalmerixFM.fragment.PlayerFragment;
import mobi.zalmerix.ZalmerixFM.fragment.WebViewFragment;

public class ConcertsViewHolder extends HomeViewHolder implements View.OnClickListener {

    private Context mAppContext;
    private RecyclerView mRecyclerView;
    private HomeConcertsAdapter mAdapter;
    private ImageView mImgHighLight;
    private View mProgress;

    public ConcertsViewHolder(Context appContext, View itemView) {
        super(itemView);

        mAppContext = appContext;

        mImgHighLight = (ImageView) itemView.findViewById(R.id.imgHighlight);
        mImgHighLight.setOnClickListener(this);

        // The inner list scrolls sideways and keeps one adapter for the life of this holder.
        mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
        mAdapter = new HomeConcertsAdapter(mAppContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mAppContext, RecyclerView.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);

        mProgress = itemView.findViewById(R.id.prg);
    }

    @Override
    public void bind(int position) {

        if (App.sConcerts == null) {
            mProgress.setVisibility(View.VISIBLE);

        } else {
            mProgress.setVisibility(View.GONE);

            // The highlight comes from the first entry, if the list has one.
            Concert c = App.sConcerts.getConcerts().isEmpty() ? null : App.sConcerts.getConcerts().get(0);

            // If the first concert has no highlight, or the list is empty, the image and its tag
            // keep what an earlier bind set.
            if (c != null && c.getHighlight() != null) {
                mImgHighLight.setTag(c);
                Picasso.with(mAppContext).load(c.getHighlight().getCoverUri640()).into(mImgHighLight);
            }

            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is set only in bind, so taps before any highlight has been bound do nothing.
        if (v.getTag() != null) {
            Concert concert = (Concert) v.getTag();
            WebViewFragment frag = WebViewFragment.newInstance(concert.getArtist().getConcertUri(),
                    concert.getArtist().getName(), false);
            EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(frag, true));
        }
    }
}
