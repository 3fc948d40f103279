/*
 * Declares the typed view fields of the blocklist row layout and the static ways to get a binding
 * for it. The inflate overloads build the R.layout.blocklist_item hierarchy, and bind wraps a view
 * that is already inflated. Each overload uses the default binding component unless one is passed
 * in. The fields are final, so a binding always refers to the views it was created with.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class BlocklistItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnUnblock;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clProfile;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgProfile;
    @NonNull
    public final android.widget.ProgressBar prg;
    @NonNull
    public final View separator;
    @NonNull
    public final android.widget.TextView txtUsername;

    /**
     * localFieldCount is the number of observable slots the subclass will use.
     * BlocklistItemBindingImpl passes 0.
     */
    protected BlocklistItemBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.TextView btnUnblock
        , android.widget.CheckBox checkBox
        , androidx.constraintlayout.widget.ConstraintLayout clProfile
        , com.makeramen.roundedimageview.RoundedImageView imgProfile
        , android.widget.ProgressBar prg
        , android.view.View separator
        , android.widget.TextView txtUsername
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnUnblock = btnUnblock;
        this.checkBox = checkBox;
        this.clProfile = clProfile;
        this.imgProfile = imgProfile;
        this.prg = prg;
        this.separator = separator;
        this.txtUsername = txtUsername;
    }

    /**
     * With attachToRoot true the row is added to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static BlocklistItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlocklistItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BlocklistItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.blocklist_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned row is not attached to any view group.
     */
    @NonNull
    public static BlocklistItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlocklistItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (BlocklistItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.blocklist_item, null, false, component);
    }
    /**
     * Binds a view already inflated from blocklist_item instead of inflating a new one.
     */
    public static BlocklistItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlocklistItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (BlocklistItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.blocklist_item);
    }
}
