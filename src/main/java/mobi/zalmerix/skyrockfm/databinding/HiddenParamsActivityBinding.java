/*
 * Holds typed references to the views of the hidden_params_activity layout: a ScrollView root plus
 * five EditTexts, one ToggleButton and thirteen TextViews. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up each child by id, stops at the first one that is
 * absent, and otherwise passes all nineteen to the private constructor. Callers therefore get
 * either a binding whose fields are all non-null or an exception. No view is looked up again after
 * construction, and getRoot returns the same root each time.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class HiddenParamsActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ScrollView, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText edtBufferForPlaybackAfterRebufferMs;

  @NonNull
  public final EditText edtBufferForPlaybackMs;

  @NonNull
  public final EditText edtHost;

  @NonNull
  public final EditText edtMaxBufferMs;

  @NonNull
  public final EditText edtMinBufferMs;

  @NonNull
  public final TextView iBufferForPlaybackAfterRebufferMs;

  @NonNull
  public final TextView iBufferForPlaybackMs;

  @NonNull
  public final TextView iMaxBufferMs;

  @NonNull
  public final TextView iMinBufferMs;

  @NonNull
  public final ToggleButton tglPub;

  @NonNull
  public final TextView txtBufferForPlaybackAfterRebufferMs;

  @NonNull
  public final TextView txtBufferForPlaybackMs;

  @NonNull
  public final TextView txtBufferMs;

  @NonNull
  public final TextView txtHost;

  @NonNull
  public final TextView txtMaxBufferMs;

  @NonNull
  public final TextView txtMinBufferMs;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUrlStream;

  /**
   * Private, and in this class called only from bind, which has already checked every argument
   * against null. It only stores the references.
   */
  private HiddenParamsActivityBinding(@NonNull ScrollView rootView,
      @NonNull EditText edtBufferForPlaybackAfterRebufferMs,
      @NonNull EditText edtBufferForPlaybackMs, @NonNull EditText edtHost,
      @NonNull EditText edtMaxBufferMs, @NonNull EditText edtMinBufferMs,
      @NonNull TextView iBufferForPlaybackAfterRebufferMs, @NonNull TextView iBufferForPlaybackMs,
      @NonNull TextView iMaxBufferMs, @NonNull TextView iMinBufferMs, @NonNull ToggleButton tglPub,
      @NonNull TextView txtBufferForPlaybackAfterRebufferMs,
      @NonNull TextView txtBufferForPlaybackMs, @NonNull TextView txtBufferMs,
      @NonNull TextView txtHost, @NonNull TextView txtMaxBufferMs, @NonNull TextView txtMinBufferMs,
      @NonNull TextView txtReset, @NonNull TextView txtTitle, @NonNull TextView txtUrlStream) {
    this.rootView = rootView;
    this.edtBufferForPlaybackAfterRebufferMs = edtBufferForPlaybackAfterRebufferMs;
    this.edtBufferForPlaybackMs = edtBufferForPlaybackMs;
    this.edtHost = edtHost;
    this.edtMaxBufferMs = edtMaxBufferMs;
    this.edtMinBufferMs = edtMinBufferMs;
    this.iBufferForPlaybackAfterRebufferMs = iBufferForPlaybackAfterRebufferMs;
    this.iBufferForPlaybackMs = iBufferForPlaybackMs;
    this.iMaxBufferMs = iMaxBufferMs;
    this.iMinBufferMs = iMinBufferMs;
    this.tglPub = tglPub;
    this.txtBufferForPlaybackAfterRebufferMs = txtBufferForPlaybackAfterRebufferMs;
    this.txtBufferForPlaybackMs = txtBufferForPlaybackMs;
    this.txtBufferMs = txtBufferMs;
    this.txtHost = txtHost;
    this.txtMaxBufferMs = txtMaxBufferMs;
    this.txtMinBufferMs = txtMinBufferMs;
    this.txtReset = txtReset;
    this.txtTitle = txtTitle;
    this.txtUrlStream = txtUrlStream;
  }

  /**
   * Returns the ScrollView stored at construction, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere. The caller must add it to a window or view itself.
   */
  @NonNull
  public static HiddenParamsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false. The parent is passed only so
   * LayoutInflater can build layout params for the root. Attaching is done separately with
   * addView, so bind still receives the layout's own root and not the parent that inflate would
   * return when attaching. When attachToParent is true the parent must be non-null, because
   * addView is called on it directly.
   */
  @NonNull
  public static HiddenParamsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hidden_params_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, including one inflated elsewhere. Lookups
   * run in field order and only the first absent id is reported: if both edtHost and tglPub were
   * missing, the message would name edtHost because it is checked first. findViewById matches the
   * root itself as well as any descendant. A view found under the right id but of another class
   * fails with ClassCastException at its assignment, not with the NullPointerException below.
   */
  @NonNull
  public static HiddenParamsActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // A miss on this first lookup reports edtBufferForPlaybackAfterRebufferMs, and none of the
      // eighteen later views is searched.
      id = R.id.edtBufferForPlaybackAfterRebufferMs;
      EditText edtBufferForPlaybackAfterRebufferMs = rootView.findViewById(id);
      if (edtBufferForPlaybackAfterRebufferMs == null) {
        break missingId;
      }

      id = R.id.edtBufferForPlaybackMs;
      EditText edtBufferForPlaybackMs = rootView.findViewById(id);
      if (edtBufferForPlaybackMs == null) {
        break missingId;
      }

      id = R.id.edtHost;
      EditText edtHost = rootView.findViewById(id);
      if (edtHost == null) {
        break missingId;
      }

      id = R.id.edtMaxBufferMs;
      EditText edtMaxBufferMs = rootView.findViewById(id);
      if (edtMaxBufferMs == null) {
        break missingId;
      }

      id = R.id.edtMinBufferMs;
      EditText edtMinBufferMs = rootView.findViewById(id);
      if (edtMinBufferMs == null) {
        break missingId;
      }

      id = R.id.iBufferForPlaybackAfterRebufferMs;
      TextView iBufferForPlaybackAfterRebufferMs = rootView.findViewById(id);
      if (iBufferForPlaybackAfterRebufferMs == null) {
        break missingId;
      }

      id = R.id.iBufferForPlaybackMs;
      TextView iBufferForPlaybackMs = rootView.findViewById(id);
      if (iBufferForPlaybackMs == null) {
        break missingId;
      }

      id = R.id.iMaxBufferMs;
      TextView iMaxBufferMs = rootView.findViewById(id);
      if (iMaxBufferMs == null) {
        break missingId;
      }

      id = R.id.iMinBufferMs;
      TextView iMinBufferMs = rootView.findViewById(id);
      if (iMinBufferMs == null) {
        break missingId;
      }

      id = R.id.tglPub;
      ToggleButton tglPub = rootView.findViewById(id);
      if (tglPub == null) {
        break missingId;
      }

      id = R.id.txtBufferForPlaybackAfterRebufferMs;
      TextView txtBufferForPlaybackAfterRebufferMs = rootView.findViewById(id);
      if (txtBufferForPlaybackAfterRebufferMs == null) {
        break missingId;
      }

      id = R.id.txtBufferForPlaybackMs;
      TextView txtBufferForPlaybackMs = rootView.findViewById(id);
      if (txtBufferForPlaybackMs == null) {
        break missingId;
      }

      id = R.id.txtBufferMs;
      TextView txtBufferMs = rootView.findViewById(id);
      if (txtBufferMs == null) {
        break missingId;
      }

      id = R.id.txtHost;
      TextView txtHost = rootView.findViewById(id);
      if (txtHost == null) {
        break missingId;
      }

      id = R.id.txtMaxBufferMs;
      TextView txtMaxBufferMs = rootView.findViewById(id);
      if (txtMaxBufferMs == null) {
        break missingId;
      }

      id = R.id.txtMinBufferMs;
      TextView txtMinBufferMs = rootView.findViewById(id);
      if (txtMinBufferMs == null) {
        break missingId;
      }

      id = R.id.txtReset;
      TextView txtReset = rootView.findViewById(id);
      if (txtReset == null) {
        break missingId;
      }

      // This id comes from the mobi.zalmerix.ZalmerixFM R class, not the mobi.zalmerix.skyrockfm one
      // used for the other views.
      id = mobi.zalmerix.ZalmerixFM.R.id.txtTitle;
      // The lookup succeeds only if the title view in this layout carries an id equal to this
      // constant. HomeCategTitleItemBinding uses the same constant for its txtTitle.
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUrlStream;
      TextView txtUrlStream = rootView.findViewById(id);
      if (txtUrlStream == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the view passed to bind is not a ScrollView, for example a container that merely holds
      // this layout somewhere inside it.
      return new HiddenParamsActivityBinding((ScrollView) rootView,
          edtBufferForPlaybackAfterRebufferMs, edtBufferForPlaybackMs, edtHost, edtMaxBufferMs,
          edtMinBufferMs, iBufferForPlaybackAfterRebufferMs, iBufferForPlaybackMs, iMaxBufferMs,
          iMinBufferMs, tglPub, txtBufferForPlaybackAfterRebufferMs, txtBufferForPlaybackMs,
          txtBufferMs, txtHost, txtMaxBufferMs, txtMinBufferMs, txtReset, txtTitle, txtUrlStream);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the id resource and not a bare integer. The local missingId shares its name with the block
    // label, which Java allows because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though nothing null was dereferenced, so code
    // that handles a failed bind has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
