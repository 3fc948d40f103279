/*
 * Renders one replay episode row: title, date and length, a checkbox or cover picture depending on
 * the edit mode, a play control for a play state code, and a download control for a
 * DownloadManager status. The constructor attaches the caller's click listener to the play,
 * download and download-progress views, and makes a long press post
 * ReplayUserListFragment.SetEditModeEvent. bind tags those views with the position, program and
 * episode so the shared listener can tell which row was touched. bind also sets the episode's
 * downloaded flag from the status it receives.
 */
package mobi.zalmerix.ZalmerixFM.adapter.replay;

import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;
import mobi.zalmerix.ZalmerixFM.entity.ReplayProgram;
import mobi.zalmerix.ZalmerixFM.fragment.ReplayUserListFragment;

public class EpisodeViewHolder extends RecyclerView.ViewHolder {

    private CheckBox mCheckBox;
    private TextView mTxtEpisode;
    private TextView mTxtDate;
    private TextView mTxtDuree;
    private AppCompatImageView mImgPlay;
    private AppCompatImageView mImgDownload;
    private View mPrgPlay;
    private View mPrgDownload;

    private Context mAppContext;
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    private ImageView mImg;

    public EpisodeViewHolder(Context appContext
                            , View view
                            , View.OnClickListener onClickListener
                            , CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {

        super(view);

        // Returning false reports the long press as not consumed, after the edit-mode event has
        // been posted.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                EventBus.getDefault().post(new ReplayUserListFragment.SetEditModeEvent());
                return false;
            }
        });

        mAppContext = appContext;

        mOnCheckedChangeListener = onCheckedChangeListener;

        // The checkbox starts hidden; bind decides its visibility for each row.
        view.findViewById(R.id.chkSelect).setVisibility(View.GONE);
        mTxtEpisode = (TextView) view.findViewById(R.id.txtEpisode);
        mTxtDate = (TextView) view.findViewById(R.id.txtDate);
        mTxtDuree = (TextView) view.findViewById(R.id.txtDuree);

        mImgPlay = (AppCompatImageView) view.findViewById(R.id.imgPlay);
        mImgPlay.setOnClickListener(onClickListener);

        mImgDownload = (AppCompatImageView) view.findViewById(R.id.imgDownload);
        mImgDownload.setOnClickListener(onClickListener);

        mPrgPlay = view.findViewById(R.id.prgPlay);
        mPrgPlay.setVisibility(View.GONE);

        mPrgDownload = view.findViewById(R.id.prgDownload);
        mPrgDownload.setOnClickListener(onClickListener);
        mPrgDownload.setVisibility(View.GONE);

        mCheckBox = (CheckBox) view.findViewById(R.id.chkSelect);
        mImg = (ImageView) view.findViewById(R.id.imgEpisode);
    }

    public void bind(int position, ReplayEpisode episode, Integer downloadStatus, int playState, int editModeState, ReplayProgram program){

        mTxtEpisode.setText(episode.getTitle());
        mTxtDate.setText(episode.getFormattedDate() + " - ");
        mTxtDuree.setText(episode.getFormattedDuration());

        // The listener is detached before setChecked, so restoring a row's saved mark from
        // isMarkedForDeletion does not fire the caller's listener as if the user had ticked it. It
        // is reattached only in the branch that shows the checkbox.
        mCheckBox.setOnCheckedChangeListener(null);
        // An editModeState of 1 shows the episode cover instead of the checkbox. Any other value
        // shows the checkbox, checked from the episode and tagged with the row position for the
        // listener.
        if (editModeState == 1) {
            mCheckBox.setVisibility(View.GONE);
            mImg.setVisibility(View.VISIBLE);
            Picasso.with(mAppContext).load(episode.getCover100()).into(mImg);
        }
        else {
            mCheckBox.setVisibility(View.VISIBLE);
            mCheckBox.setChecked(episode.isMarkedForDeletion());
            mCheckBox.setTag(new Integer(position));
            mCheckBox.setOnCheckedChangeListener(mOnCheckedChangeListener);
            mImg.setVisibility(View.GONE);
        }

        // Only play states 4, 1 and 2 change the play control: 4 shows the play drawable, 1 swaps
        // it for the progress view, and 2 shows the pause drawable. Any other value leaves what
        // the previous bind set.
        switch (playState){

            case 4:
                mImgPlay.setImageResource(R.drawable.play);
                mImgPlay.setVisibility(View.VISIBLE);
                mPrgPlay.setVisibility(View.GONE);
                break;

            case 1:
                mImgPlay.setVisibility(View.GONE);
                mPrgPlay.setVisibility(View.VISIBLE);
                break;

            case 2:
                mImgPlay.setImageResource(R.drawable.pause);
                mImgPlay.setVisibility(View.VISIBLE);
                mPrgPlay.setVisibility(View.GONE);
                break;
        }


        // The play control gets two keyed tags, the row position and the program, so the listener
        // can find the episode within that program. The download views get the episode itself.
        mImgPlay.setTag(R.id.VIEW_TAG_EPISODE_INDEX, position);
        mImgPlay.setTag(R.id.VIEW_TAG_PROGRAM, program);
        mPrgDownload.setTag(episode);
        mImgDownload.setTag(episode);


        // The downloaded flag is reset on every bind and set back to true only for
        // STATUS_SUCCESSFUL, so it always follows the status passed in.
        episode.setDownloaded(false);
        // A download id of zero or less, or an unknown (null) status, is treated as no download
        // and shows the off icon.
        if (episode.getDownloadId() <= 0 || downloadStatus == null) {
            mImgDownload.setVisibility(View.VISIBLE);
            mImgDownload.setImageResource(R.drawable.telecharger_off);
            mPrgDownload.setVisibility(View.GONE);
        }
        else {
            switch (downloadStatus) {

                // Running, pending and paused downloads all show the progress view in place of the
                // icon. That view has the same listener and episode tag, so tapping it reaches the
                // same handler.
                case DownloadManager.STATUS_RUNNING:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_PAUSED:
                    mImgDownload.setVisibility(View.GONE);
                    mPrgDownload.setVisibility(View.VISIBLE);
                    break;

                case DownloadManager.STATUS_SUCCESSFUL:
                    episode.setDownloaded(true);
                    mImgDownload.setVisibility(View.VISIBLE);
                    mImgDownload.setImageResource(R.drawable.telecharger_on);
                    mPrgDownload.setVisibility(View.GONE);
                    break;

                // A failed download, a status of 0 and any unlisted status all show the off icon,
                // the same look as no download.
                case DownloadManager.STATUS_FAILED:
                case 0:
                default:
                    mImgDownload.setVisibility(View.VISIBLE);
                    mImgDownload.setImageResource(R.drawable.telecharger_off);
                    mPrgDownload.setVisibility(View.GONE);
                    break;

            }
        }
    }
}
