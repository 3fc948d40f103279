/*
 * Holds typed references to the views of the profile_fragment layout, together with the
 * ProfileViewModel that drives them. A caller gets an instance from one of the static inflate
 * methods, which build the tree from the layout, or from bind, which wraps an existing tree.
 * ViewDataBinding resolves the layout id to the concrete subclass and passes every view to the
 * protected constructor. The model is supplied afterwards through the abstract setVModel, and
 * getVModel reads it back from the shared mVModel field.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.profile.ProfileViewModel;
import mobi.zalmerix.skyrockfm.view.BiseauView;
import mobi.zalmerix.skyrockfm.view.FrameLayoutMatchingParentHeight;

/**
 * The class is abstract because setVModel lacks a body. The only ways to obtain an instance are
 * the static factories, since the constructor is protected.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  /**
   * Every public final field refers to one view of the layout and is set exactly once, in the
   * constructor. The non-null annotation states that the layout always provides the view, so
   * callers do not test these fields for null.
   */
  @NonNull
  public final BiseauView biseauDroit;

  @NonNull
  public final BiseauView biseauDroit2;

  @NonNull
  public final BiseauView biseauDroit3;

  @NonNull
  public final BiseauView biseauDroit4;

  @NonNull
  public final AppCompatTextView btnMessage;

  @NonNull
  public final AppCompatTextView btnReportBlock;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final AppCompatImageView etoile;

  @NonNull
  public final FrameLayoutMatchingParentHeight flPortfolio;

  @NonNull
  public final FrameLayout flTxtMainTopArtist;

  @NonNull
  public final View gradientBottom;

  @NonNull
  public final View gradientTop;

  /**
   * This is the Guideline from the constraint layout library. It is exposed like any other view,
   * so a caller can move it by changing its layout parameters.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageView15;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final AppCompatImageView img354;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RoundedImageView imgMainTopArtist;

  @NonNull
  public final AppCompatImageView imgToggleSound;

  @NonNull
  public final ImageView imgVideoPreview;

  @NonNull
  public final LinearLayout llDerniersSons;

  @NonNull
  public final LinearLayout llInfos;

  @NonNull
  public final LinearLayout llPunchline;

  @NonNull
  public final LinearLayout llReseaux;

  @NonNull
  public final LinearLayout llTopArtists;

  @NonNull
  public final ImageView portfolioPicture;

  @NonNull
  public final DonutProgress portfolioPosProgress;

  @NonNull
  public final ProgressBar progressBar9;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final RecyclerView rvArtists;

  @NonNull
  public final RecyclerView rvInfos;

  @NonNull
  public final RecyclerView rvNetworks;

  @NonNull
  public final RecyclerView rvRecentsLikes;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView txt354;

  @NonNull
  public final TextView txtArtistsInCommon;

  @NonNull
  public final TextView txtDisplayname;

  @NonNull
  public final TextView txtInfoContent;

  @NonNull
  public final TextView txtInfoTitle;

  @NonNull
  public final TextView txtMainTopArtist;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPunchlineAuthor;

  @NonNull
  public final ConstraintLayout v12;

  @NonNull
  public final AppCompatImageView vFlechBas;

  @NonNull
  public final View vNext;

  @NonNull
  public final View vPrevious;

  @NonNull
  public final View view6;

  @Bindable
  protected ProfileViewModel mVModel;

  /**
   * Each view parameter is copied into the field of the same name, in the same order. Reordering
   * two parameters of the same type, such as two RecyclerViews, would still compile but bind the
   * wrong views. _localFieldCount is handed to the base class, which uses it to size its tracking
   * of observed values.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BiseauView biseauDroit, BiseauView biseauDroit2, BiseauView biseauDroit3,
      BiseauView biseauDroit4, AppCompatTextView btnMessage, AppCompatTextView btnReportBlock,
      ConstraintLayout clLayout, AppCompatImageView etoile,
      FrameLayoutMatchingParentHeight flPortfolio, FrameLayout flTxtMainTopArtist,
      View gradientBottom, View gradientTop, Guideline guideline, AppCompatImageView imageView15,
      ImageView imageView52, AppCompatImageView img354, RoundedImageView imgAvatar,
      AppCompatImageView imgClose, RoundedImageView imgMainTopArtist,
      AppCompatImageView imgToggleSound, ImageView imgVideoPreview, LinearLayout llDerniersSons,
      LinearLayout llInfos, LinearLayout llPunchline, LinearLayout llReseaux,
      LinearLayout llTopArtists, ImageView portfolioPicture, DonutProgress portfolioPosProgress,
      ProgressBar progressBar9, RoundedImageView roundedImageView, RecyclerView rvArtists,
      RecyclerView rvInfos, RecyclerView rvNetworks, RecyclerView rvRecentsLikes,
      NestedScrollView scrollView, TextView textView106, TextView textView107,
      TextView textView108, TextView textView110, TextView textView113, TextView textView132,
      TextView txt354, TextView txtArtistsInCommon, TextView txtDisplayname,
      TextView txtInfoContent, TextView txtInfoTitle, TextView txtMainTopArtist, TextView txtName,
      TextView txtPunchlineAuthor, ConstraintLayout v12, AppCompatImageView vFlechBas, View vNext,
      View vPrevious, View view6) {
    // The base constructor runs before any field assignment, as Java requires. It stores the root
    // view and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.biseauDroit = biseauDroit;
    this.biseauDroit2 = biseauDroit2;
    this.biseauDroit3 = biseauDroit3;
    this.biseauDroit4 = biseauDroit4;
    this.btnMessage = btnMessage;
    this.btnReportBlock = btnReportBlock;
    this.clLayout = clLayout;
    this.etoile = etoile;
    this.flPortfolio = flPortfolio;
    this.flTxtMainTopArtist = flTxtMainTopArtist;
    this.gradientBottom = gradientBottom;
    this.gradientTop = gradientTop;
    this.guideline = guideline;
    this.imageView15 = imageView15;
    this.imageView52 = imageView52;
    this.img354 = img354;
    this.imgAvatar = imgAvatar;
    this.imgClose = imgClose;
    this.imgMainTopArtist = imgMainTopArtist;
    this.imgToggleSound = imgToggleSound;
    this.imgVideoPreview = imgVideoPreview;
    this.llDerniersSons = llDerniersSons;
    this.llInfos = llInfos;
    this.llPunchline = llPunchline;
    this.llReseaux = llReseaux;
    this.llTopArtists = llTopArtists;
    this.portfolioPicture = portfolioPicture;
    this.portfolioPosProgress = portfolioPosProgress;
    this.progressBar9 = progressBar9;
    this.roundedImageView = roundedImageView;
    this.rvArtists = rvArtists;
    this.rvInfos = rvInfos;
    this.rvNetworks = rvNetworks;
    this.rvRecentsLikes = rvRecentsLikes;
    this.scrollView = scrollView;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView110 = textView110;
    this.textView113 = textView113;
    this.textView132 = textView132;
    this.txt354 = txt354;
    this.txtArtistsInCommon = txtArtistsInCommon;
    this.txtDisplayname = txtDisplayname;
    this.txtInfoContent = txtInfoContent;
    this.txtInfoTitle = txtInfoTitle;
    this.txtMainTopArtist = txtMainTopArtist;
    this.txtName = txtName;
    this.txtPunchlineAuthor = txtPunchlineAuthor;
    this.v12 = v12;
    this.vFlechBas = vFlechBas;
    this.vNext = vNext;
    this.vPrevious = vPrevious;
    this.view6 = view6;
  }

  /**
   * The subclass supplies the body, because only it knows which expressions depend on the model.
   * Passing null is allowed by the annotation, and the subclass decides how the views react.
   */
  public abstract void setVModel(@Nullable ProfileViewModel vModel);

  @Nullable
  public ProfileViewModel getVModel() {
    // Returns the model held in mVModel. It is null if none has been set yet.
    return mVModel;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form supplies DataBindingUtil's default component. If the caller passes a parent
    // container, attachToRoot false lets the parent's layout parameters apply without adding the
    // view. The attaching then stays with the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.profile_fragment and returns the binding registered for
    // that layout id. The type argument gives the result as this class directly.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the overload below inflates with a null root and attachToRoot false. Layout
    // parameters that would come from a parent are not applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  public static ProfileFragmentBinding bind(@NonNull View view) {
    // Use this when the tree is already inflated from profile_fragment. The existing views are
    // wrapped with the default component rather than inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the base class builds. Its result is typed as
    // ViewDataBinding, hence the cast. This factory has no non-null mark, unlike the inflate ones.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
