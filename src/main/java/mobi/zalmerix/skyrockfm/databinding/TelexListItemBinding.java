/*
 * Gives typed access to the eight child views of the telex_list_item layout. inflate creates the
 * view tree from that layout and passes it to bind, and bind can also be called on a tree that
 * already exists. bind looks up each required child in a fixed order and returns an instance only
 * when all are found; otherwise it throws with the name of the first absent id. Each instance
 * holds only these references and belongs to one view tree.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.skyrockfm.R;

public final class TelexListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgProvider;

  @NonNull
  public final AppCompatImageView imgReportAbuse;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtPseudo;

  private TelexListItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView imgAvatar,
      @NonNull ImageView imgMessage, @NonNull ImageView imgProvider,
      @NonNull AppCompatImageView imgReportAbuse, @NonNull TextView txtAge, @NonNull TextView txtDate,
      @NonNull TextView txtMessage, @NonNull TextView txtPseudo) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgMessage = imgMessage;
    this.imgProvider = imgProvider;
    this.imgReportAbuse = imgReportAbuse;
    this.txtAge = txtAge;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
    this.txtPseudo = txtPseudo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelexListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelexListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. A given parent only supplies layout parameters, and the
    // addView below does the attaching, so root stays the inflated view rather than the parent
    // that inflate would return with true.
    View root = inflater.inflate(R.layout.telex_list_item, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelexListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so a break leaves it holding the failing view's id and skips
    // the rest. If imgMessage is absent, id holds R.id.imgMessage and txtAge and later views are
    // never searched.
    missingId: {
      // This id and edtMessage, edtUsername and imgAvatar elsewhere come from
      // mobi.zalmerix.ZalmerixFM.R, not the imported R, so they must resolve against that class or
      // the lookup returns null.
      id = mobi.zalmerix.ZalmerixFM.R.id.imgAvatar;
      RoundedImageView imgAvatar = rootView.findViewById(mobi.zalmerix.ZalmerixFM.R.id.imgAvatar);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgMessage;
      ImageView imgMessage = rootView.findViewById(R.id.imgMessage);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.imgProvider;
      ImageView imgProvider = rootView.findViewById(R.id.imgProvider);
      if (imgProvider == null) {
        break missingId;
      }

      id = R.id.imgReportAbuse;
      AppCompatImageView imgReportAbuse = rootView.findViewById(R.id.imgReportAbuse);
      if (imgReportAbuse == null) {
        break missingId;
      }

      id = R.id.txtAge;
      TextView txtAge = rootView.findViewById(R.id.txtAge);
      if (txtAge == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(R.id.txtDate);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(R.id.txtMessage);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtPseudo;
      TextView txtPseudo = rootView.findViewById(R.id.txtPseudo);
      if (txtPseudo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here, after all lookups pass.
      return new TelexListItemBinding((LinearLayout) rootView, imgAvatar, imgMessage, imgProvider,
          imgReportAbuse, txtAge, txtDate, txtMessage, txtPseudo);
    }
    // getResourceName gives the id's package:type/entry name, for example one ending in
    // id/imgMessage, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
