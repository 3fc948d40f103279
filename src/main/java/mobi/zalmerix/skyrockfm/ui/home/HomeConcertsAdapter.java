/*
 * Shows up to ten concert tiles, each with an artist name and picture, from the shared
 * App.sConcerts data, skipping its first entry. Tapping a tile opens the artist's concert page in
 * a web view fragment that is posted on the event bus.
 */
package mobi.zalmerix.skyrockfm.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.entity.Concert;
import mobi.zalmerix.skyrockfm.ui.player.PlayerFragment;
import mobi.zalmerix.skyrockfm.ui.webview.WebViewFragment;

public class HomeConcertsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mAppContext;
    /**
     * Cap on tiles: with 15 concerts, only entries 1 to 10 appear.
     */
    private static final int MAX_COUNT = 10;
    public HomeConcertsAdapter(Context appCtx) {
        mAppContext = appCtx;
    }

    private static class ConcertViewHolder extends RecyclerView.ViewHolder {
        private View mLayout;
        private TextView mTxt;
        private ImageView mImageView;

        public ConcertViewHolder(View layout) {
            super(layout);
            mLayout = layout;
            mTxt = (TextView) mLayout.findViewById(R.id.txt);
            mImageView = (ImageView) mLayout.findViewById(mobi.zalmerix.ZalmerixFM.R.id.img);
        }

        public void bind(Context ctx, Concert c) {
            if (c != null) {
                mLayout.setTag(c);
                mLayout.setVisibility(View.VISIBLE);
                mTxt.setText(c.getArtist().getName());
                Picasso.get().load(c.getArtist().getPicture()).into(mImageView);
            } else {
                // A null concert hides the tile but keeps its space, and no tag is set for it
                // here.
                mLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mAppContext).inflate(R.layout.home_concert_small_item, parent, false);
        v.setOnClickListener(this);
        return new ConcertViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Concert c = null;
        // The position is offset by one because entry 0 isn't shown here; out-of-range positions
        // bind null.
        if (App.sConcerts != null &&  App.sConcerts.getConcerts() != null && (position+1) < App.sConcerts.getConcerts().size()) {
            c = App.sConcerts.getConcerts().get(position+1);
        }
        ConcertViewHolder cvh = (ConcertViewHolder) viewHolder;
        cvh.bind(mAppContext, c);
    }

    @Override
    public int getItemCount() {
        if (App.sConcerts !=null && App.sConcerts.getConcerts() != null) {
            // One less than the list size, capped at MAX_COUNT: 5 concerts give 4 tiles and 15
            // give 10.
            return (App.sConcerts.getConcerts().size()-1 > MAX_COUNT) ? MAX_COUNT : App.sConcerts.getConcerts().size()-1;
        } else {
            // Without data a single invisible placeholder tile is shown, since onBindViewHolder
            // then binds null.
            return 1;
        }
    }

    @Override
    public void onClick(View v) {
        // Only tiles bound to a concert carry a Concert tag, so untagged views ignore clicks.
        if (v.getTag() == null ) {
            return;
        }
        Concert c = (Concert) v.getTag();
        WebViewFragment f = WebViewFragment.newInstance(c.getArtist().getConcertUri(), c.getArtist().getName(), false);
        EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(f,true));
    }
}
