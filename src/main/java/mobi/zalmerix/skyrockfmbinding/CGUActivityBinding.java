/*
 * Base binding for the cgu_activity layout. It holds the close button, the progress bar, two text
 * views and the SettingsViewModel variable. Its inflate and bind entry points use the default
 * binding component unless one is given. A subclass must implement setVModel so that storing the
 * model also schedules a rebind, while getVModel only returns the stored field.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class CGUActivityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnClose;
    @NonNull
    public final android.widget.ProgressBar prg;
    @NonNull
    public final TextView txtPolicy;
    @NonNull
    public final TextView txtTitle;
    // variables
    @Bindable
    protected mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel mVModel;

    protected CGUActivityBinding(Object bindingComponent, View root_, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnClose
        , android.widget.ProgressBar prg
        , TextView txtPolicy
        , TextView txtTitle
    ) {
        // localFieldCount tells the base class how many observable slots to reserve.
        // CGUActivityBindingImpl passes 1, for the loading LiveData.
        super(bindingComponent, root_, localFieldCount);
        this.btnClose = btnClose;
        this.prg = prg;
        this.txtPolicy = txtPolicy;
        this.txtTitle = txtTitle;
    }
    /**
     * Abstract so that the subclass can set its own dirty bit and request a rebind when it stores
     * the model.
     */
    public abstract void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel VModel);
    @Nullable
    public mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel getVModel() {
        return mVModel;
    }

    /**
     * With attachToRoot true the layout is added to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static CGUActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CGUActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CGUActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cgu_activity, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned hierarchy is not attached to any view group.
     */
    @NonNull
    public static CGUActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CGUActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (CGUActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cgu_activity, null, false, component);
    }
    /**
     * Binds a view already inflated from cgu_activity instead of inflating a new one.
     */
    public static CGUActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CGUActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CGUActivityBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.cgu_activity);
    }
}
