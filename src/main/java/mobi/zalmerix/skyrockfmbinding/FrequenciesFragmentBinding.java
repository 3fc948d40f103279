/*
 * Holds typed references to the views of the frequencies_fragment layout and to the
 * FrequenciesViewModel bound to them. Callers get an instance from one of the static inflate or
 * bind methods, and each of them passes that layout id to ViewDataBinding. The concrete
 * FrequenciesFragmentBindingImpl then fills every final view field once, in its constructor. After
 * that, setVModel attaches the view model, and the subclass sends back-button clicks to it.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.frequencies.FrequenciesViewModel;

public abstract class FrequenciesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOK;
    @NonNull
    public final AppCompatImageView btnPrevious;
    @NonNull
    public final EditText edtDpt;
    @NonNull
    public final LinearLayout llList;
    @NonNull
    public final ProgressBar prg;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Spinner spnRadios;
    @NonNull
    public final TextView textView43;
    @NonNull
    public final TextView textView546;
    @NonNull
    public final TextView textView547;
    @NonNull
    public final TextView textView548;
    @NonNull
    public final TextView txtNoResults;
    @NonNull
    public final TextView txtTitle;
    @Bindable
    protected FrequenciesViewModel mVModel;

    /**
     * Receives each view already found in the inflated hierarchy. _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve, and the Impl passes 0 because it
     * watches no observable fields.
     */
    protected FrequenciesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnOK, AppCompatImageView btnPrevious, EditText edtDpt, LinearLayout llList,
        ProgressBar prg, RecyclerView recyclerView, Spinner spnRadios, TextView textView43,
        TextView textView546, TextView textView547, TextView textView548, TextView txtNoResults,
        TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOK = btnOK;
        this.btnPrevious = btnPrevious;
        this.edtDpt = edtDpt;
        this.llList = llList;
        this.prg = prg;
        this.recyclerView = recyclerView;
        this.spnRadios = spnRadios;
        this.textView43 = textView43;
        this.textView546 = textView546;
        this.textView547 = textView547;
        this.textView548 = textView548;
        this.txtNoResults = txtNoResults;
        this.txtTitle = txtTitle;
    }

    /**
     * The subclass also marks the binding dirty and schedules a rebind here, so the view model
     * must be assigned through this method and not by writing mVModel directly.
     */
    public abstract void setVModel(@Nullable FrequenciesViewModel VModel);

    @Nullable
    public FrequenciesViewModel getVModel() {
        return mVModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add
     * getRoot() to a parent itself.
     */
    @NonNull
    public static FrequenciesFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrequenciesFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrequenciesFragmentBinding>inflateInternal(inflater, R.layout.frequencies_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and no attachment, so the root gets layout parameters only when
     * the caller adds it to a container.
     */
    @NonNull
    public static FrequenciesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrequenciesFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FrequenciesFragmentBinding>inflateInternal(inflater, R.layout.frequencies_fragment, null, false, component);
    }
    /**
     * view must be the root of an already inflated frequencies_fragment layout; the cast on the
     * result relies on that layout id matching this class.
     */
    public static FrequenciesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrequenciesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrequenciesFragmentBinding)bind(component, view, R.layout.frequencies_fragment);
    }
}
