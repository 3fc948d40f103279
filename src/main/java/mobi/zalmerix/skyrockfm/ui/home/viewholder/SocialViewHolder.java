/*
 * Row of social buttons, each opening a web address. A click picks a URL string resource by button
 * id and builds an ACTION_VIEW intent for it. The intent is posted on EventBus as a
 * MainActivity.StartActivityEvent, so the subscriber starts the activity and this holder only
 * needs the application context.
 */
package mobi.zalmerix.skyrockfm.ui.home.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.ui.main.MainActivity;

public class SocialViewHolder extends HomeViewHolder implements View.OnClickListener {
    private Context mAppContext;
    public SocialViewHolder(Context appContext, View itemView) {
        super(itemView);
        mAppContext = appContext;
        itemView.findViewById(R.id.btnFacebook).setOnClickListener(this);
        itemView.findViewById(R.id.btnSnapChat).setOnClickListener(this);
        itemView.findViewById(R.id.btnInstagram).setOnClickListener(this);
        itemView.findViewById(R.id.btnYoutube).setOnClickListener(this);
        itemView.findViewById(R.id.btnSkyrockcom).setOnClickListener(this);
        itemView.findViewById(R.id.btnTwitter).setOnClickListener(this);
    }

    /**
     * The buttons are fixed, so nothing depends on the position.
     */
    @Override
    public void bind(int position) {

    }

    @Override
    public void onClick(View v) {
        int stringId = R.string.facebook_url;

        // The default label shares the Facebook case, so any id not listed opens the Facebook URL.
        switch (v.getId()){
            case R.id.btnFacebook:
            default:
                stringId = R.string.facebook_url;
                break;
            case R.id.btnSnapChat:
                stringId = R.string.snapchat_url;
                break;
            case R.id.btnInstagram:
                stringId = R.string.instagram_url;
                break;
            case R.id.btnYoutube:
                stringId = R.string.youtube_url;
                break;
            case R.id.btnSkyrockcom:
                stringId = R.string.zalmerix_com_url;
                break;
            case R.id.btnTwitter:
                stringId = R.string.twitter_url;
                break;
        }

        // The intent is handed over through EventBus rather than started here; whatever subscribes
        // to StartActivityEvent launches it.
        MainActivity.StartActivityEvent startActivityEvent = new MainActivity.StartActivityEvent();
        startActivityEvent.mIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(mAppContext.getString(stringId)));
        EventBus.getDefault().post(startActivityEvent);
    }
}
