/*
 * Binds the home list's promo banner row to the first entry of App.getPromoBanners(), showing its
 * picture and title, plus the category colour, label and icon when a category exists. The
 * constructor caches the child views and puts the caller's click listener on the banner layout.
 * bind stores the shown Article as that layout's tag, so the shared listener can read which
 * article was tapped.
 */
package mobi.zalmerix.ZalmerixFM.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.entity.Article;

public class PromoBannerViewHolder extends HomeViewHolder {

    private View mMainLayout;

    private Context mAppContext;

    private ImageView mImg;
    
    private TextView mTxtType;
    private TextView mTxtContent;
    private ImageView mImgIcon;

    public PromoBannerViewHolder(Context appContext, View root, View.OnClickListener onClickListener) {
        super(root);
        mAppContext = appContext;
        mMainLayout = root.findViewById(R.id.llPromoBanner);
        mImg = (ImageView) root.findViewById(R.id.img);
        mTxtType = (TextView) root.findViewById(R.id.txtType);
        mTxtContent = (TextView) root.findViewById(R.id.txtContent);
        mImgIcon = (ImageView) root.findViewById(R.id.imgIcon);
        mMainLayout.setOnClickListener(onClickListener);
    }


    @Override
    public void bind(int position) {
        // When hasValidEntry() is false nothing is touched, so the views keep whatever they last
        // showed.
        if (App.getPromoBanners().hasValidEntry()){
            Article article = (Article) App.getPromoBanners().getList().get(0);
            mMainLayout.setTag(article);
            
            // Without a category, the background, type label and icon keep their previous values.
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse.
            if (article.getCategory() != null){
            	mMainLayout.setBackgroundColor(Color.parseColor(article.getCategory().getColor()));
            	mTxtType.setText(article.getCategory().getTitle());
            	Picasso.with(mAppContext).load(article.getCategory().getIconUrl()).into(mImgIcon);
            }

            Picasso.with(mAppContext).load(article.getPictureUrl()).into(mImg);
            mTxtContent.setText(article.getTitle());
        }
    }
}
