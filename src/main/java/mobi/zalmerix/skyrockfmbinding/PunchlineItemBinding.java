/*
 * Binding for the punchline_item layout, which has no bound variables. It exposes seven views of
 * one item as final fields for caller code to fill, and offers the same inflate and bind entry
 * points as the other bindings here. The views are set once in the constructor and never replaced,
 * so one binding keeps the same view references for its whole life.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class PunchlineItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundedImageView imgArtist;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final TextView txtArtist;

  @NonNull
  public final TextView txtPunchline;

  @NonNull
  public final AppCompatImageView vSelected;

  /**
   * The implementation passes 0 for _localFieldCount because this layout observes nothing, so
   * every view value must come from caller code.
   */
  protected PunchlineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, RoundedImageView imgArtist, LinearLayout llFrame, ProgressBar prg,
      TextView txtArtist, TextView txtPunchline, AppCompatImageView vSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.imgArtist = imgArtist;
    this.llFrame = llFrame;
    this.prg = prg;
    this.txtArtist = txtArtist;
    this.txtPunchline = txtPunchline;
    this.vSelected = vSelected;
  }

  @NonNull
  public static PunchlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Passing a parent with attachToRoot false gives correct layout
    // params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PunchlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result be returned as
    // PunchlineItemBinding without a cast.
    return ViewDataBinding.<PunchlineItemBinding>inflateInternal(inflater, R.layout.punchline_item, root, attachToRoot, component);
  }

  @NonNull
  public static PunchlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PunchlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item's root view gets no layout params from a container.
    return ViewDataBinding.<PunchlineItemBinding>inflateInternal(inflater, R.layout.punchline_item, null, false, component);
  }

  public static PunchlineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PunchlineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so view is expected to be the root of a punchline_item layout.
    return (PunchlineItemBinding)bind(component, view, R.layout.punchline_item);
  }
}
