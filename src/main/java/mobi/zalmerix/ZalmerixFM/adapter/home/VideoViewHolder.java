/*
 * Shows one video teaser on the home list. bind picks a category from the shared App.sHomeVideos,
 * chooses a video from it, and paints the category title, colour and play icon along with the
 * video's picture and title. The chosen Video becomes the tag of the picture and play button, and
 * the category becomes the tag of the more button. onClick reads these tags to post either a
 * PlayVideoEvent or a SetFragmentEvent on the default EventBus. mColorCode is written in bind and
 * read in onClick, so a play tap carries the colour of the last bound category.
 */
package mobi.zalmerix.ZalmerixFM.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.SFMServiceBoundActivity;
import mobi.zalmerix.ZalmerixFM.adapter.HomeAdapter;
import mobi.zalmerix.ZalmerixFM.entity.Video;
import mobi.zalmerix.ZalmerixFM.entity.VideoCategory;
import mobi.zalmerix.ZalmerixFM.fragment.PlayerFragment;
import mobi.zalmerix.ZalmerixFM.fragment.SFMAdFragment;
import mobi.zalmerix.ZalmerixFM.fragment.VideosListFragment;
import mobi.zalmerix.ZalmerixFM.fragment.VideosPlaylistsFragment;
import mobi.zalmerix.ZalmerixFM.view.BiseauView;

public class VideoViewHolder extends HomeViewHolder implements View.OnClickListener{

    private HomeAdapter mParentAdapter;

    private Context mAppContext;
    private ImageView mImgVideo;
    private TextView mTxtTitle;
    private TextView mTxtVideoCateg;
    private BiseauView mImgBiseauDroit;
    private BiseauView mImgBiseauGauche;
    private View mBtnPlus;
    private ImageView mBtnPlayVideo;
    private View mProgress;
    private String mColorCode;

    public VideoViewHolder(Context appContext, HomeAdapter parent, View root){

        super(root);
        mParentAdapter = parent;

        mAppContext = appContext;
        mImgBiseauDroit = (BiseauView) root.findViewById(R.id.biseauDroit);
        mImgBiseauGauche = (BiseauView) root.findViewById(R.id.biseauGauche);
        mImgVideo = (ImageView) root.findViewById(R.id.imgVideo);
        mTxtTitle = (TextView) root.findViewById(R.id.txtVideoTitle);
        mTxtVideoCateg = (TextView) root.findViewById(R.id.txtVideoCateg);
        mBtnPlus = root.findViewById(R.id.btnPlusVideos);
        mBtnPlus.setOnClickListener(this);
        mBtnPlayVideo = (ImageView) root.findViewById(R.id.btnPlayVideo);
        // The play button stays hidden until bind finds a video to show; the progress view stands
        // in meanwhile.
        mBtnPlayVideo.setVisibility(View.GONE);
        mBtnPlayVideo.setOnClickListener(this);
        mProgress = root.findViewById(R.id.prg);
    }


    @Override
    public void bind(int position){

        VideoCategory categ = null;

        // Categories 999 and 11 must both exist before anything is shown. Otherwise the progress
        // view appears, the play button hides and bind returns, so the row keeps its loading look
        // until a later bind finds the data.
        if (App.sHomeVideos != null && App.sHomeVideos.getCategory(999) != null && App.sHomeVideos.getCategory(11) != null) {
	        // The category depends on the view type of the row just above this one: type 5 there
	        // selects category 11, and anything else selects 999. For example, a type 5 row at
	        // position 3 makes the holder bound at position 4 show category 11.
	        if (mParentAdapter.getItemViewType(position - 1) == 5)
	            categ = App.sHomeVideos.getCategory(11);
	        else
	            categ = App.sHomeVideos.getCategory(999);
        }else{
	    	mProgress.setVisibility(View.VISIBLE);
	    	mBtnPlayVideo.setVisibility(View.GONE);
        	return;
        }

        Video unVideoAffiche = null;
        // The first video is used unless it is the featured one and a second exists, in which case
        // the second is used. With a single video, the featured one is still shown.
        if (categ.getVideos().size() > 0){
        	// ... on affiche la premiere vidéo de la liste
        	unVideoAffiche = categ.getVideos().get(0);
        	if (isFeatured(unVideoAffiche) && categ.getVideos().size() > 1)
        		unVideoAffiche = categ.getVideos().get(1);
        }else{
        	// ... sinon on va rechercher une vidéo dans les playlists
	        for (VideoCategory playlist : categ.getPlaylists()){
		        if (playlist.getVideos().size() > 0){
		        	unVideoAffiche = playlist.getVideos().get(0);
		        	if (isFeatured(unVideoAffiche) && playlist.getVideos().size() > 1)
		        		unVideoAffiche = playlist.getVideos().get(1);
		        	break;
		        }
	        }
        }

        // With no video in the category or its playlists, every view is left untouched, so the
        // progress view and play button keep their previous visibility.
        if (unVideoAffiche == null){
        	return;
        }


	    mTxtVideoCateg.setText(categ.getTitle());
	    mColorCode = categ.getColor();
	    // Color.parseColor throws IllegalArgumentException for an unparsable category colour.
	    int colorRgb = Color.parseColor(mColorCode);

	    mTxtVideoCateg.setBackgroundColor(colorRgb);
	    mImgBiseauDroit.setColor(colorRgb);

	    mBtnPlus.setTag(categ);
	    mBtnPlus.setBackgroundColor(colorRgb);

	    mImgBiseauGauche.setColor(colorRgb);

	    mImgVideo.setTag(unVideoAffiche);
	    // The picture's listener is attached here rather than in the constructor, so the picture
	    // reacts to taps only after a bind has tagged it with a video.
	    mImgVideo.setOnClickListener(this);
	    Picasso.with(mAppContext).load(categ.getPlayIcon()).into(mBtnPlayVideo);
	    mBtnPlayVideo.setTag(unVideoAffiche);

	    mProgress.setVisibility(View.GONE);
	    mBtnPlayVideo.setVisibility(View.VISIBLE);

	    Picasso.with(mAppContext).load(unVideoAffiche.getPictureUrl()).into(mImgVideo);
	    mTxtTitle.setText(unVideoAffiche.getTitle());
    }

    /**
     * Compares provider ids with the featured video of App.sHomeVideos. With no home videos or no
     * featured entry it returns false, so nothing is skipped.
     */
    private boolean isFeatured(Video video){

	    return App.sHomeVideos != null
			    && App.sHomeVideos.getFeatured() != null
			    && App.sHomeVideos.getFeatured().getProviderId().equals(video.getProviderId());
    }

	@Override
	public void onClick(View view) {

    	// Views never tagged by bind are ignored.
    	if (view.getTag() == null)
    		return;

		switch(view.getId()){
			case R.id.btnPlusVideos:

				VideoCategory categ = (VideoCategory) view.getTag();
				SFMAdFragment frag = null;

				// A category with playlists opens the playlists screen; otherwise it opens the
				// plain video list.
				if (categ.getPlaylists().size() > 0)
					frag = VideosPlaylistsFragment.newInstance(categ);
				else
					frag = VideosListFragment.newInstance(categ);

				EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(frag, true));
				break;

			// The picture and the play button share one path, because both carry the same Video
			// tag from bind.
			case R.id.imgVideo:
			case R.id.btnPlayVideo:
				SFMServiceBoundActivity.PlayVideoEvent playEvent = new SFMServiceBoundActivity.PlayVideoEvent();
				playEvent.mVideo = (Video) view.getTag();
				playEvent.mColorCode = mColorCode;
				EventBus.getDefault().post(playEvent);
				break;
		}
	}
}
