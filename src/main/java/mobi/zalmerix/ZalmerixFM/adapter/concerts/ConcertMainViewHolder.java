/*
 * Holds the large highlight card of the concerts list and binds it to the first concert in
 * App.sConcerts. bind loads that concert's highlight cover with Picasso and stores the Concert in
 * the image's tag. onClick reads the tag and posts an EventBus event that opens the artist's
 * concert page in a WebViewFragment. Both text views get the Blocklyn condensed typeface once, at
 * construction.
 */
package mobi.zalmerix.ZalmerixFM.adapter.concerts;

import android.content.Context;
import android.view.View;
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
import mobi.zalmerix.ZalmerixFM.util.Typefaces;

public class ConcertMainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context mAppContext;
    private ImageView mImageView;

    public ConcertMainViewHolder(View mainView, Context context) {
        super(mainView);

        mAppContext = context;

        mImageView = (ImageView) mainView.findViewById(R.id.imgHighlight);
        mImageView.setOnClickListener(this);

        TextView textView;
        textView = (TextView) mainView.findViewById(R.id.txtMain);
        textView.setTypeface(Typefaces.getBlocklynCondensed(mAppContext));

        textView = (TextView) mainView.findViewById(R.id.txtOthers);
        textView.setTypeface(Typefaces.getBlocklynCondensed(mAppContext));
    }

    public void bind() {
        // Without loaded concerts, bind returns and leaves the card as it was.
        if (App.sConcerts == null || App.sConcerts.getConcerts().size() <= 0) {
            return;
        }

        Concert cg0 = App.sConcerts.getConcerts().get(0);
        // The tag is set only when a highlight exists, so a first concert without one leaves the
        // image with no click target from this bind.
        if (cg0.getHighlight() != null) {
            Picasso.with(mAppContext).load(cg0.getHighlight().getCoverUri640()).into(mImageView);
            mImageView.setTag(cg0);
        }

    }

    @Override
    public void onClick(View v) {
        Concert concert = (Concert) v.getTag();

        // A null tag, meaning bind never found a highlight for this card, makes the tap do
        // nothing.
        if (concert != null) {
            WebViewFragment f = WebViewFragment.newInstance(concert.getArtist().getConcertUri(), concert.getArtist().getName(), false);
            EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(f, true));
        }
    }
}
