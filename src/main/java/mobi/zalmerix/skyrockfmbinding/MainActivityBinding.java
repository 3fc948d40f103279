/*
 * Declares the typed binding for the main_activity layout. It holds final references to the
 * layout's views and the view-model variable. Static inflate and bind entry points cast the
 * library's result to this type. Subclasses pass the views to the protected constructor, implement
 * setVModel, and perform the view updates. Each inflate or bind overload without a component
 * forwards to the deprecated overload that takes one, passing DataBindingUtil's default component.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel;

/**
 * Binding class for the main_activity layout.
 */
@SuppressWarnings("ALL")
public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btnChat;
    @NonNull
    public final Button btnHome;
    @Nullable
    public final AppCompatImageView btnLike;
    @NonNull
    public final Button btnMenu;
    @Nullable
    public final AppCompatImageView btnNext;
    @Nullable
    public final AppCompatImageView btnPlayPauseSmall;
    @NonNull
    public final Button btnReplays;
    @NonNull
    public final Button btnVideos;
    @Nullable
    public final ConstraintLayout flChat;
    @Nullable
    public final FrameLayout flHome;
    @Nullable
    public final ConstraintLayout flMenu;
    @Nullable
    public final ConstraintLayout flReplays;
    @Nullable
    public final FrameLayout flVideos;
    @Nullable
    public final RoundedImageView imgCover;
    @Nullable
    public final AppCompatImageView imgPlayerBackground;
    /**
     * Held as a plain View, so code that needs a specific layout type has to cast it.
     */
    @NonNull
    public final View llMenu;
    @NonNull
    public final FrameLayout mainFragmentContainer;
    @Nullable
    public final ConstraintLayout miniPlayer;
    @NonNull
    public final FrameLayout playerFragmentContainer;
    @Nullable
    public final ProgressBar prgPlayPause;
    @Nullable
    public final ConstraintLayout rootCoordinatorLayout;
    /**
     * In the sw710dp variant this is the root view, taken from binding slot 0. The other root
     * field, rootCoordinatorLayout, is passed as null there.
     */
    @Nullable
    public final CoordinatorLayout rootCoordinatorLayout720dp;
    @Nullable
    public final TextView txtArtistMini;
    @Nullable
    public final TextView txtTitleMini;
    /**
     * Read by the subclass's executeBindings. Write it only through setVModel, which also marks
     * the bindings dirty. Assigning the field directly would leave the views showing the old
     * model.
     */
    @Bindable
    protected MainActivityViewModel mVModel;

    /**
     * Stores each view exactly as given, with no null check. _localFieldCount is the number of
     * observable slots the subclass watches; the sw710dp variant passes 3, one per indicator
     * LiveData.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button btnChat, Button btnHome, AppCompatImageView btnLike,
                                  Button btnMenu, AppCompatImageView btnNext,
                                  AppCompatImageView btnPlayPauseSmall, Button btnReplays,
                                  Button btnVideos, ConstraintLayout flChat, FrameLayout flHome,
                                  ConstraintLayout flMenu, ConstraintLayout flReplays,
                                  FrameLayout flVideos, RoundedImageView imgCover,
                                  AppCompatImageView imgPlayerBackground, View llMenu,
                                  FrameLayout mainFragmentContainer,
                                  ConstraintLayout miniPlayer,
                                  FrameLayout playerFragmentContainer,
                                  ProgressBar prgPlayPause, ConstraintLayout rootCoordinatorLayout,
                                  CoordinatorLayout rootCoordinatorLayout720dp,
                                  TextView txtArtistMini, TextView txtTitleMini) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChat = btnChat;
        this.btnHome = btnHome;
        this.btnLike = btnLike;
        this.btnMenu = btnMenu;
        this.btnNext = btnNext;
        this.btnPlayPauseSmall = btnPlayPauseSmall;
        this.btnReplays = btnReplays;
        this.btnVideos = btnVideos;
        this.flChat = flChat;
        this.flHome = flHome;
        this.flMenu = flMenu;
        this.flReplays = flReplays;
        this.flVideos = flVideos;
        this.imgCover = imgCover;
        this.imgPlayerBackground = imgPlayerBackground;
        this.llMenu = llMenu;
        this.mainFragmentContainer = mainFragmentContainer;
        this.miniPlayer = miniPlayer;
        this.playerFragmentContainer = playerFragmentContainer;
        this.prgPlayPause = prgPlayPause;
        this.rootCoordinatorLayout = rootCoordinatorLayout;
        this.rootCoordinatorLayout720dp = rootCoordinatorLayout720dp;
        this.txtArtistMini = txtArtistMini;
        this.txtTitleMini = txtTitleMini;
    }

    /**
     * Returns the model last passed to setVModel, or null if none has been set yet.
     */
    @Nullable
    public MainActivityViewModel getVModel() {
        return mVModel;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind. Null is accepted; in
     * the sw710dp variant it hides every indicator and removes the button click listeners.
     */
    public abstract void setVModel(@Nullable MainActivityViewModel vModel);

    /**
     * Inflates R.layout.main_activity with the default component. The root and attachToRoot
     * arguments have the same meaning as in LayoutInflater.inflate.
     */
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal returns the binding created for the inflated layout. The cast relies on that
     * binding extending this class.
     */
    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is not attached. The layout params on the layout's root
     * element are not applied.
     */
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, null, false, component);
    }

    /**
     * The view must be the root of an already inflated main_activity layout; the default component
     * is used.
     */
    public static mobi.zalmerix.skyrockfmbinding.MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for the view through the base class bind helper and casts it
     * to this type.
     */
    @Deprecated
    public static mobi.zalmerix.skyrockfmbinding.MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainActivityBinding)bind(component, view, R.layout.main_activity);
    }
}
