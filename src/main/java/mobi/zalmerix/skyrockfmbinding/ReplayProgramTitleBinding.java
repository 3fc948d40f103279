/*
 * Gives typed access to the two views of the replay_program_title layout, imgAbo and txtProgram,
 * and creates or wraps that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.replay_program_title, and both bind overloads end in ViewDataBinding.bind with the
 * same id. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). A concrete subclass maps the views and passes them to the
 * protected constructor, which stores them once.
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
 * Holds the title row of a replay programme: its name and the subscribe button.
 */
public abstract class ReplayProgramTitleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgAbo;

  @NonNull
  public final android.widget.TextView txtProgram;

  /**
   * The views arrive in the order imgAbo, txtProgram. Both fields are final, so a binding keeps
   * the same two views for its whole life.
   */
  protected ReplayProgramTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgAbo,
      android.widget.TextView txtProgram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAbo = imgAbo;
    this.txtProgram = txtProgram;
  }

  @NonNull
  public static ReplayProgramTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it, which is the form a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplayProgramTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReplayProgramTitleBinding>inflateInternal(inflater, R.layout.replay_program_title, root, attachToRoot, component);
  }

  @NonNull
  public static ReplayProgramTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplayProgramTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the layout's root are dropped when it is
    // inflated.
    return ViewDataBinding.<ReplayProgramTitleBinding>inflateInternal(inflater, R.layout.replay_program_title, null, false, component);
  }

  public static ReplayProgramTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplayProgramTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a replay_program_title hierarchy for the cast to hold.
    return (ReplayProgramTitleBinding)bind(component, view, R.layout.replay_program_title);
  }
}
