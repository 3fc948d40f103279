/*
 * Binding for the punchline_edit_activity layout that gives callers its twelve views as final
 * fields and holds one ProfileEditViewModel variable named VModel. The static inflate overloads
 * build the view tree from that layout and bind it. The bind overloads attach to a view that is
 * already inflated. Both routes return the concrete binding that the data-binding runtime maps to
 * this layout. The model is changed through the abstract setVModel, whose subclass stores it and
 * schedules a rebind, and getVModel reads it back.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditViewModel;

public abstract class PunchlineEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearchPunchline;

  @NonNull
  public final RoundedImageView imageView41;

  @NonNull
  public final AppCompatImageView imageView42;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written only through setVModel. It may be null, in which case every view expression falls back
   * to its empty or default value.
   */
  @Bindable
  protected ProfileEditViewModel mVModel;

  /**
   * The subclass passes each view from its mapped bindings array, and each is stored once.
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected PunchlineEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearchPunchline, RoundedImageView imageView41, AppCompatImageView imageView42,
      LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar prg,
      RecyclerView recyclerView, TextView textView89, TextView textView90, TextView textView91,
      TextView textView92, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchPunchline = edtSearchPunchline;
    this.imageView41 = imageView41;
    this.imageView42 = imageView42;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.prg = prg;
    this.recyclerView = recyclerView;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.textView91 = textView91;
    this.textView92 = textView92;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setVModel(@Nullable ProfileEditViewModel VModel);

  @Nullable
  public ProfileEditViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static PunchlineEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot false, root only supplies
    // layout params and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PunchlineEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped, so binding adapters that need a custom component
    // receive it from here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.punchline_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PunchlineEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PunchlineEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PunchlineEditActivityBinding>inflateInternal(inflater, R.layout.punchline_edit_activity, null, false, component);
  }

  public static PunchlineEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PunchlineEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so view is expected to be the root of a punchline_edit_activity
    // layout.
    return (PunchlineEditActivityBinding)bind(component, view, R.layout.punchline_edit_activity);
  }
}
