/*
 * Displays the videos of one category as a horizontal strip of up to six fixed-size cards. The
 * constructor builds one video list, either joined from the category's playlists or taken from the
 * category itself, and keeps its play icon and color. Binding loads the thumbnail and icon with
 * Picasso and stores the video in the image tag. A tap posts a PlayVideoEvent on EventBus with
 * that video and the category color.
 */
package mobi.zalmerix.ZalmerixFM.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.SFMServiceBoundActivity;
import mobi.zalmerix.ZalmerixFM.entity.Video;
import mobi.zalmerix.ZalmerixFM.entity.VideoCategory;
import mobi.zalmerix.ZalmerixFM.util.Util;

public class VideoCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

	private static final int MAX_VIDEOS = 6;
	
	private List<Video> mVideos;
	private String      mPlayIcon;
	private String      mColorCode;
	private Context     mAppContext;

	public VideoCategoryAdapter(Context context, VideoCategory category) {

		super();
		
		mAppContext = context;
		
		// When playlists exist, their videos are joined in playlist order and the category's own
		// list is not used.
		if (category.getPlaylists().size() > 0) {

			mVideos = new ArrayList<Video>();

			for (VideoCategory playlist: category.getPlaylists()) {

				mVideos.addAll(playlist.getVideos());
			}
		}
		else {

			// Without playlists, the category's list is used directly rather than copied.
			mVideos = category.getVideos();
		}
		
		mPlayIcon = category.getPlayIcon();
		mColorCode  = category.getColor();
	}

	@Override
	public void onClick(View v) {

		SFMServiceBoundActivity.PlayVideoEvent playVideoEvent = new SFMServiceBoundActivity.PlayVideoEvent();
		playVideoEvent.mVideo = (Video)v.getTag();
		playVideoEvent.mColorCode = mColorCode;
		EventBus.getDefault().post(playVideoEvent);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		RecyclerView.ViewHolder holder = null;

		LayoutInflater inflater = LayoutInflater.from(mAppContext);
		View v = inflater.inflate(R.layout.video_small, parent, false);

		// Every card is fixed at 267 by 150 dp, with a 10 dp left gap between cards.
		RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(Util.dpToPx(mAppContext, 267), Util.dpToPx(mAppContext, 150));

		layoutParams.setMargins(Util.dpToPx(mAppContext, 10), 0, 0, 0);

		v.setLayoutParams(layoutParams);

		holder = new ViewHolderCateg(v);

		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		Video video = mVideos.get(position);

		ViewHolderCateg viewHolderCateg = (ViewHolderCateg)holder;

		RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)viewHolderCateg.mItemView.getLayoutParams();

		// Margins are set on every bind because holders are recycled: only the first card sits
		// flush left.
		if (position == 0) {

			layoutParams.setMargins(0, 0, 0, 0);
		}
		else {

			layoutParams.setMargins(Util.dpToPx(mAppContext, 10), 0, 0, 0);
		}

		// The video is stored as the tag so onClick can put it in the play event.
		viewHolderCateg.mImg.setTag(video);
		viewHolderCateg.mImg.setOnClickListener(this);

		Picasso.with(mAppContext).load(mPlayIcon).into(viewHolderCateg.mPlayButton);
		
		viewHolderCateg.mTitle.setText(video.getTitle());
		Picasso.with(mAppContext).load(video.getPictureUrl()).into(viewHolderCateg.mImg);
	}

	@Override
	public int getItemCount() {

		// Caps the strip at MAX_VIDEOS: a list of 9 shows 6 cards, and a list of 4 shows 4.
		if (mVideos.size() < MAX_VIDEOS) {

			return mVideos.size();
		}
		else {
		
			//display a maximum of 6 videos
			return MAX_VIDEOS;
		}
	}


	public static class ViewHolderCateg extends RecyclerView.ViewHolder {

		private TextView  mTitle;
		private ImageView mImg;
		private ImageView mPlayButton;
		private View      mItemView;

		public ViewHolderCateg(View v) {

			super(v);

			mItemView = v;

			mTitle = (TextView)v.findViewById(R.id.txtVideoTitle);
			mImg = (ImageView)v.findViewById(R.id.imgVideo);
			mPlayButton = (ImageView)v.findViewById(R.id.btnPlayVideo);
		}

	}
}
