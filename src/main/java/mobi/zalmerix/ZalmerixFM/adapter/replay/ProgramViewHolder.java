/*
 * Renders a replay program card: title, an icon following isSubscribed(), up to three episode
 * previews, and a see-all link when the program has more episodes. Each preview is a freshly
 * inflated replay_episode layout, bound through a new EpisodeViewHolder with edit mode 1, so it
 * shows the cover instead of a checkbox. Download statuses and play states come from the parent
 * ReplayGroupFragment and its service. The caller's click listener is shared by the icon, the
 * see-all link, and every preview's play and download views.
 */
package mobi.zalmerix.ZalmerixFM.adapter.replay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;
import mobi.zalmerix.ZalmerixFM.entity.ReplayGroup;
import mobi.zalmerix.ZalmerixFM.entity.ReplayProgram;
import mobi.zalmerix.ZalmerixFM.fragment.ReplayGroupFragment;

public class ProgramViewHolder extends RecyclerView.ViewHolder {

    /**
     * Caps how many episodes the card previews; the see-all link appears only when the program's
     * count is above this cap.
     */
    private static final int NB_PREVIEW_EPISODE_PER_PROGRAM = 3;

    private Context mAppContext;

    private TextView mTxtProgram;
    private AppCompatImageView mImgAbo;
    private View mTxtSeeAll;

    private LinearLayout mEpisodesContainer;

    private View.OnClickListener mOnClickListener;
    private ReplayGroup mGroup;

    private ReplayGroupFragment mParentFragment;

    public ProgramViewHolder(Context appContext, ReplayGroup group, View view, View.OnClickListener onClickListener, ReplayGroupFragment parent) {
        super(view);

        mAppContext = appContext;
        mOnClickListener = onClickListener;
        mGroup = group;

        mEpisodesContainer = (LinearLayout) view.findViewById(R.id.llEpisodes);
        mTxtProgram = (TextView) view.findViewById(R.id.txtProgram);
        mImgAbo = (AppCompatImageView) view.findViewById(R.id.imgAbo);
        mImgAbo.setOnClickListener(onClickListener);
        mTxtSeeAll = view.findViewById(R.id.txtSeeAll);
        mTxtSeeAll.setOnClickListener(onClickListener);

        mParentFragment = parent;
    }

    public void bind(ReplayGroup group, ReplayProgram program) {

        mTxtProgram.setText(program.getTitle());

        if (program.isSubscribed())
            mImgAbo.setImageResource(R.drawable.sedesabonner);
        else
            mImgAbo.setImageResource(R.drawable.sabonner);

        mImgAbo.setTag(program);

        LayoutInflater inflater = LayoutInflater.from(mAppContext);

        // Previews are rebuilt on every bind. Removing the old rows first keeps a reused card from
        // showing episodes of the program it held before.
        synchronized (mEpisodesContainer){

            mEpisodesContainer.removeAllViews();

            EpisodeViewHolder episodeViewHolder;
            View episodeView;
            int i = 0;
            Integer downloadStatus;

            for (ReplayEpisode episode : program.getEpisodes()) {

                if (i >= NB_PREVIEW_EPISODE_PER_PROGRAM)
                    break;

                episodeView = inflater.inflate(R.layout.replay_episode, mEpisodesContainer, false);

                // No checkbox listener is passed, because edit mode 1 keeps the checkbox hidden.
                episodeViewHolder = new EpisodeViewHolder(mAppContext, episodeView, mOnClickListener, null);

	            // A status missing from the fragment's cache triggers getDownloadStatus for that
	            // id. Meanwhile the row is bound with null, which shows the no-download icon.
	            downloadStatus = mParentFragment.getDownloadStatuses().get(episode.getDownloadId());
	            if (downloadStatus == null)
		            mParentFragment.getDownloadStatus(episode.getDownloadId());

                episodeViewHolder.bind(i, episode
		                , downloadStatus
		                , mParentFragment.getService().getState(episode)
                        , 1
                        , program
                );


                mEpisodesContainer.addView(episodeViewHolder.itemView);

                i++;
            }

        }

        // The link follows getEpisodesCount, not the size of the list iterated above. For example,
        // a count of 5 gives three previews plus the link, tagged with the program id.
        if (program.getEpisodesCount() > NB_PREVIEW_EPISODE_PER_PROGRAM) {
            mTxtSeeAll.setTag(program.getId());
            mTxtSeeAll.setVisibility(View.VISIBLE);
        }
        else
            mTxtSeeAll.setVisibility(View.GONE);
    }
}
