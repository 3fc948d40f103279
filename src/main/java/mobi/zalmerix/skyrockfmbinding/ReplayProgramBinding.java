/*
 * Exposes four views of the replay_program layout: the image imgAbo, the container llEpisodes and
 * the text views txtProgram and txtSeeAll. Each instance comes from inflate, for a new hierarchy,
 * or from bind, for an existing one. Both routes end in the ViewDataBinding base, which returns
 * ReplayProgramBindingImpl with the final fields filled once.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Holds one programme of a replay group: name, subscribe button, its latest episodes and the see-all
 * link.
 */
public abstract class ReplayProgramBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgAbo;

  /**
   * Typed as LinearLayout, so callers can add or remove child views in it directly without a cast.
   */
  @NonNull
  public final android.widget.LinearLayout llEpisodes;

  @NonNull
  public final android.widget.TextView txtProgram;

  @NonNull
  public final android.widget.TextView txtSeeAll;

  /**
   * Views are taken in alphabetical order of field name, and subclasses must supply their slots to
   * match.
   */
  protected ReplayProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgAbo,
      android.widget.LinearLayout llEpisodes,
      android.widget.TextView txtProgram,
      android.widget.TextView txtSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAbo = imgAbo;
    this.llEpisodes = llEpisodes;
    this.txtProgram = txtProgram;
    this.txtSeeAll = txtSeeAll;
  }

  @NonNull
  public static ReplayProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root view takes its layout params from root
    // but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplayProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML to inflate and the binding class that is returned.
    return ViewDataBinding.<ReplayProgramBinding>inflateInternal(inflater, R.layout.replay_program, root, attachToRoot, component);
  }

  @NonNull
  public static ReplayProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplayProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container supplies layout params and the root stays detached.
    return ViewDataBinding.<ReplayProgramBinding>inflateInternal(inflater, R.layout.replay_program, null, false, component);
  }

  public static ReplayProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws ClassCastException if the view comes from another layout, since the lookup then yields
   * a different binding type.
   */
  @Deprecated
  public static ReplayProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a replay_program hierarchy for the cast to hold.
    return (ReplayProgramBinding)bind(component, view, R.layout.replay_program);
  }
}
