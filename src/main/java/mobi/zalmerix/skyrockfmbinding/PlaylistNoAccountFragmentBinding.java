/*
 * Declares the binding for the playlist_no_account_fragment layout. It holds the PlaylistViewModel
 * in mVModel, leaves setVModel to the subclass, and offers static inflate and bind methods that
 * all reach ViewDataBinding with R.layout.playlist_no_account_fragment. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). No view is exposed as a field.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Binding of the playlist screen shown without an account; its buttons only call the view model.
 */
public abstract class PlaylistNoAccountFragmentBinding extends ViewDataBinding {
  @Bindable
  protected mobi.zalmerix.skyrockfm.ui.playlist.PlaylistViewModel mVModel;

  protected PlaylistNoAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so that storing the model can also mark it dirty and schedule a rebind.
   */
  public abstract void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.playlist.PlaylistViewModel vModel);

  @Nullable
  public mobi.zalmerix.skyrockfm.ui.playlist.PlaylistViewModel getVModel() {
    // Returns null until setVModel has been called.
    return mVModel;
  }

  @NonNull
  public static PlaylistNoAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistNoAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new hierarchy is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<PlaylistNoAccountFragmentBinding>inflateInternal(inflater, R.layout.playlist_no_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlaylistNoAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistNoAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view.
    return ViewDataBinding.<PlaylistNoAccountFragmentBinding>inflateInternal(inflater, R.layout.playlist_no_account_fragment, null, false, component);
  }

  public static PlaylistNoAccountFragmentBinding bind(@NonNull View view) {
    // Uses the default component; the view must already come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistNoAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a playlist_no_account_fragment hierarchy for the cast to hold.
    return (PlaylistNoAccountFragmentBinding)bind(component, view, R.layout.playlist_no_account_fragment);
  }
}
