/*
 * Shows a row of radio logos for choosing the alarm sound: position 0 is a stop entry with no
 * radio, and each following position shows one webradio from the server config. The chosen radio,
 * held in mWebradio, is drawn at full opacity with its "on" logo, and every other row at half
 * opacity with its "off" logo. Each image is tagged during binding, and a tap posts an Event on
 * EventBus with that tag.
 */
package mobi.zalmerix.skyrockfm.ui.alarmclock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.entity.Webradio;

public class AlarmClockRadioAdapter extends RecyclerView.Adapter<AlarmClockRadioAdapter.RadioViewHolder>
{
    /**
     * Selected radio; null means the stop entry at position 0 is the selected one.
     */
    private Webradio mWebradio;
    private Context  mAppContext;

    public AlarmClockRadioAdapter(Context context)
    {
        mAppContext = context;
    }

    @Override
    public RadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.webradio_adapter_item, parent, false);

        // on cree le ViewHolder en recuperant l'image
        RadioViewHolder vh = new RadioViewHolder(view);

        // on associe un clic a chaque webradio
        vh.mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag comes from onBindViewHolder, so a tap on row 0 posts an Event with null
                // and any other row posts its Webradio.
                EventBus.getDefault().post(new Event((Webradio) v.getTag()));
            }
        });

        return vh;
    }

    @Override
    public void onBindViewHolder(RadioViewHolder holder, int position)
    {
        ImageView image = holder.mImage;

        // Position 0 is the stop entry; position p from 1 up maps to webradio index p - 1, so
        // position 3 shows the webradio at index 2.
        if(position == 0)
        {
            image.setTag(null); // pas de webradio associe au bouton arret

            if(mWebradio == null)
            {
                image.setAlpha(1f);
                image.setImageResource(R.drawable.zalmerix_on);
            }
            else
            {
                image.setAlpha(0.5f);
                image.setImageResource(R.drawable.zalmerix_off);
            }
        }
        else
        {
            Webradio webradio = App.sServerConfig.getWebradios().get(position - 1);
            image.setTag(webradio);

            // on charge la bonne image a afficher
            if(mWebradio != null && webradio.getName().equals(mWebradio.getName()))
            {
                // The selection is matched by name, not by object identity; the logo not shown is
                // fetched into Picasso's cache so that switching selection can show it sooner.
                Picasso.get().load(webradio.getLogo().getOn()).into(image);
                Picasso.get().load(webradio.getLogo().getOff()).fetch();   // prechargement de l'image "off"

                image.setAlpha(1f);
            }
            else
            {
                Picasso.get().load(webradio.getLogo().getOff()).into(image);
                Picasso.get().load(webradio.getLogo().getOn()).fetch();    // prechargement de l'image "on"

                image.setAlpha(0.5f);
            }
        }
    }

    @Override
    public int getItemCount()
    {
        // One extra row for the stop entry, so an empty radio list still gives a count of 1.
        return App.sServerConfig.getWebradios().size() + 1; // + 1 pour la webradio vide
    }

    public void setWebradio(Webradio webradio)
    {
        // Only stores the value; rows show the new selection the next time they are bound.
        mWebradio = webradio;
    }

    public static class RadioViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView mImage;

        public RadioViewHolder(View v)
        {
            super(v);
            // The item layout's root view is cast directly, so it must be an ImageView.
            mImage = (ImageView) v;
        }
    }

    public Webradio getWebRadio()
    {
        return mWebradio;
    }

    public static class Event
    {
        /**
         * Null when the stop entry was tapped.
         */
        public Webradio mWebradio;

        public Event(Webradio webradio)
        {
            mWebradio = webradio;
        }
    }
}
