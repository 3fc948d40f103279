/*
 * Holds typed references to the views of the hidden settings layout, whose root is a ScrollView,
 * so a screen can reach its buttons, text inputs, labels, radio groups and toggle without repeated
 * lookups. An instance is built in one of two ways: either inflate overload creates the layout and
 * hands its root to bind, or a caller passes an already inflated root to bind directly. bind looks
 * up every required id in a fixed order and calls the private constructor only when all lookups
 * succeed. The first missing id ends the search with a NullPointerException naming that resource.
 * All view fields are final and set once, so an instance keeps the same views for its whole life.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;

/**
 * A view binding class for the layout file <code>res/layout/hidden_settings_fragment.xml</code>.
 */
public final class HiddenSettingsFragmentBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The view identified by <code>@+id/btnCrash</code>.
   */
  @NonNull
  public final Button btnCrash;

  /**
   * The view identified by <code>@+id/btnFormatDistance</code>.
   */
  @NonNull
  public final Button btnFormatDistance;

  /**
   * The view identified by <code>@+id/btnRateApp</code>.
   */
  @NonNull
  public final Button btnRateApp;

  /**
   * The view identified by <code>@+id/btnResetPrefs</code>.
   */
  @NonNull
  public final Button btnResetPrefs;

  /**
   * The view identified by <code>@+id/btnShowProfile</code>.
   */
  @NonNull
  public final Button btnShowProfile;

  /**
   * The view identified by <code>@+id/btnUpdateApiHosts</code>.
   */
  @NonNull
  public final Button btnUpdateApiHosts;

  /**
   * The view identified by <code>@+id/btnUpdateApp</code>.
   */
  @NonNull
  public final Button btnUpdateApp;

  /**
   * The view identified by <code>@+id/edtApi2020Host</code>.
   */
  @NonNull
  public final EditText edtApi2020Host;

  /**
   * The view identified by <code>@+id/edtBufferForPlaybackAfterRebufferMs</code>.
   */
  @NonNull
  public final EditText edtBufferForPlaybackAfterRebufferMs;

  /**
   * The view identified by <code>@+id/edtBufferForPlaybackMs</code>.
   */
  @NonNull
  public final EditText edtBufferForPlaybackMs;

  /**
   * The view identified by <code>@+id/edtDistance</code>.
   */
  @NonNull
  public final EditText edtDistance;

  /**
   * The view identified by <code>@+id/edtHost</code>.
   */
  @NonNull
  public final EditText edtHost;

  /**
   * The view identified by <code>@+id/edtMaxBufferMs</code>.
   */
  @NonNull
  public final EditText edtMaxBufferMs;

  /**
   * The view identified by <code>@+id/edtMinBufferMs</code>.
   */
  @NonNull
  public final EditText edtMinBufferMs;

  /**
   * The view identified by <code>@+id/edtShowProfile</code>.
   */
  @NonNull
  public final EditText edtShowProfile;

  /**
   * The view identified by <code>@+id/iBufferForPlaybackAfterRebufferMs</code>.
   */
  @NonNull
  public final TextView iBufferForPlaybackAfterRebufferMs;

  /**
   * The view identified by <code>@+id/iBufferForPlaybackMs</code>.
   */
  @NonNull
  public final TextView iBufferForPlaybackMs;

  /**
   * The view identified by <code>@+id/iMaxBufferMs</code>.
   */
  @NonNull
  public final TextView iMaxBufferMs;

  /**
   * The view identified by <code>@+id/iMinBufferMs</code>.
   */
  @NonNull
  public final TextView iMinBufferMs;

  /**
   * The view identified by <code>@+id/rgApi2020Host</code>.
   */
  @NonNull
  public final RadioGroup rgApi2020Host;

  /**
   * The view identified by <code>@+id/rgApiHost</code>.
   */
  @NonNull
  public final RadioGroup rgApiHost;

  /**
   * The view identified by <code>@+id/tglPub</code>.
   */
  @NonNull
  public final ToggleButton tglPub;

  /**
   * The view identified by <code>@+id/txtApi2020HostLabel</code>.
   */
  @NonNull
  public final TextView txtApi2020HostLabel;

  /**
   * The view identified by <code>@+id/txtApiHostLabel</code>.
   */
  @NonNull
  public final TextView txtApiHostLabel;

  /**
   * The view identified by <code>@+id/txtBufferForPlaybackAfterRebufferMs</code>.
   */
  @NonNull
  public final TextView txtBufferForPlaybackAfterRebufferMs;

  /**
   * The view identified by <code>@+id/txtBufferForPlaybackMs</code>.
   */
  @NonNull
  public final TextView txtBufferForPlaybackMs;

  /**
   * The view identified by <code>@+id/txtBufferMs</code>.
   */
  @NonNull
  public final TextView txtBufferMs;

  /**
   * The view identified by <code>@+id/txtDeviceWidthDp</code>.
   */
  @NonNull
  public final TextView txtDeviceWidthDp;

  /**
   * The view identified by <code>@+id/txtDistanceFormatted</code>.
   */
  @NonNull
  public final TextView txtDistanceFormatted;

  /**
   * The view identified by <code>@+id/txtFontScale</code>.
   */
  @NonNull
  public final TextView txtFontScale;

  /**
   * The view identified by <code>@+id/txtHost</code>.
   */
  @NonNull
  public final TextView txtHost;

  /**
   * The view identified by <code>@+id/txtMaxBufferMs</code>.
   */
  @NonNull
  public final TextView txtMaxBufferMs;

  /**
   * The view identified by <code>@+id/txtMinBufferMs</code>.
   */
  @NonNull
  public final TextView txtMinBufferMs;

  /**
   * The view identified by <code>@+id/txtReset</code>.
   */
  @NonNull
  public final TextView txtReset;

  /**
   * The view identified by <code>@+id/txtTitle</code>.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * The view identified by <code>@+id/txtUrlStream</code>.
   */
  @NonNull
  public final TextView txtUrlStream;

  /**
   * Private, so bind is the only way to obtain an instance. bind checks each view against null
   * before this call, which is what lets every parameter and field be marked NonNull.
   */
  private HiddenSettingsFragmentBinding(@NonNull ScrollView rootView, @NonNull Button btnCrash,
      @NonNull Button btnFormatDistance, @NonNull Button btnRateApp, @NonNull Button btnResetPrefs,
      @NonNull Button btnShowProfile, @NonNull Button btnUpdateApiHosts,
      @NonNull Button btnUpdateApp, @NonNull EditText edtApi2020Host,
      @NonNull EditText edtBufferForPlaybackAfterRebufferMs, @NonNull EditText edtBufferForPlaybackMs,
      @NonNull EditText edtDistance, @NonNull EditText edtHost, @NonNull EditText edtMaxBufferMs,
      @NonNull EditText edtMinBufferMs, @NonNull EditText edtShowProfile,
      @NonNull TextView iBufferForPlaybackAfterRebufferMs, @NonNull TextView iBufferForPlaybackMs,
      @NonNull TextView iMaxBufferMs, @NonNull TextView iMinBufferMs,
      @NonNull RadioGroup rgApi2020Host, @NonNull RadioGroup rgApiHost,
      @NonNull ToggleButton tglPub, @NonNull TextView txtApi2020HostLabel,
      @NonNull TextView txtApiHostLabel, @NonNull TextView txtBufferForPlaybackAfterRebufferMs,
      @NonNull TextView txtBufferForPlaybackMs, @NonNull TextView txtBufferMs,
      @NonNull TextView txtDeviceWidthDp, @NonNull TextView txtDistanceFormatted,
      @NonNull TextView txtFontScale, @NonNull TextView txtHost, @NonNull TextView txtMaxBufferMs,
      @NonNull TextView txtMinBufferMs, @NonNull TextView txtReset, @NonNull TextView txtTitle,
      @NonNull TextView txtUrlStream) {
    // The root is kept private and reached only through getRoot, while each child view below is a
    // public final field that callers read directly.
    this.rootView = rootView;
    this.btnCrash = btnCrash;
    this.btnFormatDistance = btnFormatDistance;
    this.btnRateApp = btnRateApp;
    this.btnResetPrefs = btnResetPrefs;
    this.btnShowProfile = btnShowProfile;
    this.btnUpdateApiHosts = btnUpdateApiHosts;
    this.btnUpdateApp = btnUpdateApp;
    // Only the widget reference is stored, so reading its text later returns whatever the field
    // holds at that moment, not a value captured when the binding was built.
    this.edtApi2020Host = edtApi2020Host;
    this.edtBufferForPlaybackAfterRebufferMs = edtBufferForPlaybackAfterRebufferMs;
    this.edtBufferForPlaybackMs = edtBufferForPlaybackMs;
    this.edtDistance = edtDistance;
    this.edtHost = edtHost;
    this.edtMaxBufferMs = edtMaxBufferMs;
    this.edtMinBufferMs = edtMinBufferMs;
    this.edtShowProfile = edtShowProfile;
    this.iBufferForPlaybackAfterRebufferMs = iBufferForPlaybackAfterRebufferMs;
    this.iBufferForPlaybackMs = iBufferForPlaybackMs;
    this.iMaxBufferMs = iMaxBufferMs;
    this.iMinBufferMs = iMinBufferMs;
    this.rgApi2020Host = rgApi2020Host;
    this.rgApiHost = rgApiHost;
    // The toggle keeps its own checked state inside the widget; this binding stores no copy of it,
    // so the state has to be read from the field each time it is needed.
    this.tglPub = tglPub;
    this.txtApi2020HostLabel = txtApi2020HostLabel;
    this.txtApiHostLabel = txtApiHostLabel;
    this.txtBufferForPlaybackAfterRebufferMs = txtBufferForPlaybackAfterRebufferMs;
    this.txtBufferForPlaybackMs = txtBufferForPlaybackMs;
    this.txtBufferMs = txtBufferMs;
    this.txtDeviceWidthDp = txtDeviceWidthDp;
    this.txtDistanceFormatted = txtDistanceFormatted;
    this.txtFontScale = txtFontScale;
    this.txtHost = txtHost;
    this.txtMaxBufferMs = txtMaxBufferMs;
    this.txtMinBufferMs = txtMinBufferMs;
    this.txtReset = txtReset;
    this.txtTitle = txtTitle;
    this.txtUrlStream = txtUrlStream;
  }

  /**
   * Narrows the return type from the interface's View to ScrollView, so callers can use scrolling
   * methods on the root without a cast; the same object is returned on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated detached, so layout_ attributes on its
   * root are not resolved against any container, and the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static HiddenSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which keeps this path away from the addView call
    // that would need a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true the parent must be non-null, since the code calls
   * addView on it. When attachToParent is false the parent may be null; a non-null parent is still
   * used to build the root's layout parameters.
   */
  @NonNull
  public static HiddenSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, because LayoutInflater returns the parent
    // instead of the inflated view when it attaches by itself, and bind needs the layout's own
    // ScrollView root.
    View root = inflater.inflate(R.layout.hidden_settings_fragment, parent, false);
    if (attachToParent) {
      // Attaching afterwards by hand gives the same view tree as letting the inflater attach,
      // while root still points at the ScrollView.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view check in bind also covers freshly
    // inflated layouts.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere. It must be the ScrollView at the top of this
   * layout, because the cast before construction throws ClassCastException for any other view
   * type. Each call builds a new binding; nothing is cached.
   */
  @NonNull
  public static HiddenSettingsFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    // Lookups run in the same order as the fields, and only the first failure is reported. If both
    // btnRateApp and txtTitle were absent, the exception would name btnRateApp alone, and only
    // once btnRateApp is present would a later run report txtTitle.
    missingId: {
      // id is written before each lookup so that, after any break, it still holds the id that just
      // failed rather than a previous one.
      id = R.id.btnCrash;
      // The local's declared type sets the cast of the generic result, so a view with this id but
      // of another class fails with ClassCastException here instead of taking the missing-view
      // path.
      Button btnCrash = ViewBindings.findChildViewById(rootView, id);
      // Only null leads to the break; any non-null result is accepted without further checks.
      if (btnCrash == null) {
        break missingId;
      }

      id = R.id.btnFormatDistance;
      Button btnFormatDistance = ViewBindings.findChildViewById(rootView, id);
      if (btnFormatDistance == null) {
        break missingId;
      }

      id = R.id.btnRateApp;
      Button btnRateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRateApp == null) {
        break missingId;
      }

      id = R.id.btnResetPrefs;
      Button btnResetPrefs = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPrefs == null) {
        break missingId;
      }

      id = R.id.btnShowProfile;
      Button btnShowProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnShowProfile == null) {
        break missingId;
      }

      id = R.id.btnUpdateApiHosts;
      Button btnUpdateApiHosts = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateApiHosts == null) {
        break missingId;
      }

      id = R.id.btnUpdateApp;
      Button btnUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateApp == null) {
        break missingId;
      }

      // The same pattern repeats for every remaining view: set id, look it up, break on null.
      // Adding a view to the layout needs one more such step here, plus a field and a constructor
      // argument.
      id = R.id.edtApi2020Host;
      EditText edtApi2020Host = ViewBindings.findChildViewById(rootView, id);
      if (edtApi2020Host == null) {
        break missingId;
      }

      id = R.id.edtBufferForPlaybackAfterRebufferMs;
      EditText edtBufferForPlaybackAfterRebufferMs = ViewBindings.findChildViewById(rootView, id);
      if (edtBufferForPlaybackAfterRebufferMs == null) {
        break missingId;
      }

      id = R.id.edtBufferForPlaybackMs;
      EditText edtBufferForPlaybackMs = ViewBindings.findChildViewById(rootView, id);
      if (edtBufferForPlaybackMs == null) {
        break missingId;
      }

      id = R.id.edtDistance;
      EditText edtDistance = ViewBindings.findChildViewById(rootView, id);
      if (edtDistance == null) {
        break missingId;
      }

      id = R.id.edtHost;
      EditText edtHost = ViewBindings.findChildViewById(rootView, id);
      if (edtHost == null) {
        break missingId;
      }

      id = R.id.edtMaxBufferMs;
      EditText edtMaxBufferMs = ViewBindings.findChildViewById(rootView, id);
      if (edtMaxBufferMs == null) {
        break missingId;
      }

      id = R.id.edtMinBufferMs;
      EditText edtMinBufferMs = ViewBindings.findChildViewById(rootView, id);
      if (edtMinBufferMs == null) {
        break missingId;
      }

      id = R.id.edtShowProfile;
      EditText edtShowProfile = ViewBindings.findChildViewById(rootView, id);
      if (edtShowProfile == null) {
        break missingId;
      }

      id = R.id.iBufferForPlaybackAfterRebufferMs;
      TextView iBufferForPlaybackAfterRebufferMs = ViewBindings.findChildViewById(rootView, id);
      if (iBufferForPlaybackAfterRebufferMs == null) {
        break missingId;
      }

      id = R.id.iBufferForPlaybackMs;
      TextView iBufferForPlaybackMs = ViewBindings.findChildViewById(rootView, id);
      if (iBufferForPlaybackMs == null) {
        break missingId;
      }

      id = R.id.iMaxBufferMs;
      TextView iMaxBufferMs = ViewBindings.findChildViewById(rootView, id);
      if (iMaxBufferMs == null) {
        break missingId;
      }

      id = R.id.iMinBufferMs;
      TextView iMinBufferMs = ViewBindings.findChildViewById(rootView, id);
      if (iMinBufferMs == null) {
        break missingId;
      }

      // RadioGroup and ToggleButton lookups differ from the others only in the type they are cast
      // to, so the layout must declare these ids on those widget classes or their subclasses.
      id = R.id.rgApi2020Host;
      RadioGroup rgApi2020Host = ViewBindings.findChildViewById(rootView, id);
      if (rgApi2020Host == null) {
        break missingId;
      }

      id = R.id.rgApiHost;
      RadioGroup rgApiHost = ViewBindings.findChildViewById(rootView, id);
      if (rgApiHost == null) {
        break missingId;
      }

      id = R.id.tglPub;
      ToggleButton tglPub = ViewBindings.findChildViewById(rootView, id);
      if (tglPub == null) {
        break missingId;
      }

      id = R.id.txtApi2020HostLabel;
      TextView txtApi2020HostLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtApi2020HostLabel == null) {
        break missingId;
      }

      id = R.id.txtApiHostLabel;
      TextView txtApiHostLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtApiHostLabel == null) {
        break missingId;
      }

      id = R.id.txtBufferForPlaybackAfterRebufferMs;
      TextView txtBufferForPlaybackAfterRebufferMs = ViewBindings.findChildViewById(rootView, id);
      if (txtBufferForPlaybackAfterRebufferMs == null) {
        break missingId;
      }

      id = R.id.txtBufferForPlaybackMs;
      TextView txtBufferForPlaybackMs = ViewBindings.findChildViewById(rootView, id);
      if (txtBufferForPlaybackMs == null) {
        break missingId;
      }

      id = R.id.txtBufferMs;
      TextView txtBufferMs = ViewBindings.findChildViewById(rootView, id);
      if (txtBufferMs == null) {
        break missingId;
      }

      id = R.id.txtDeviceWidthDp;
      TextView txtDeviceWidthDp = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceWidthDp == null) {
        break missingId;
      }

      id = R.id.txtDistanceFormatted;
      TextView txtDistanceFormatted = ViewBindings.findChildViewById(rootView, id);
      if (txtDistanceFormatted == null) {
        break missingId;
      }

      id = R.id.txtFontScale;
      TextView txtFontScale = ViewBindings.findChildViewById(rootView, id);
      if (txtFontScale == null) {
        break missingId;
      }

      id = R.id.txtHost;
      TextView txtHost = ViewBindings.findChildViewById(rootView, id);
      if (txtHost == null) {
        break missingId;
      }

      id = R.id.txtMaxBufferMs;
      TextView txtMaxBufferMs = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxBufferMs == null) {
        break missingId;
      }

      id = R.id.txtMinBufferMs;
      TextView txtMinBufferMs = ViewBindings.findChildViewById(rootView, id);
      if (txtMinBufferMs == null) {
        break missingId;
      }

      id = R.id.txtReset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view was found and construction can proceed.
      id = R.id.txtUrlStream;
      TextView txtUrlStream = ViewBindings.findChildViewById(rootView, id);
      if (txtUrlStream == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so swapping two TextViews here would still
      // compile but bind each field to the other's view; the order must match the constructor
      // exactly. The cast to ScrollView happens only after every child is found.
      return new HiddenSettingsFragmentBinding((ScrollView) rootView, btnCrash, btnFormatDistance,
          btnRateApp, btnResetPrefs, btnShowProfile, btnUpdateApiHosts, btnUpdateApp,
          edtApi2020Host, edtBufferForPlaybackAfterRebufferMs, edtBufferForPlaybackMs, edtDistance,
          edtHost, edtMaxBufferMs, edtMinBufferMs, edtShowProfile, iBufferForPlaybackAfterRebufferMs,
          iBufferForPlaybackMs, iMaxBufferMs, iMinBufferMs, rgApi2020Host, rgApiHost, tglPub,
          txtApi2020HostLabel, txtApiHostLabel, txtBufferForPlaybackAfterRebufferMs,
          txtBufferForPlaybackMs, txtBufferMs, txtDeviceWidthDp, txtDistanceFormatted, txtFontScale,
          txtHost, txtMaxBufferMs, txtMinBufferMs, txtReset, txtTitle, txtUrlStream);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName turns the
    // numeric id into a readable name of the form package:type/entry, so a failure at R.id.txtHost
    // yields a name ending in id/txtHost.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, and no partly built
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
