/*
 * Home row for one news item from App.getNews(). bind turns the adapter position into an index in
 * that list, skipping the leading rows, an optional promo banner and one extra row. When the index
 * is in range, it fills the title, date, type icon and picture, and tags the layout and share
 * button with the item. Clicks on the row and the share button go to a listener passed in by the
 * caller.
 */
package mobi.zalmerix.ZalmerixFM.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.adapter.HomeAdapter;
import mobi.zalmerix.ZalmerixFM.entity.Actu;
import mobi.zalmerix.ZalmerixFM.entity.Article;
import mobi.zalmerix.ZalmerixFM.entity.Video;

public class NewsViewHolder extends HomePlxViewHolder {

    private Context mAppContext;
    private HomeAdapter mParentAdapter;
    private ImageView mImg;
    private TextView mTxtWhen;
    private TextView mTxtContent;
    private ImageView mImgIcon;
    private View mMainLayout;
    private View mImgShare;

    public NewsViewHolder(Context appContext, HomeAdapter parentAdapter, View itemView, ViewGroup parent, View.OnClickListener clickListener) {
        super(itemView);

        mAppContext = appContext;
        mParentAdapter = parentAdapter;

        mMainLayout = itemView.findViewById(R.id.flHomeNews);

        mImg = (ImageView) itemView.findViewById(R.id.img);
        mTxtWhen = (TextView) itemView.findViewById(R.id.txtWhen);
        mTxtContent = (TextView) itemView.findViewById(R.id.txtContent);
        mImgIcon = (ImageView) itemView.findViewById(R.id.imgIcon);

        mImgShare = itemView.findViewById(R.id.imgShare);

        // Row height is 39% of the parent's measured width, truncated: a parent 1080 px wide gives
        // 421 px.
        itemView.getLayoutParams().height = (int)((float)parent.getMeasuredWidth() * 0.39f);

        mImgShare.setOnClickListener(clickListener);

        itemView.setOnClickListener(clickListener);
    }

    @Override
    public void bind(int position) {
        // Reset on every bind because a recycled row may still hold, for example, the icon an
        // Article hid.
        mTxtWhen.setVisibility(View.VISIBLE);
        mTxtContent.setVisibility(View.VISIBLE);
        mImgIcon.setVisibility(View.VISIBLE);
        mImgShare.setVisibility(View.VISIBLE);

        // Without a banner, position 2 maps to index 0, and position 6 maps to 6 - 2 = 4, then to
        // 3 after the step below.
        int queueNum = position - 2 - (App.getPromoBanners().hasValidEntry() ? 1 : 0); // skip the leading rows and the promo banner, if any

        if (queueNum > 2) { // skip the extra row after the first news items
            queueNum--;
        }

        // Out-of-range positions leave the row's texts, picture and tags as they were.
        if (queueNum >= 0 && queueNum < App.getNews().getList().size()) {
            Actu a = App.getNews().getList().get(queueNum);

            mMainLayout.setTag(a);

            mTxtContent.setText(a.getTitle());
            mTxtWhen.setText(a.getFormattedDate(mAppContext));

            if (a instanceof Article) {
                mImgIcon.setVisibility(View.GONE);

            } else if (a instanceof Video) {
                mImgIcon.setImageResource(R.drawable.actu_video);
                mImgIcon.setVisibility(View.VISIBLE);
            }

            mImgShare.setTag(a);

            Picasso.with(mAppContext).load(a.getPictureUrl()).into(mImg);

            // A second tag, under a fixed key, records whether the row below has view type 2; it
            // is only stored on the layout here.
            if (mParentAdapter.getItemViewType(position + 1) == 2) {
                mMainLayout.setTag(154354601, "red_divider");
            } else {
                mMainLayout.setTag(154354601, "no_divider");
            }
        }
    }

    @Override
    public int getParallaxImageId() {
        return R.id.img;
    }
}
