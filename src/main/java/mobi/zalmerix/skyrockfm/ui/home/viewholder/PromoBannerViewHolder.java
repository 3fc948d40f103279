/*
 * Shows the first promo banner article as one clickable block. bind fills the views only when
 * App's promo banners report a valid entry. It tags the layout with the article so the shared
 * click listener can tell what was tapped. The picture, and the category icon when there is a
 * category, are loaded with Picasso.
 */
package mobi.zalmerix.skyrockfm.ui.home.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.entity.Article;

public class PromoBannerViewHolder extends HomeViewHolder {
    private Context mAppContext;
    private View mMainLayout;
    private ImageView mImg;
    private ImageView mImgIcon;
    private TextView mTxtType;
    private TextView mTxtContent;

    public PromoBannerViewHolder(Context appContext, View itemView, View.OnClickListener onClickListener) {
        super(itemView);
        mAppContext = appContext;
        mMainLayout = itemView.findViewById(R.id.llPromoBanner);

        mImg = itemView.findViewById(mobi.zalmerix.ZalmerixFM.R.id.img);
        mTxtType = itemView.findViewById(R.id.txtType);
        mTxtContent = itemView.findViewById(R.id.txtContent);
        mImgIcon = itemView.findViewById(R.id.imgIcon);

        mMainLayout.setOnClickListener(onClickListener);
    }

    @Override
    public void bind(int position) {
        // Without a valid entry nothing is written, so the views keep whatever they showed before.
        if(App.getPromoBanners().hasValidEntry()){
            Article article = App.getPromoBanners().getList().get(0);
            mMainLayout.setTag(article);

            // Without a category the background, type text and icon are left unchanged;
            // Color.parseColor throws IllegalArgumentException if the category colour string
            // cannot be parsed.
            if(article.getCategory() != null){
                mMainLayout.setBackgroundColor(Color.parseColor(article.getCategory().getColor()));
                mTxtType.setText(article.getCategory().getTitle());
                Picasso.get()
                        .load(article.getCategory().getIconUrl())
                        .into(mImgIcon);
            }
            Picasso.get()
                    .load(article.getPictureUrl())
                    .into(mImg);
            mTxtContent.setText(article.getTitle());
        }
    }
}
