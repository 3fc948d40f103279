/*
 * Lists the web radios from App.sServerConfig as logo images and marks one of them, mWebradio, as
 * selected. Each bind tags the image with its Webradio. The click listener attached at creation
 * reads that tag and posts an Event on the EventBus. A selected radio shows its "on" logo and the
 * others show "off". In both cases the other logo is prefetched with Picasso, so changing the
 * selection later shows the image from cache.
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

public class WebRadiosAdapter extends RecyclerView.Adapter<WebRadiosAdapter.RadioViewHolder> {

    /**
     * EventBus message carrying the web radio whose logo was tapped.
     */
    public static class Event {
        public Webradio mWebradio;

        public Event(Webradio webradio) {
            mWebradio = webradio;
        }
    }

    public static class RadioViewHolder extends RecyclerView.ViewHolder {

        public ImageView mImage;

        public RadioViewHolder(View view) {
            super(view);

            // The inflated item layout is itself the ImageView, so the root view is cast directly.
            mImage = (ImageView) view;
        }
    }

    private Context mAppContext;
    /**
     * The selected radio, matched against list items by name rather than by reference. Null means
     * none is selected.
     */
    private Webradio mWebradio;

    public WebRadiosAdapter(Context context) {
        mAppContext = context;
    }

    @Override
    public RadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.webradio_adapter_item, parent, false);

        RadioViewHolder vh = new RadioViewHolder(v);
        vh.mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new Event((Webradio) v.getTag()));
            }
        });

        return vh;
    }

    @Override
    public void onBindViewHolder(RadioViewHolder holder, int position) {
        ImageView image = holder.mImage;

        Webradio wr = App.sServerConfig.getWebradios().get(position);
        image.setTag(wr);

        // Names are compared, so a Webradio from a new config load still matches the selection if
        // its name is the same.
        if ((mWebradio == null) || (!wr.getName().equals(mWebradio.getName()))) {
            Picasso.with(mAppContext).load(wr.getLogo().getOff()).into(image);
            Picasso.with(mAppContext).load(wr.getLogo().getOn()).fetch();
        }
        else {
            Picasso.with(mAppContext).load(wr.getLogo().getOn()).into(image);
            Picasso.with(mAppContext).load(wr.getLogo().getOff()).fetch();
        }
    }

    @Override
    public int getItemCount() {
        return App.sServerConfig.getWebradios().size();
    }

    /**
     * Does not call notifyDataSetChanged, so the new selection shows only once rows are bound
     * again.
     */
    public void setWebradio(Webradio wr) {
        mWebradio = wr;
    }

    public Webradio getWebRadio() {
        return mWebradio;
    }

}
