/*
 * Turns the six social buttons of a home row into link launches. Each tap maps the button id to a
 * URL string resource, builds an ACTION_VIEW intent for it, and posts it on the default EventBus
 * as a MenuActivity.StartActivityEvent instead of starting an activity here. The holder is the
 * listener for all six buttons, and bind does nothing because the row carries no data.
 */
package mobi.zalmerix.ZalmerixFM.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.MenuActivity;
import mobi.zalmerix.ZalmerixFM.R;

public class SocialViewHolder extends HomeViewHolder implements View.OnClickListener {
    private Context mAppContext;

    public SocialViewHolder(Context appContext, View root) {
        super(root);
        mAppContext = appContext;
        root.findViewById(R.id.btnFacebook).setOnClickListener(this);
        root.findViewById(R.id.btnSnapChat).setOnClickListener(this);
        root.findViewById(R.id.btnInstagram).setOnClickListener(this);
        root.findViewById(R.id.btnYoutube).setOnClickListener(this);
        root.findViewById(R.id.btnSkyrockcom).setOnClickListener(this);
        root.findViewById(R.id.btnTwitter).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Any id outside the six cases falls back to the Facebook URL resource, so url is never
        // still 0 when getString runs.
        int url = 0;

        switch (view.getId()){
            case R.id.btnFacebook:
                url = R.string.facebook_url;
                break;

            case R.id.btnTwitter:
                url = R.string.twitter_url;
                break;

            case R.id.btnSnapChat:
                url = R.string.snapchat_url;
                break;

            case R.id.btnInstagram:
                url = R.string.instagram_url;
                break;

            case R.id.btnYoutube:
                url = R.string.youtube_url;
                break;

            case R.id.btnSkyrockcom:
                url = R.string.zalmerix_com_url;
                break;

            default:
                url = R.string.facebook_url;
                break;
        }

        // The holder only builds the intent; whichever subscriber receives StartActivityEvent
        // performs the launch.
        MenuActivity.StartActivityEvent startActivityEvent = new MenuActivity.StartActivityEvent();
        startActivityEvent.mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mAppContext.getString(url)));
        EventBus.getDefault().post(startActivityEvent);
    }

    @Override
    public void bind(int position) {
        // Nothing to bind;
    }
}
