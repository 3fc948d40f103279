/*
 * Holds typed references to the views of the program_fragment layout and links them to a
 * ProgramViewModel through Android data binding. A caller gets an instance either by inflating
 * that layout through one of the static inflate overloads or by binding an already inflated view
 * with bind. All of these overloads end in ViewDataBinding helpers keyed by
 * R.layout.program_fragment. Once an instance exists, the caller hands it a view model with
 * setVModel, and getVModel later returns whatever was last stored in mVModel.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.programs.ProgramViewModel;

/**
 * Declared abstract because setVModel has no body here, so a concrete subclass has to supply how
 * the view model is stored and pushed into the views.
 */
public abstract class ProgramFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final TextView btnSeeAllNews;

  @NonNull
  public final TextView btnSeeAllPodcasts;

  @NonNull
  public final AppCompatTextView btnWebradioListen;

  @NonNull
  public final ConstraintLayout clContests;

  @NonNull
  public final ConstraintLayout clHit;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNews;

  @NonNull
  public final ConstraintLayout clPodcasts;

  @NonNull
  public final ConstraintLayout clWebradio;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final RoundedImageView imgPresenter;

  @NonNull
  public final ImageView imgWebradio;

  @NonNull
  public final RoundedImageView imgWebradioCover;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final ProgressBar prgWebradio;

  @NonNull
  public final ProgressBar progressBar12;

  @NonNull
  public final RecyclerView rvContests;

  @NonNull
  public final RecyclerView rvHighlightInfos;

  @NonNull
  public final RecyclerView rvHit;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvPresenters;

  @NonNull
  public final RecyclerView rvReplays;

  @NonNull
  public final RecyclerView rvVideoCategs;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView txtHitTitle;

  @NonNull
  public final TextView txtLastNews;

  @NonNull
  public final TextView txtPodcasts;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AppCompatTextView txtWebradioArtist;

  @NonNull
  public final TextView txtWebradioDescr;

  @NonNull
  public final TextView txtWebradioListen;

  @NonNull
  public final AppCompatTextView txtWebradioTitle;

  @NonNull
  public final View vBottomSpacer;

  @Bindable
  protected ProgramViewModel mVModel;

  /**
   * The constructor receives every view reference ready-made and only stores it, so it needs a
   * fully inflated hierarchy whose views match the parameter types.
   */
  protected ProgramFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnPrevious, TextView btnSeeAllNews, TextView btnSeeAllPodcasts,
      AppCompatTextView btnWebradioListen, ConstraintLayout clContests, ConstraintLayout clHit,
      ConstraintLayout clMain, ConstraintLayout clNews, ConstraintLayout clPodcasts,
      ConstraintLayout clWebradio, ImageView imgMain, RoundedImageView imgPresenter,
      ImageView imgWebradio, RoundedImageView imgWebradioCover, ProgressBar prg,
      ProgressBar prgWebradio, ProgressBar progressBar12, RecyclerView rvContests,
      RecyclerView rvHighlightInfos, RecyclerView rvHit, RecyclerView rvNews,
      RecyclerView rvPresenters, RecyclerView rvReplays, RecyclerView rvVideoCategs,
      TextView textView55, TextView textView63, TextView textView69, TextView txtHitTitle,
      TextView txtLastNews, TextView txtPodcasts, TextView txtTitle, AppCompatTextView txtWebradioArtist,
      TextView txtWebradioDescr, TextView txtWebradioListen, AppCompatTextView txtWebradioTitle,
      View vBottomSpacer) {
    // Java requires the superclass call to come first, so ViewDataBinding receives the binding
    // component, the root view and the local field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so these assignments fix every view reference for the whole life of the
    // binding. Nothing reassigns them after construction.
    this.btnPrevious = btnPrevious;
    this.btnSeeAllNews = btnSeeAllNews;
    this.btnSeeAllPodcasts = btnSeeAllPodcasts;
    this.btnWebradioListen = btnWebradioListen;
    this.clContests = clContests;
    this.clHit = clHit;
    this.clMain = clMain;
    this.clNews = clNews;
    this.clPodcasts = clPodcasts;
    this.clWebradio = clWebradio;
    this.imgMain = imgMain;
    this.imgPresenter = imgPresenter;
    this.imgWebradio = imgWebradio;
    this.imgWebradioCover = imgWebradioCover;
    this.prg = prg;
    this.prgWebradio = prgWebradio;
    this.progressBar12 = progressBar12;
    this.rvContests = rvContests;
    this.rvHighlightInfos = rvHighlightInfos;
    this.rvHit = rvHit;
    this.rvNews = rvNews;
    this.rvPresenters = rvPresenters;
    this.rvReplays = rvReplays;
    this.rvVideoCategs = rvVideoCategs;
    this.textView55 = textView55;
    this.textView63 = textView63;
    this.textView69 = textView69;
    this.txtHitTitle = txtHitTitle;
    this.txtLastNews = txtLastNews;
    this.txtPodcasts = txtPodcasts;
    this.txtTitle = txtTitle;
    this.txtWebradioArtist = txtWebradioArtist;
    this.txtWebradioDescr = txtWebradioDescr;
    this.txtWebradioListen = txtWebradioListen;
    this.txtWebradioTitle = txtWebradioTitle;
    this.vBottomSpacer = vBottomSpacer;
  }

  /**
   * Accepts null, which clears the view model. How the change reaches the views is left to the
   * implementing subclass.
   */
  public abstract void setVModel(@Nullable ProgramViewModel vModel);

  /**
   * Returns null when no view model has been set yet, so callers should check before using the
   * result.
   */
  @Nullable
  public ProgramViewModel getVModel() {
    return mVModel;
  }

  /**
   * Uses DataBindingUtil's default component and passes root and attachToRoot through unchanged to
   * the four-argument overload below.
   */
  @NonNull
  public static ProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following the LayoutInflater convention, a true attachToRoot with a non-null root adds the
    // inflated hierarchy to root. With false, root only supplies layout parameters.
    return ViewDataBinding.<ProgramFragmentBinding>inflateInternal(inflater, R.layout.program_fragment, root, attachToRoot, component);
  }

  /**
   * Suited to cases where the caller attaches the view itself later, because no parent is given.
   */
  @NonNull
  public static ProgramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload, which inflates with a
    // null parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout is inflated without a parent and
    // without parent-derived layout parameters.
    return ViewDataBinding.<ProgramFragmentBinding>inflateInternal(inflater, R.layout.program_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from program_fragment rather than inflating a new
   * hierarchy.
   */
  public static ProgramFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProgramFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind checks the view against R.layout.program_fragment, and the cast narrows
    // the general ViewDataBinding it returns to this type.
    return (ProgramFragmentBinding)bind(component, view, R.layout.program_fragment);
  }
}
