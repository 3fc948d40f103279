/*
 * Shows a replay group's banner image, or hides the image when there is no group; the second bind
 * loads any image URL straight into the same view. When a click listener was supplied, the group
 * id becomes the image's tag so the listener can tell which group was tapped.
 */
package mobi.zalmerix.ZalmerixFM.adapter.replay;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.entity.ReplayGroup;

public class GroupBannerViewHolder extends RecyclerView.ViewHolder {

    private final ImageView mImageView;
    private final Context mAppContext;
    private final View.OnClickListener mOnClickListener;

    public GroupBannerViewHolder(Context appContext, View view, View.OnClickListener onClickListener) {
        super(view);

        mAppContext = appContext;
        mImageView = (ImageView) view.findViewById(R.id.img);
        mOnClickListener = onClickListener;
    }

    public void bind(ReplayGroup group) {

        if (group == null)
            mImageView.setVisibility(View.GONE);
        else{
            mImageView.setVisibility(View.VISIBLE);
            Picasso.with(mAppContext).load(group.getBanner640()).into(mImageView);

            // Without a listener, the image gets neither a tag nor click handling.
            if (mOnClickListener != null){
                mImageView.setTag(group.getId());
                mImageView.setOnClickListener(mOnClickListener);
            }
        }
    }

    public void bind(String img) {

        mImageView.setVisibility(View.VISIBLE);
        Picasso.with(mAppContext).load(img).into(mImageView);
    }
}
