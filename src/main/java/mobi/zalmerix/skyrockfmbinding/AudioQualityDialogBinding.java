/*
 * Exposes the views of the audio quality dialog layout as typed final fields: one radio button,
 * one row container and one text label for each of three quality levels. The static inflate
 * methods create a new view tree from R.layout.audioquality_dialog, and bind wraps a tree that
 * already exists. Both paths go through ViewDataBinding, which builds the binding object for that
 * layout and passes the views it found through the protected constructor. No bindable variables
 * are declared, so the class only provides view lookup and does not display data.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class AudioQualityDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rdoQualityHigh;

  @NonNull
  public final RadioButton rdoQualityHigher;

  @NonNull
  public final RadioButton rdoQualityLow;

  @NonNull
  public final LinearLayout rlQualityHigh;

  @NonNull
  public final LinearLayout rlQualityHigher;

  @NonNull
  public final LinearLayout rlQualityLow;

  @NonNull
  public final TextView txtQualityHigh;

  @NonNull
  public final TextView txtQualityHigher;

  @NonNull
  public final TextView txtQualityLow;

  /**
   * Each view arrives already located and is stored once in a final field. The binding component,
   * root and local field count are handed to the base class unchanged.
   */
  protected AudioQualityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rdoQualityHigh, RadioButton rdoQualityHigher, RadioButton rdoQualityLow,
      LinearLayout rlQualityHigh, LinearLayout rlQualityHigher, LinearLayout rlQualityLow,
      TextView txtQualityHigh, TextView txtQualityHigher, TextView txtQualityLow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rdoQualityHigh = rdoQualityHigh;
    this.rdoQualityHigher = rdoQualityHigher;
    this.rdoQualityLow = rdoQualityLow;
    this.rlQualityHigh = rlQualityHigh;
    this.rlQualityHigher = rlQualityHigher;
    this.rlQualityLow = rlQualityLow;
    this.txtQualityHigh = txtQualityHigh;
    this.txtQualityHigher = txtQualityHigher;
    this.txtQualityLow = txtQualityLow;
  }

  /**
   * Supplies the default binding component from DataBindingUtil and inflates into the given
   * parent. When attachToRoot is false, the parent only supplies layout parameters and the caller
   * still has to add the returned root.
   */
  @NonNull
  public static AudioQualityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.audioquality_dialog through the base helper and returns it as this type; the
   * component may be null.
   */
  @Deprecated
  @NonNull
  public static AudioQualityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioQualityDialogBinding>inflateInternal(inflater, R.layout.audioquality_dialog, root, attachToRoot, component);
  }

  /**
   * Overload with no parent. It forwards the default component to the overload below, which
   * inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static AudioQualityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioQualityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioQualityDialogBinding>inflateInternal(inflater, R.layout.audioquality_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views; the default
   * component is supplied here.
   */
  public static AudioQualityDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioQualityDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed by the layout id and returns a general binding, hence the cast
    // to this type.
    return (AudioQualityDialogBinding)bind(component, view, R.layout.audioquality_dialog);
  }
}
