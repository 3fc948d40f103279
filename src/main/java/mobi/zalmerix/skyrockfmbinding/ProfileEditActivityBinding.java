/*
 * Holds typed references to the views of the profile_edit_activity layout, together with the
 * ProfileEditViewModel those views are bound to, so an activity can reach each widget without
 * looking it up by id. Callers get an instance from a static factory. The inflate methods build
 * the view tree from the layout, and bind wraps a tree that already exists. Every path goes
 * through ViewDataBinding, which creates the concrete subclass and passes each view to the
 * constructor. The caller then hands over the model with setVModel, whose body lives in that
 * subclass, and reads it back with getVModel.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditViewModel;

/**
 * The class is abstract because setVModel has no body here, and the constructor is protected, so
 * instances come only from the static factories below and never from new.
 */
public abstract class ProfileEditActivityBinding extends ViewDataBinding {
  /**
   * Each public final field points at one view of the layout. The constructor assigns it once and
   * nothing reassigns it, so the same object is returned for the life of the binding. The non-null
   * mark promises that the layout always contains that view.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatTextView btnAccount;

  @NonNull
  public final AppCompatTextView btnCGU;

  @NonNull
  public final AppCompatTextView btnContact;

  @NonNull
  public final TextView btnEditDescription;

  @NonNull
  public final ConstraintLayout clEditProfile;

  @NonNull
  public final ConstraintLayout clProfileBanned;

  @NonNull
  public final ConstraintLayout clPunchline;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final AppCompatImageView imageView148;

  @NonNull
  public final AppCompatImageView imageView20;

  @NonNull
  public final AppCompatImageView imageView202;

  @NonNull
  public final AppCompatImageView imageView34;

  @NonNull
  public final AppCompatImageView imageView38;

  @NonNull
  public final AppCompatImageView imageView44;

  @NonNull
  public final AppCompatImageView imageView45;

  @NonNull
  public final AppCompatImageView imageView4566;

  @NonNull
  public final AppCompatImageView imageView46;

  @NonNull
  public final AppCompatImageView imageView47;

  @NonNull
  public final AppCompatImageView imgMove;

  @NonNull
  public final RoundedImageView imgPunchline;

  @NonNull
  public final AppCompatImageView imgVisibility;

  @NonNull
  public final ProgressBar prgNetworks;

  @NonNull
  public final ProgressBar progressBar10;

  @NonNull
  public final ProgressBar progressBar8;

  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final RecyclerView rvArtists;

  @NonNull
  public final RecyclerView rvMedias;

  @NonNull
  public final RecyclerView rvNetworks;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ToggleButton tglGeoloc;

  @NonNull
  public final ToggleButton tglIncognito;

  @NonNull
  public final TextView txtBanDescr;

  @NonNull
  public final TextView txtBanned;

  @NonNull
  public final TextView txtContactAges;

  @NonNull
  public final TextView txtContactAll;

  @NonNull
  public final TextView txtContactGenderless;

  @NonNull
  public final TextView txtContactMaxDistance;

  @NonNull
  public final TextView txtContactMen;

  @NonNull
  public final TextView txtContactNobody;

  @NonNull
  public final TextView txtContactWomen;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtMove;

  @NonNull
  public final TextView txtPunchline;

  @NonNull
  public final TextView txtPunchlineAuthor;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVisibility;

  @NonNull
  public final TextView txtWho;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @Bindable
  protected ProfileEditViewModel mVModel;

  /**
   * The views arrive in the same order as the fields. Swapping two arguments of the same type,
   * such as two TextViews, would compile and silently wire the wrong widget. _localFieldCount goes
   * to the base class, which uses it to size its tracking of the observable values the layout
   * reads.
   */
  protected ProfileEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5,
      AppCompatTextView btnAccount, AppCompatTextView btnCGU, AppCompatTextView btnContact,
      TextView btnEditDescription, ConstraintLayout clEditProfile,
      ConstraintLayout clProfileBanned, ConstraintLayout clPunchline, EditText edtDescription,
      AppCompatImageView imageView148, AppCompatImageView imageView20,
      AppCompatImageView imageView202, AppCompatImageView imageView34,
      AppCompatImageView imageView38, AppCompatImageView imageView44,
      AppCompatImageView imageView45, AppCompatImageView imageView4566,
      AppCompatImageView imageView46, AppCompatImageView imageView47, AppCompatImageView imgMove,
      RoundedImageView imgPunchline, AppCompatImageView imgVisibility, ProgressBar prgNetworks,
      ProgressBar progressBar10, ProgressBar progressBar8, NestedScrollView rootLayout,
      RecyclerView rvArtists, RecyclerView rvMedias, RecyclerView rvNetworks, TextView textView,
      TextView textView19, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView87, TextView textView9, ToggleButton tglGeoloc,
      ToggleButton tglIncognito, TextView txtBanDescr, TextView txtBanned, TextView txtContactAges,
      TextView txtContactAll, TextView txtContactGenderless, TextView txtContactMaxDistance,
      TextView txtContactMen, TextView txtContactNobody, TextView txtContactWomen,
      TextView txtDistance, TextView txtMove, TextView txtPunchline, TextView txtPunchlineAuthor,
      TextView txtTitle, TextView txtVisibility, TextView txtWho, View view10, View view11,
      View view3, View view4, View view5, View view8, View view9) {
    // Java requires the base constructor to run first. It records the binding component and root
    // view before any view field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.btnAccount = btnAccount;
    this.btnCGU = btnCGU;
    this.btnContact = btnContact;
    this.btnEditDescription = btnEditDescription;
    this.clEditProfile = clEditProfile;
    this.clProfileBanned = clProfileBanned;
    this.clPunchline = clPunchline;
    this.edtDescription = edtDescription;
    this.imageView148 = imageView148;
    this.imageView20 = imageView20;
    this.imageView202 = imageView202;
    this.imageView34 = imageView34;
    this.imageView38 = imageView38;
    this.imageView44 = imageView44;
    this.imageView45 = imageView45;
    this.imageView4566 = imageView4566;
    this.imageView46 = imageView46;
    this.imageView47 = imageView47;
    this.imgMove = imgMove;
    this.imgPunchline = imgPunchline;
    this.imgVisibility = imgVisibility;
    this.prgNetworks = prgNetworks;
    this.progressBar10 = progressBar10;
    this.progressBar8 = progressBar8;
    this.rootLayout = rootLayout;
    this.rvArtists = rvArtists;
    this.rvMedias = rvMedias;
    this.rvNetworks = rvNetworks;
    this.textView = textView;
    this.textView19 = textView19;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView87 = textView87;
    this.textView9 = textView9;
    this.tglGeoloc = tglGeoloc;
    this.tglIncognito = tglIncognito;
    this.txtBanDescr = txtBanDescr;
    this.txtBanned = txtBanned;
    this.txtContactAges = txtContactAges;
    this.txtContactAll = txtContactAll;
    this.txtContactGenderless = txtContactGenderless;
    this.txtContactMaxDistance = txtContactMaxDistance;
    this.txtContactMen = txtContactMen;
    this.txtContactNobody = txtContactNobody;
    this.txtContactWomen = txtContactWomen;
    this.txtDistance = txtDistance;
    this.txtMove = txtMove;
    this.txtPunchline = txtPunchline;
    this.txtPunchlineAuthor = txtPunchlineAuthor;
    this.txtTitle = txtTitle;
    this.txtVisibility = txtVisibility;
    this.txtWho = txtWho;
    this.view10 = view10;
    this.view11 = view11;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * The method has no body here, so the subclass that knows the layout's expressions decides how a
   * new model, or null, is applied to the views.
   */
  public abstract void setVModel(@Nullable ProfileEditViewModel vModel);

  @Nullable
  public ProfileEditViewModel getVModel() {
    // Returns whatever is currently stored in mVModel, which is null before any model has been
    // set.
    return mVModel;
  }

  @NonNull
  public static ProfileEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the non-deprecated form. It supplies DataBindingUtil's default component. With
    // attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters and the caller attaches the tree later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.profile_edit_activity and returns the binding that matches
    // that layout id. The explicit type argument gives the result as this class, so no cast is
    // needed.
    return ViewDataBinding.<ProfileEditActivityBinding>inflateInternal(inflater, R.layout.profile_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the overload below inflates with a null root and attachToRoot false.
    // The root view gets no layout parameters until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileEditActivityBinding>inflateInternal(inflater, R.layout.profile_edit_activity, null, false, component);
  }

  public static ProfileEditActivityBinding bind(@NonNull View view) {
    // Use this when the view tree was already inflated from this layout. It wraps the existing
    // tree with the default component instead of inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to construct for the view. The result comes
    // back typed as ViewDataBinding, hence the cast. Unlike the inflate factories, this method
    // carries no non-null mark.
    return (ProfileEditActivityBinding)bind(component, view, R.layout.profile_edit_activity);
  }
}
