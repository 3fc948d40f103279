/*
 * Shows concerts from App.sConcerts two per row, each as an artist picture plus name. bind maps
 * the row position to two consecutive concert indexes. It fills or hides each slot and tags both
 * the image and the text with the Concert. onClick is shared by all four views: it reads that tag
 * and posts an EventBus event that opens the artist's concert page in a WebViewFragment.
 * setBottomPadding lets the caller adjust the row's bottom spacing.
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

public class ConcertsBy2ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Slot n of mImages and slot n of mTexts belong to the same concert, and the loop in bind
     * indexes both arrays by n.
     */
    private ImageView[] mImages = new ImageView[2];
    private TextView[] mTexts = new TextView[2];
    private View mLayout;

    private Context mAppContext;

    public ConcertsBy2ViewHolder(View mainView, Context context) {
        super(mainView);

        mAppContext = context;
        mLayout = mainView;

        mImages[0] = (ImageView) mainView.findViewById(R.id.img1);
        mImages[0].setOnClickListener(this);
        mImages[1] = (ImageView) mainView.findViewById(R.id.img2);
        mImages[1].setOnClickListener(this);

        mTexts[0] = (TextView) mainView.findViewById(R.id.txt1);
        mTexts[0].setOnClickListener(this);
        mTexts[1] = (TextView) mainView.findViewById(R.id.txt2);
        mTexts[1].setOnClickListener(this);
    }

    public void bind(int position) {
        // The index is offset by one, so row 1 covers concerts 1 and 2 and row 2 covers concerts 3
        // and 4, and concert 0 is never shown here. Position must be at least 1, because position
        // 0 would give index -1.
        int index = (position * 2) - 1;

        if (App.sConcerts == null) {
            return;
        }

        int n = 0;
        for (int i = index; i < (index + mImages.length); i++, n++) {
            // Slots past the end of the list are hidden. For example, with 4 concerts, row 2 asks
            // for indexes 3 and 4, so it shows concert 3 and hides the second slot.
            if (i < App.sConcerts.getConcerts().size()) {
                Concert concert = App.sConcerts.getConcerts().get(i);

                mTexts[n].setText(concert.getArtist().getName());
                mTexts[n].setVisibility(View.VISIBLE);
                mTexts[n].setTag(concert);

                Picasso.with(mAppContext).load(concert.getArtist().getPicture()).into(mImages[n]);
                mImages[n].setVisibility(View.VISIBLE);
                mImages[n].setTag(concert);
            }
            else {
                mTexts[n].setVisibility(View.GONE);

                mImages[n].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The text and the image of a slot share the same tag, so tapping either opens the same
        // concert.
        Concert concert = (Concert) v.getTag();

        if (concert != null) {
            WebViewFragment f = WebViewFragment.newInstance(concert.getArtist().getConcertUri(), concert.getArtist().getName(), false);
            EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(f, true));
        }
    }

    public void setBottomPadding(int padding) {
        // Keeps the current top padding, sets the bottom to the given value and sets left and
        // right padding to 0.
        mLayout.setPadding(0, mLayout.getPaddingTop(), 0, padding);
    }
}
