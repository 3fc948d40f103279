/*
 * Shows a row of radio logos to pick from. Position 0 is a "no radio" choice, and each later
 * position is a webradio from the app's server config, in order. Tapping a logo posts an Event on
 * the default EventBus carrying the radio stored in the view's tag, which is null for the no-radio
 * item. The selected item is drawn at full opacity with its "on" image, and the rest at half
 * opacity with their "off" image. setWebradio only records the selection and does not redraw, so
 * the caller must notify the change.
 */
package mobi.zalmerix.ZalmerixFM.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.entity.Webradio;

public class ReveilRadiosAdapter extends RecyclerView.Adapter<ReveilRadiosAdapter.RadioViewHolder> {

    private Context mAppContext;
    private Webradio mWebradio;

    public ReveilRadiosAdapter(Context appContext) {
        mAppContext = appContext;
    }

    @Override
    public RadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.webradio_adapter_item, parent, false);
        RadioViewHolder holder = new RadioViewHolder(v);

        // The listener is attached once per holder and reads the radio from the tag at click time,
        // so a recycled view posts whatever it is currently bound to.
        holder.mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new Event((Webradio) v.getTag()));
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(RadioViewHolder holder, int position) {
        ImageView image = holder.mImage;

        if (position == 0) {
            // A null tag makes a click here post an Event whose radio is null.
            image.setTag(null);
            // Display "no radio" image.
            if (mWebradio == null) {
                image.setAlpha(1.0f);
                image.setImageResource(R.drawable.zalmerix_on);
            } else {
                image.setAlpha(0.5f);
                image.setImageResource(R.drawable.zalmerix_off);
            }
        } else {
            // Position minus one skips the no-radio slot, so position 1 maps to the first
            // configured webradio.
            Webradio radio = App.sServerConfig.getWebradios().get(position - 1);
            image.setTag(radio);
            // Matching is by name, so a different Webradio object with the same name still counts
            // as selected.
            if (mWebradio != null && radio.getName().equals(mWebradio.getName())) {
                Picasso.with(mAppContext).load(radio.getLogo().getOn()).into(image);
                // Also fetches the other logo state into Picasso's cache, so a later change of
                // selection can show it without a fresh download.
                Picasso.with(mAppContext).load(radio.getLogo().getOff()).fetch();
                image.setAlpha(1.0f);
            } else {
                Picasso.with(mAppContext).load(radio.getLogo().getOff()).into(image);
                Picasso.with(mAppContext).load(radio.getLogo().getOn()).fetch();
                image.setAlpha(0.5f);
            }
        }
    }

    @Override
    public int getItemCount() {
        // + 1 for "no radio"
        return App.sServerConfig.getWebradios().size() + 1;
    }

    public static class RadioViewHolder extends RecyclerView.ViewHolder {

        public ImageView mImage;

        public RadioViewHolder(View v) {
            super(v);
            mImage = (ImageView)v;
        }
    }

    /**
     * Payload posted on tap; mWebradio is null when the no-radio item was chosen.
     */
    public static class Event {
        public Webradio mWebradio;

        public Event(Webradio webradio) {
            mWebradio = webradio;
        }
    }

    public void setWebradio(Webradio webradio) {
        mWebradio = webradio;
    }

    public Webradio getWebRadio() {
        return mWebradio;
    }
}
