/*
 * Shows one video teaser for a home video category, chosen by where this item sits after the item
 * of view type 5. bind needs categories 999, 11 and 9 loaded; until then it only shows the
 * progress view. It then picks a video that is not the featured one, and colours the label, both
 * corner shapes and the more button with the category colour. Clicks go out on EventBus: the more
 * button opens a playlists or list screen for its tagged category, and the thumbnail posts a
 * PlayVideoEvent with the last bound colour.
 */
package mobi.zalmerix.skyrockfm.ui.home.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.entity.Video;
import mobi.zalmerix.skyrockfm.entity.VideoCategory;
import mobi.zalmerix.skyrockfm.ui.SFMAdFragment;
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity;
import mobi.zalmerix.skyrockfm.ui.home.HomeAdapter;
import mobi.zalmerix.skyrockfm.ui.player.PlayerFragment;
import mobi.zalmerix.skyrockfm.ui.video.VideosListFragment;
import mobi.zalmerix.skyrockfm.ui.video.VideosPlaylistsFragment;
import mobi.zalmerix.skyrockfm.view.BiseauView;

public class VideoViewHolder extends HomeViewHolder implements View.OnClickListener {
    private Context mAppContext;
    private BiseauView mImgBiseauDroit, mImgBiseauGauche;
    private ImageView mImgVideo;
    private TextView mTxtVideoCateg;
    private TextView mTxtTitle;
    private View mBtnPlus;
    private View mProgress;
    private View mVoile;
    private String mColorCode;
    private HomeAdapter mParentAdapter;

    public VideoViewHolder(Context appContext, HomeAdapter parentAdapter, View itemView) {
        super(itemView);
        mParentAdapter = parentAdapter;
        mAppContext = appContext;
        mImgBiseauDroit = itemView.findViewById(R.id.biseauDroit);
        mImgBiseauGauche = itemView.findViewById(R.id.biseauGauche);
        mImgVideo = itemView.findViewById(R.id.imgVideo);
        mTxtTitle = itemView.findViewById(R.id.txtVideoTitle);
        mTxtVideoCateg = itemView.findViewById(R.id.txtVideoCateg);
        mBtnPlus = itemView.findViewById(R.id.btnPlusVideos);
        mBtnPlus.setOnClickListener(this);
        mProgress = itemView.findViewById(R.id.prg);
        mVoile = itemView.findViewById(R.id.vVoile);
    }

    @Override
    public void bind(int position) {
        // All three categories must exist even though only one is shown; until then the spinner is
        // made visible and the other views keep their old content.
        if(App.sHomeVideos == null || App.sHomeVideos.getCategory(999) == null
                || App.sHomeVideos.getCategory(11) == null || App.sHomeVideos.getCategory(9) == null){
            mProgress.setVisibility(View.VISIBLE);
            return;
        }
        // The category shown depends on how far this item sits after the view type 5 item
        VideoCategory category;
        // Example: with the type 5 item at position 3, position 4 shows category 11, position 5
        // shows category 9, and any other position shows category 999.
        if(mParentAdapter.getItemViewType(position-1) == 5){
            category = App.sHomeVideos.getCategory(11);
        }else if(mParentAdapter.getItemViewType(position-2) == 5){
            category = App.sHomeVideos.getCategory(9);
        }else {
            category = App.sHomeVideos.getCategory(999);
        }

        Video video = null;

        // The first video is used unless it is the featured one and a second exists: [featured, A]
        // gives A, and [featured] alone still gives the featured video.
        if(category.getVideos().size() > 0){
            video = category.getVideos().get(0);

            if(isFeatured(video) && category.getVideos().size()>1){
                video = category.getVideos().get(1);
            }
        }else{
            // With no direct videos, the first playlist that has any videos is used, with the same
            // featured rule; the loop stops at that playlist.
            for(VideoCategory playlist: category.getPlaylists()){
                if(playlist.getVideos().size() > 0){
                    video = playlist.getVideos().get(0);

                    if(isFeatured(video) && playlist.getVideos().size()>1){
                        video = playlist.getVideos().get(1);
                    }
                    break;
                }
            }
        }

        // With no video found, bind returns before hiding the spinner or changing any text or
        // image.
        if(video == null){
            return;
        }

        mTxtVideoCateg.setText(category.getTitle());
        mColorCode = category.getColor();
        // Color.parseColor throws IllegalArgumentException if the category colour string cannot be
        // parsed.
        int color = Color.parseColor(mColorCode);
        mTxtVideoCateg.setBackgroundColor(color);
        mImgBiseauDroit.setColor(color);
        // The category tag is what onClick reads to decide which screen the more button opens.
        mBtnPlus.setTag(category);
        mBtnPlus.setBackgroundColor(color);
        mImgBiseauGauche.setColor(color);
        mImgVideo.setTag(video);
        mImgVideo.setOnClickListener(this);
        mProgress.setVisibility(View.GONE);

        Picasso.get()
                .load(video.getPictureUrl())
                .into(mImgVideo);

        // Only category 999 shows the video title over the veil; the other categories clear the
        // title and hide the veil.
        if(category.getId() == 999){
            mTxtTitle.setText(video.getTitle());
            mVoile.setVisibility(View.VISIBLE);
        }else {
            mTxtTitle.setText("");
            mVoile.setVisibility(View.GONE);
        }
    }

    /**
     * Compares provider ids with the home featured video, and returns false when there is no home
     * video data or no featured video.
     */
    private boolean isFeatured(Video video){
        if(App.sHomeVideos == null || App.sHomeVideos.getFeatured() == null) return false;
        return App.sHomeVideos.getFeatured().getProviderId().equals(video.getProviderId());
    }

    @Override
    public void onClick(View v) {
        // Untagged views are ignored, e.g. the thumbnail or more button before a bind has set
        // their tags.
        if(v.getTag() == null) return;
        switch (v.getId()){
            case R.id.btnPlusVideos:
                VideoCategory videoCategory = (VideoCategory)v.getTag();
                SFMAdFragment adFragment;
                // A category with playlists opens the playlists screen; otherwise it opens the
                // flat video list.
                if(videoCategory.getPlaylists().size() > 0){
                    adFragment = VideosPlaylistsFragment.newInstance(videoCategory);
                }else {
                    adFragment = VideosListFragment.newInstance(videoCategory);
                }
                EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(adFragment, true));
                break;
            case R.id.imgVideo:
                SFMServiceBoundActivity.PlayVideoEvent playVideoEvent = new SFMServiceBoundActivity.PlayVideoEvent();
                playVideoEvent.mVideo = (Video)v.getTag();
                // The colour comes from the most recent bind, stored in mColorCode.
                playVideoEvent.mColorCode = mColorCode;

                EventBus.getDefault().post(playVideoEvent);
                break;
        }

    }
}
