/*
 * Holds the views of the top-artists edit screen and the ProfileEditViewModel that drives them,
 * and creates itself by inflating the profile_edit_artists_activity layout or wrapping a view
 * already inflated from it. Overloads without a component argument delegate to the ones taking a
 * component, passing DataBindingUtil's default. Storing the model and rebinding when it changes is
 * left to the subclass through setVModel.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditViewModel;

public abstract class ProfileTopArtistsEditActivityBinding extends ViewDataBinding {
    @Bindable
    protected ProfileEditViewModel mVModel;
    @NonNull
    public final EditText edtSearchArtists;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final ProgressBar prg;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView rvTopArtists;
    @NonNull
    public final TextView textView90;
    @NonNull
    public final TextView txtTitle;
    protected ProfileTopArtistsEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edtSearchArtists,
        LinearLayout linearLayout2,
        ProgressBar prg,
        RecyclerView recyclerView,
        RecyclerView rvTopArtists,
        TextView textView90,
        TextView txtTitle
    ) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearchArtists = edtSearchArtists;
        this.linearLayout2 = linearLayout2;
        this.prg = prg;
        this.recyclerView = recyclerView;
        this.rvTopArtists = rvTopArtists;
        this.textView90 = textView90;
        this.txtTitle = txtTitle;
    }

    /**
     * Implementations store the model and schedule a rebind so the views reflect it.
     */
    public abstract void setVModel(@Nullable ProfileEditViewModel VModel);

    @Nullable
    public ProfileEditViewModel getVModel() {
        // Returns the model most recently passed to setVModel, or null if none was set.
        return mVModel;
    }

    @NonNull
    public static ProfileTopArtistsEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileTopArtistsEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; with attachToRoot true the inflated view is also added
        // to it.
        return ViewDataBinding.<ProfileTopArtistsEditActivityBinding>inflateInternal(inflater, R.layout.profile_edit_artists_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileTopArtistsEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileTopArtistsEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the view comes back detached.
        return ViewDataBinding.<ProfileTopArtistsEditActivityBinding>inflateInternal(inflater, R.layout.profile_edit_artists_activity, null, false, component);
    }

    public static ProfileTopArtistsEditActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileTopArtistsEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves a binding for this layout id from the view, and the result is
        // cast to this type.
        return (ProfileTopArtistsEditActivityBinding)bind(component, view, R.layout.profile_edit_artists_activity);
    }
}
