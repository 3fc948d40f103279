/*
 * Binds the featured video at the top of the home videos section from the global App.sHomeVideos.
 * A progress indicator shows until both that object and its featured entry exist. Once loaded, the
 * picture is fetched with Picasso, the overlay view is hidden and the title is cleared. Tapping
 * the picture posts a PlayVideoEvent on the default EventBus carrying the item kept in the image's
 * tag.
 */
package mobi.zalmerix.skyrockfm.ui.home.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.entity.Actu;
import mobi.zalmerix.skyrockfm.entity.HomeVideos;
import mobi.zalmerix.skyrockfm.entity.Video;
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity;

public class MainVideoViewHolder extends HomeViewHolder implements View.OnClickListener {
    private Context mAppContext;
    private ImageView mImgVideo;
    private TextView mTxtTitle;
    private View mVoile, mProgress;

    public MainVideoViewHolder(Context appContext, View v) {
        super(v);
        this.mAppContext = appContext;
        mImgVideo = v.findViewById(R.id.imgVideo);
        mImgVideo.setOnClickListener(this);
        mTxtTitle = v.findViewById(R.id.txtVideoTitle);
        mProgress = v.findViewById(R.id.prg);
        mVoile = v.findViewById(R.id.vVoile);
    }

    @Override
    public void bind(int position) {
        HomeVideos homeVideos = App.sHomeVideos;
        if (homeVideos == null || homeVideos.getFeatured() == null) {

            mProgress.setVisibility(View.VISIBLE);
        } else {
            Actu video = App.sHomeVideos.getFeatured();

            mProgress.setVisibility(View.GONE);
            // The tag carries the featured item to onClick and stays null until data arrives, so
            // earlier taps do nothing.
            mImgVideo.setTag(video);
            Picasso.get().load(video.getPictureUrl()).into(mImgVideo);
            mVoile.setVisibility(View.GONE);
            mTxtTitle.setText("");
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getTag() == null) {
            return;
        }
        // Only the picture has this listener, and the id check limits playback to it. The event is
        // sent with no color code.
        if (view.getId() == R.id.imgVideo) {
            SFMServiceBoundActivity.PlayVideoEvent evt = new SFMServiceBoundActivity.PlayVideoEvent();
            evt.mVideo = (Video) view.getTag();
            evt.mColorCode = null;
            EventBus.getDefault().post(evt);
        }
    }
}
