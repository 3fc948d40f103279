/*
 * Header row for App.sHomeVideos' featured video: bind shows either a loading spinner or the
 * picture and title. Clicking the picture or the play button posts a PlayVideoEvent on EventBus
 * carrying that video. The video passes from bind to onClick through the two views' tags.
 */
package mobi.zalmerix.ZalmerixFM.adapter.video;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.SFMServiceBoundActivity;
import mobi.zalmerix.ZalmerixFM.entity.Video;

public class VideoMainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context mAppContext;

    private ImageView mImgVideo;
    private TextView mTxtTitle;
    private ImageView mBtnPlayVideo;
    private View mProgress;

    public VideoMainViewHolder(Context appContext, View itemView) {
        super(itemView);

        mAppContext = appContext;

        mImgVideo = itemView.findViewById(R.id.imgVideo);
        mImgVideo.setOnClickListener(this);
        mTxtTitle = itemView.findViewById(R.id.txtVideoTitle);
        mBtnPlayVideo = itemView.findViewById(R.id.btnPlayVideo);
        // Hidden until bind has a featured video, so no play button is offered while data is still
        // loading.
        mBtnPlayVideo.setVisibility(View.GONE);
        mBtnPlayVideo.setOnClickListener(this);

        mProgress = itemView.findViewById(R.id.prg);
    }

    public void bind(int position){

        if (App.sHomeVideos != null && App.sHomeVideos.getFeatured() != null) {

            Video video = App.sHomeVideos.getFeatured();

            mProgress.setVisibility(View.GONE);
            mBtnPlayVideo.setVisibility(View.VISIBLE);

            mBtnPlayVideo.setTag(video);
            mImgVideo.setTag(video);

            // Picasso loads the picture asynchronously into the ImageView, so it can appear after
            // the title.
            Picasso.with(mAppContext).load(video.getPictureUrl()).into(mImgVideo);
            mTxtTitle.setText(video.getTitle());

        } else {
            // While home videos or the featured video are missing, the spinner shows and the play
            // button is hidden; the tags keep whatever an earlier bind put there.
            mProgress.setVisibility(View.VISIBLE);
            mBtnPlayVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

        // Clicks before any video was bound carry no tag and are ignored, so an event with a null
        // video is never posted.
        if (v.getTag() == null) { return; }

        switch (v.getId()) {
            case R.id.btnPlayVideo:
            case R.id.imgVideo:
                SFMServiceBoundActivity.PlayVideoEvent event = new SFMServiceBoundActivity.PlayVideoEvent();
                event.mVideo = (Video) v.getTag();
                EventBus.getDefault().post(event);
                break;
        }
    }
}
