/*
 * Holds the five views of the recent-like item layout and builds itself either by inflating that
 * layout or by wrapping a view already inflated from it. Each overload without a component
 * argument delegates to the matching one that takes a component, passing DataBindingUtil's default
 * component. A subclass supplies the actual binding behaviour and the view instances through the
 * constructor.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class ProfileRecentLikeItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMedia;
    @NonNull
    public final RoundedImageView img;
    @NonNull
    public final AppCompatImageView imgLiked;
    @NonNull
    public final TextView txtArtist;
    @NonNull
    public final TextView txtSongTitle;

    protected ProfileRecentLikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clMedia,
        RoundedImageView img,
        AppCompatImageView imgLiked,
        TextView txtArtist,
        TextView txtSongTitle
    ) {
        // The local field count tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.clMedia = clMedia;
        this.img = img;
        this.imgLiked = imgLiked;
        this.txtArtist = txtArtist;
        this.txtSongTitle = txtSongTitle;
    }

    @NonNull
    public static ProfileRecentLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and with attachToRoot true the inflated view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileRecentLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileRecentLikeItemBinding>inflateInternal(inflater, R.layout.profile_recent_like_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileRecentLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileRecentLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached and without
        // layout parameters taken from a parent.
        return ViewDataBinding.<ProfileRecentLikeItemBinding>inflateInternal(inflater, R.layout.profile_recent_like_item, null, false, component);
    }

    public static ProfileRecentLikeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileRecentLikeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves a binding for this layout id from the view, and the result is
        // cast to this type.
        return (ProfileRecentLikeItemBinding)bind(component, view, R.layout.profile_recent_like_item);
    }
}
