/*
 * Footer row of the video list whose button asks for the YouTube URL from resources to be opened.
 * The intent is not started here; it is posted on EventBus as a MenuActivity.StartActivityEvent
 * for a subscriber to launch.
 */
package mobi.zalmerix.ZalmerixFM.adapter.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.MenuActivity;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.util.Typefaces;

public class VideoFooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context mAppContext;

    public VideoFooterViewHolder(Context appContext, View itemView) {
        super(itemView);

        mAppContext = appContext;

        View btnSubscribeYtb = itemView.findViewById(R.id.btnSubscribeYtb);
        btnSubscribeYtb.setOnClickListener(this);

        TextView txtSubscribeYtb = itemView.findViewById(R.id.txtSubscribeYtb);
        txtSubscribeYtb.setTypeface(Typefaces.getBlocklynCondensed(mAppContext));
    }

    @Override
    public void onClick(View v) {

        MenuActivity.StartActivityEvent event = new MenuActivity.StartActivityEvent();
        event.mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mAppContext.getString(R.string.youtube_url)));
        EventBus.getDefault().post(event);
    }

    /**
     * The footer has no per-position data, so binding leaves the views as the constructor set
     * them.
     */
    public void bind(int position){

    }

}
