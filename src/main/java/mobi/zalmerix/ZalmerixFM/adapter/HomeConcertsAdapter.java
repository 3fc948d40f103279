/*
 * Shows up to ten concerts from the shared App.sConcerts as small tiles, skipping index 0, which
 * is the main item. Tapping a tile opens the artist's concert page in a WebViewFragment by posting
 * a SetFragmentEvent on the default EventBus.
 */
package mobi.zalmerix.ZalmerixFM.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.entity.Concert;
import mobi.zalmerix.ZalmerixFM.fragment.PlayerFragment;
import mobi.zalmerix.ZalmerixFM.fragment.WebViewFragment;

public class HomeConcertsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
	
	private static final int MAX_COUNT = 10;
	private Context mAppContext;

	public HomeConcertsAdapter(Context ctx) {
		mAppContext = ctx;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {

		View rootView = LayoutInflater.from(mAppContext).inflate(R.layout.home_concert_small_item, parent, false);
		rootView.setOnClickListener(this);
		return new ConcertViewHolder(rootView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		
		Concert concert = null;
		if (App.sConcerts != null && App.sConcerts.getConcerts() != null) {
			// Tile position p shows concert p + 1. A position past the list, or missing data,
			// binds null, which hides the tile.
			int indexPos = position + 1;
			if (indexPos < App.sConcerts.getConcerts().size()) {
			
				concert = (Concert) App.sConcerts.getConcerts().get(indexPos);
			}
		}

		((ConcertViewHolder)holder).bind(mAppContext, concert);
	}

	@Override
	public int getItemCount() {
		// With no data yet, one tile is reported and bound with null, so it stays invisible.
		if (App.sConcerts == null || App.sConcerts.getConcerts() == null) {
			return 1;
		}
		
		// For example, 5 concerts give 4 tiles, 15 give MAX_COUNT = 10, and an empty list gives 0.
		if (App.sConcerts.getConcerts().size() - 1 > MAX_COUNT) {
			return MAX_COUNT;
		}
		
		return Math.max(0, App.sConcerts.getConcerts().size() - 1); // except one for the main item
	}
	
	@Override
	public void onClick(View v) {
		
		// Placeholder tiles that were never bound to a concert carry no tag and are ignored.
		if (v.getTag() == null) {
			return;
		}
		
		Concert concert = (Concert) v.getTag();
		WebViewFragment webViewFragment = WebViewFragment.newInstance(concert.getArtist().getConcertUri(),
				concert.getArtist().getName(), false);
		
	    EventBus eventBus = EventBus.getDefault();
	    eventBus.post(new PlayerFragment.SetFragmentEvent(webViewFragment, true));
	}

	private static class ConcertViewHolder extends RecyclerView.ViewHolder {

		private View mLayout;
		private TextView mTxt;
		private ImageView mImageView;

		public ConcertViewHolder(View view) {
			super(view);

			mLayout = view;
			mTxt = (TextView) view.findViewById(R.id.txt);
			mImageView = (ImageView) view.findViewById(R.id.img);
		}
		
		public void bind(Context context, Concert concert) {
			
			if (concert != null) {
				// The tag carries the concert to onClick.
				mLayout.setTag(concert);
				mLayout.setVisibility(View.VISIBLE);
				mTxt.setText(concert.getArtist().getName());
				Picasso.with(context).load(concert.getArtist().getPicture()).into(mImageView);
			}
			else {
				// INVISIBLE rather than GONE keeps the tile's space in the list.
				mLayout.setVisibility(View.INVISIBLE);
			}
			
		}
	}
}
