/*
 * Shows each web radio from App.sServerConfig as a logo in a RecyclerView and posts an Event on
 * the default EventBus when a logo is tapped. mWebradio marks the current radio, which gets its
 * "on" logo while the others get "off". Each bind also prefetches the other logo variant with
 * Picasso. setWebradio only stores the value, and rows change on their next bind.
 */
package mobi.zalmerix.skyrockfm.ui.home;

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

public class WebRadiosAdapter extends RecyclerView.Adapter<WebRadiosAdapter.RadioViewHolder> {

    private Context mAppContext;

    private Webradio mWebradio;

    public WebRadiosAdapter(Context context) {
        mAppContext = context;
    }

    public static class RadioViewHolder extends RecyclerView.ViewHolder {

        public ImageView mImage;
        public RadioViewHolder(View imageView) {
            super(imageView);
            mImage = (ImageView) imageView;
        }
    }

    @Override
    public RadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View imageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.webradio_adapter_item, parent, false);

        RadioViewHolder holder = new RadioViewHolder(imageView);
        // The listener is set once per holder but reads the radio from the view's tag at click
        // time, so a recycled row posts whichever radio it currently shows.
        holder.mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new Event((Webradio) view.getTag()));
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(RadioViewHolder holder, int position) {

        ImageView image = holder.mImage;
        Webradio webradio = App.sServerConfig.getWebradios().get(position);
        image.setTag(webradio);
        image.setContentDescription(webradio.getName());

        // Radios are matched by name, not by object identity.
        if(mWebradio != null && webradio.getName().equals(mWebradio.getName())) {
            Picasso.get().load(webradio.getLogo().getOn()).into(image);
            // fetch() only warms Picasso's cache, so switching this logo's state later needs no
            // new download.
            Picasso.get().load(webradio.getLogo().getOff()).fetch();
        } else {
            Picasso.get().load(webradio.getLogo().getOff()).into(image);
            Picasso.get().load(webradio.getLogo().getOn()).fetch();
        }
    }

    @Override
    public int getItemCount() {
        // Read live from the server config, matching the list indexed in onBindViewHolder.
        return App.sServerConfig.getWebradios().size();
    }

    public void setWebradio(Webradio radio) {
        mWebradio = radio;
    }

    public Webradio getWebRadio() {
        return mWebradio;
    }

    /**
     * EventBus payload carrying the tapped radio.
     */
    public static class Event {
        public Webradio mWebradio;

        public Event(Webradio webRadio) {
            mWebradio = webRadio;
        }
    }
}
