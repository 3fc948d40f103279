/*
 * Holds typed references to the four views of the frequency_item layout, which takes no binding
 * variables. Instances come from the static inflate methods, which inflate that layout through
 * ViewDataBinding, or from bind on an existing root view. FrequencyItemBindingImpl supplies the
 * views to the constructor. The text views are public final fields, so whoever creates the binding
 * sets their contents directly.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class FrequencyItemBinding extends ViewDataBinding {
    /**
     * The root view of the item layout; the subclass passes bindings[0] here.
     */
    @NonNull
    public final LinearLayout llFrequency;
    @NonNull
    public final TextView txtCity;
    @NonNull
    public final TextView txtDpt;
    @NonNull
    public final TextView txtFrequency;

    /**
     * The subclass passes 0 for _localFieldCount because this layout observes nothing.
     */
    protected FrequencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llFrequency, TextView txtCity, TextView txtDpt, TextView txtFrequency) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFrequency = llFrequency;
        this.txtCity = txtCity;
        this.txtDpt = txtDpt;
        this.txtFrequency = txtFrequency;
    }

    /**
     * Pass the container as root with attachToRoot false to get its layout parameters without
     * adding the view; the caller then adds getRoot() itself.
     */
    @NonNull
    public static FrequencyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrequencyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrequencyItemBinding>inflateInternal(inflater, R.layout.frequency_item, root, attachToRoot, component);
    }
    @NonNull
    public static FrequencyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrequencyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FrequencyItemBinding>inflateInternal(inflater, R.layout.frequency_item, null, false, component);
    }
    /**
     * view must be the root of an inflated frequency_item layout for the cast in the overload
     * below to hold.
     */
    public static FrequencyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrequencyItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrequencyItemBinding)bind(component, view, R.layout.frequency_item);
    }
}
