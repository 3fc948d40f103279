/*
 * Binds one news item of the home list, taken from the global news or, when the current webradio
 * has news metadata, from that webradio's news. The row's height is fixed at construction from the
 * parent's width. Clicks on the row and its share icon go to a listener supplied by the caller.
 * The item is found by subtracting the header rows from the adapter position, and the image view
 * id is reported to the parallax base class through getParallaxImageId.
 */
package mobi.zalmerix.skyrockfm.ui.home.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.entity.Actu;
import mobi.zalmerix.skyrockfm.entity.Actus;
import mobi.zalmerix.skyrockfm.entity.Article;
import mobi.zalmerix.skyrockfm.entity.Video;
import mobi.zalmerix.skyrockfm.ui.home.HomeAdapter;

public class NewsViewHolder extends HomePlxViewHolder {
    private Context mAppContext;
    private HomeAdapter mParentAdapter;

    private View mMainLayout;
    private ImageView mImg;
    private TextView mTxtWhen, mTxtContent;
    private ImageView mImgIcon;
    private View mImgShare;


    public NewsViewHolder(Context appContext, HomeAdapter parentAdapter, View v, ViewGroup parent, View.OnClickListener clickListener) {
        super(v);
        this.mAppContext = appContext;
        this.mParentAdapter = parentAdapter;

        mMainLayout = v.findViewById(R.id.flHomeNews);
        mImg = v.findViewById(mobi.zalmerix.ZalmerixFM.R.id.img);
        mTxtWhen = v.findViewById(R.id.txtWhen);
        mTxtContent = v.findViewById(R.id.txtContent);
        mImgIcon = v.findViewById(R.id.imgIcon);
        mImgShare = v.findViewById(R.id.imgShare);

        ViewGroup.LayoutParams lp = v.getLayoutParams();
        // Height is 39% of the parent's measured width, so a parent 1000 px wide gives a 390 px
        // row; the parent must already be measured.
        lp.height = (int) (parent.getMeasuredWidth() * 0.39f);

        mImgShare.setOnClickListener(clickListener);
        v.setOnClickListener(clickListener);
    }

    @Override
    public void bind(int position) {

        // One extra leading row is counted when there is a banner. For a sponsored webradio that
        // means a non-empty sponsor list; otherwise it means a valid promo banner entry.
        int leftAdjust = mParentAdapter.isSponsoredWebradio() ?
                (App.getWebradioSponsors(mParentAdapter.getWebradio().getId()).mList.size() > 0 ? 1 : 0)
                : (App.getPromoBanners().hasValidEntry() ? 1 : 0);

        mTxtWhen.setVisibility(View.VISIBLE);
        mTxtContent.setVisibility(View.VISIBLE);
        mImgIcon.setVisibility(View.VISIBLE);
        mImgShare.setVisibility(View.VISIBLE);

        Actus currentActus = null;
        if (mParentAdapter.getWebradio() == null || mParentAdapter.getWebradio().getNewsMetas() == null) {
            currentActus = App.getNews();
        }else{
            currentActus = App.getWebradioNews(mParentAdapter.getWebradio().getId());
        }

        // Two leading rows plus the optional banner come before the news, so position 3 with a
        // banner gives news index 0.
        int newsPos = position - 2 - leftAdjust;
        // An out-of-range index returns early, leaving the views visible but still holding their
        // previous content.
        if (newsPos < 0 || newsPos >= currentActus.getList().size()) {
            return;
        }

        Actu actu = currentActus.getList().get(newsPos);

        mMainLayout.setTag(actu);

        mTxtContent.setText(actu.getTitle());
        mTxtWhen.setText(actu.getFormattedDate(mAppContext));

        if (actu instanceof Article) {
            mImgIcon.setVisibility(View.GONE);
        } else if (actu instanceof Video) {
            mImgIcon.setImageResource(R.drawable.actu_video);
            mImgIcon.setVisibility(View.VISIBLE);
        }

        mImgShare.setTag(actu);

        Picasso.get().load(actu.getPictureUrl()).noFade().into(mImg);

        // The tag stored under vSeparatorForProgress records whether the next row is of type 2.
        if (mParentAdapter.getItemViewType(position + 1) == 2) {
            mMainLayout.setTag(R.id.vSeparatorForProgress, "red_divider");
        } else {
            mMainLayout.setTag(R.id.vSeparatorForProgress, "no_divider");
        }
        getBackgroundImage().reuse();
    }

    @Override
    public int getParallaxImageId() {
        return mobi.zalmerix.ZalmerixFM.R.id.img;
    }
}
