/*
 * Provides typed fields for the feedback_activity layout, whose root CoordinatorLayout holds three
 * text inputs, a send label, an info container and three radio buttons. inflate builds the tree
 * and passes it to bind, which finds the eight children by id in a fixed order and throws as soon
 * as one is absent. The root is stored twice, as rootView for getRoot and as
 * rootCoordinatorLayout, and both refer to one view.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final EditText edtPrenom;

  @NonNull
  public final TextView imgEnvoyer;

  @NonNull
  public final LinearLayout llAnimInfos;

  @NonNull
  public final RadioButton rdoEcoute;

  @NonNull
  public final RadioButton rdoIdea;

  @NonNull
  public final RadioButton rdoSuggest;

  /**
   * Not looked up by id; bind fills it with the root itself, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  /**
   * Only bind calls this, after each of the eight lookups has returned a view.
   */
  private FeedbackActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText edtEmail, @NonNull EditText edtMessage, @NonNull EditText edtPrenom,
      @NonNull TextView imgEnvoyer, @NonNull LinearLayout llAnimInfos,
      @NonNull RadioButton rdoEcoute, @NonNull RadioButton rdoIdea, @NonNull RadioButton rdoSuggest,
      @NonNull CoordinatorLayout rootCoordinatorLayout) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.edtMessage = edtMessage;
    this.edtPrenom = edtPrenom;
    this.imgEnvoyer = imgEnvoyer;
    this.llAnimInfos = llAnimInfos;
    this.rdoEcoute = rdoEcoute;
    this.rdoIdea = rdoIdea;
    this.rdoSuggest = rdoSuggest;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; any parent only shapes its layout params.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from edtEmail through rdoSuggest; if both edtEmail and rdoIdea are absent,
      // only edtEmail is reported.
      id = R.id.edtEmail;
      EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      // edtMessage uses the mobi.zalmerix.ZalmerixFM R class while the other ids use the local R, so
      // both must refer to one resource.
      id = mobi.zalmerix.ZalmerixFM.R.id.edtMessage;
      EditText edtMessage = rootView.findViewById(id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.edtPrenom;
      EditText edtPrenom = rootView.findViewById(id);
      if (edtPrenom == null) {
        break missingId;
      }

      id = R.id.imgEnvoyer;
      TextView imgEnvoyer = rootView.findViewById(id);
      if (imgEnvoyer == null) {
        break missingId;
      }

      id = R.id.llAnimInfos;
      LinearLayout llAnimInfos = rootView.findViewById(id);
      if (llAnimInfos == null) {
        break missingId;
      }

      id = R.id.rdoEcoute;
      RadioButton rdoEcoute = rootView.findViewById(id);
      if (rdoEcoute == null) {
        break missingId;
      }

      id = R.id.rdoIdea;
      RadioButton rdoIdea = rootView.findViewById(id);
      if (rdoIdea == null) {
        break missingId;
      }

      id = R.id.rdoSuggest;
      RadioButton rdoSuggest = rootView.findViewById(id);
      if (rdoSuggest == null) {
        break missingId;
      }

      // The root needs no lookup since it is the view passed in; a root of another type throws
      // ClassCastException here.
      CoordinatorLayout rootCoordinatorLayout = (CoordinatorLayout) rootView;

      // The same root is passed twice, filling both rootView and rootCoordinatorLayout.
      return new FeedbackActivityBinding((CoordinatorLayout) rootView, edtEmail, edtMessage,
          edtPrenom, imgEnvoyer, llAnimInfos, rdoEcoute, rdoIdea, rdoSuggest, rootCoordinatorLayout);
    }
    // Reached through any break above, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
