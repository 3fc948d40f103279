/*
 * Declares the typed binding for the main_activity_cover_item layout. It exposes five views as
 * final fields and offers static inflate and bind entry points that cast the library's result to
 * this type. It declares no bound variables or setters, so it provides typed access to the views
 * only. Each overload without a component forwards to the deprecated one, passing
 * DataBindingUtil's default component.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Binding class for the main_activity_cover_item layout.
 */
@SuppressWarnings("ALL")
public abstract class MainActivityCoverItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnVideo;
    @NonNull
    public final RoundedImageView imgCover1;
    @NonNull
    public final RoundedImageView imgCover2;
    @NonNull
    public final TextView txtVideo;
    @NonNull
    public final ViewSwitcher vSwitcher;

    /**
     * Stores the views exactly as given, with no null check. _localFieldCount is supplied by the
     * subclass.
     */
    protected MainActivityCoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AppCompatImageView btnVideo, RoundedImageView imgCover1,
                                           RoundedImageView imgCover2, TextView txtVideo,
                                           ViewSwitcher vSwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVideo = btnVideo;
        this.imgCover1 = imgCover1;
        this.imgCover2 = imgCover2;
        this.txtVideo = txtVideo;
        this.vSwitcher = vSwitcher;
    }

    /**
     * Inflates R.layout.main_activity_cover_item with the default component. The root and
     * attachToRoot arguments have the same meaning as in LayoutInflater.inflate.
     */
    @NonNull
    public static MainActivityCoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the binding returned by inflateInternal extending this class.
     */
    @Deprecated
    @NonNull
    public static MainActivityCoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MainActivityCoverItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_activity_cover_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the item is not attached and its root layout params are not
     * applied.
     */
    @NonNull
    public static MainActivityCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityCoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MainActivityCoverItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_activity_cover_item, null, false, component);
    }

    /**
     * The view must be the root of an inflated main_activity_cover_item layout.
     */
    public static mobi.zalmerix.skyrockfmbinding.MainActivityCoverItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for the view through the base class bind helper, then casts
     * it.
     */
    @Deprecated
    public static mobi.zalmerix.skyrockfmbinding.MainActivityCoverItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainActivityCoverItemBinding)bind(component, view, R.layout.main_activity_cover_item);
    }
}
