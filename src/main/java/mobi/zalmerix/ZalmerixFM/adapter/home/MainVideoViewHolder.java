/*
 * Home row for the featured video, read from the shared App.sHomeVideos. Until that value and its
 * featured entry exist, bind shows a progress view and hides the play button. Afterwards it loads
 * the picture, sets the title and tags both the picture and the button with the video. A tap on
 * either posts a PlayVideoEvent on the default EventBus.
 */
package mobi.zalmerix.ZalmerixFM.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.SFMServiceBoundActivity;
import mobi.zalmerix.ZalmerixFM.entity.Video;

public class MainVideoViewHolder extends HomeViewHolder implements View.OnClickListener {

    private Context mAppContext;
    private TextView mTxtTitle;
    private ImageView mImgVideo;
    private ImageView mBtnPlayVideo;
    private View mProgress;

    public MainVideoViewHolder(Context appContext, View itemView) {
        super(itemView);

        mAppContext = appContext;

        mImgVideo = (ImageView) itemView.findViewById(R.id.imgVideo);
        mImgVideo.setOnClickListener(this);

        mTxtTitle = (TextView) itemView.findViewById(R.id.txtVideoTitle);

        mBtnPlayVideo = (ImageView) itemView.findViewById(R.id.btnPlayVideo);
        // Hidden until bind has a video, so the button is not shown while it has no tag.
        mBtnPlayVideo.setVisibility(View.GONE);
        mBtnPlayVideo.setOnClickListener(this);

        mProgress = itemView.findViewById(R.id.prg);
    }

    @Override
    public void bind(int position) {
        if (App.sHomeVideos == null || App.sHomeVideos.getFeatured() == null) {
            mProgress.setVisibility(View.VISIBLE);
            mBtnPlayVideo.setVisibility(View.GONE);

        } else {
            Video v = App.sHomeVideos.getFeatured();
            mProgress.setVisibility(View.GONE);
            mBtnPlayVideo.setVisibility(View.VISIBLE);
            mBtnPlayVideo.setTag(v);
            mImgVideo.setTag(v);
            Picasso.with(mAppContext).load(v.getPictureUrl()).into(mImgVideo);
            mTxtTitle.setText(v.getTitle());
        }
    }

    @Override
    public void onClick(View v) {
        // Taps on the picture before a video is bound carry no tag and are dropped.
        if (v.getTag() == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.btnPlayVideo:
            case R.id.imgVideo:
                SFMServiceBoundActivity.PlayVideoEvent e = new SFMServiceBoundActivity.PlayVideoEvent();
                e.mVideo = (Video) v.getTag();
                // No color code is sent for a video started from this row.
                e.mColorCode = null;
                EventBus.getDefault().post(e);
                break;

            default:
                break;
        }
    }
}
