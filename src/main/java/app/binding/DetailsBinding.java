package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonIconPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink;
import io.ralbetia.ralbetia_android_design_system_module.puibutton.PUIButtonSecondarySmall;
import io.ralbetia.ralbetia_android_design_system_module.puibutton.PUIButtonTextSmall;
import io.ralbetia.padamvx.utils.draws.DashedLineView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one layout rooted at a LinearLayout. It has no variant, and getRoot() always
 * returns rootView.
 */
public final class DetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cardOne;

  @NonNull
  public final ConstraintLayout cardTwo;

  @NonNull
  public final ConstraintLayout containerThree;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final ConstraintLayout containerFour;

  @NonNull
  public final ConstraintLayout containerFive;

  @NonNull
  public final ConstraintLayout containerSix;

  @NonNull
  public final ConstraintLayout containerSeven;

  @NonNull
  public final LinearLayout containerEight;

  @NonNull
  public final ConstraintLayout containerNine;

  @NonNull
  public final ConstraintLayout containerTen;

  @NonNull
  public final ConstraintLayout containerTwelve;

  @NonNull
  public final ConstraintLayout containerThirteen;

  @NonNull
  public final LinearLayout containerFourteen;

  /**
   * These buttons are PUIButtonIconPrimary, except primarySmallButton and secondButton, which use
   * other button classes.
   */
  @NonNull
  public final PUIButtonIconPrimary contractButton;

  @NonNull
  public final PUIButtonIconPrimary emailDefaultButton;

  @NonNull
  public final PUIButtonIconPrimary emailDefaultButton2;

  @NonNull
  public final PUIButtonIconPrimary phoneButton;

  @NonNull
  public final PUIButtonIconPrimary phoneButtonDefault2;

  @NonNull
  public final PUIButtonIconPrimary phoneButtonDefault3;

  @NonNull
  public final PUIButtonSecondarySmall primarySmallButton;

  @NonNull
  public final PUIButtonTextSmall secondButton;

  @NonNull
  public final PUIButtonIconPrimary showDetailButton;

  @NonNull
  public final PUIButtonIconPrimary showDetailButton2;

  @NonNull
  public final ConstraintLayout staticLayout1;

  @NonNull
  public final ConstraintLayout staticLayout2;

  @NonNull
  public final ConstraintLayout staticLayout3;

  /**
   * Both staticTextView fields are DashedLineView, not TextView, so text methods are not available
   * on them.
   */
  @NonNull
  public final DashedLineView staticTextView;

  @NonNull
  public final DashedLineView staticTextView2;

  /**
   * staticView is the only field typed plain View. Widget-specific calls on it need a cast.
   */
  @NonNull
  public final View staticView;

  @NonNull
  public final AppCompatImageView threeDotImage;

  @NonNull
  public final AppCompatImageView threeDotImage2;

  @NonNull
  public final AppCompatImageView threeDotImage3;

  @NonNull
  public final AppCompatImageView threeDotImage4;

  /**
   * Each of the three RecyclerViews needs its own layout manager and adapter before it shows any
   * rows.
   */
  @NonNull
  public final RecyclerView twoRecyclerView;

  @NonNull
  public final RecyclerView twoRecyclerView2;

  @NonNull
  public final RecyclerView twoRecyclerView3;

  @NonNull
  public final TextView twoTextView;

  @NonNull
  public final TextView twoTextView14;

  @NonNull
  public final TextView twoTextView2;

  @NonNull
  public final TextView twoTextView3;

  @NonNull
  public final TextView twoTextView7;

  @NonNull
  public final TextView twoTextView8;

  @NonNull
  public final TextView twoTextView9;

  /**
   * twoWayText is a PUITextviewLink, and xtViewTooltip below is a PUIToolTipInformation. The other
   * text fields are plain TextView.
   */
  @NonNull
  public final PUITextviewLink twoWayText;

  @NonNull
  public final TextView xtView;

  @NonNull
  public final TextView xtView14;

  @NonNull
  public final TextView xtView15;

  @NonNull
  public final TextView xtView16;

  @NonNull
  public final TextView xtView17;

  @NonNull
  public final TextView xtView18;

  @NonNull
  public final TextView xtView19;

  @NonNull
  public final PUIToolTipInformation xtViewTooltip;

  /**
   * Arguments are positional, and many share a type (ConstraintLayout, TextView,
   * PUIButtonIconPrimary). A misordered call still compiles and binds the wrong view to a field.
   */
  public DetailsBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cardOne,
      @NonNull ConstraintLayout cardTwo, @NonNull ConstraintLayout containerThree,
      @NonNull LinearLayout containerTwo, @NonNull ConstraintLayout containerFour,
      @NonNull ConstraintLayout containerFive, @NonNull ConstraintLayout containerSix,
      @NonNull ConstraintLayout containerSeven, @NonNull LinearLayout containerEight,
      @NonNull ConstraintLayout containerNine, @NonNull ConstraintLayout containerTen,
      @NonNull LinearLayout containerEleven, @NonNull ConstraintLayout containerTwelve,
      @NonNull ConstraintLayout containerThirteen, @NonNull LinearLayout containerFourteen,
      @NonNull PUIButtonIconPrimary contractButton,
      @NonNull PUIButtonIconPrimary emailDefaultButton,
      @NonNull PUIButtonIconPrimary emailDefaultButton2,
      @NonNull PUIButtonIconPrimary phoneButton,
      @NonNull PUIButtonIconPrimary phoneButtonDefault2,
      @NonNull PUIButtonIconPrimary phoneButtonDefault3,
      @NonNull PUIButtonSecondarySmall primarySmallButton, @NonNull PUIButtonTextSmall secondButton,
      @NonNull PUIButtonIconPrimary showDetailButton, @NonNull PUIButtonIconPrimary showDetailButton2,
      @NonNull ConstraintLayout staticLayout1, @NonNull ConstraintLayout staticLayout2,
      @NonNull ConstraintLayout staticLayout3, @NonNull DashedLineView staticTextView,
      @NonNull DashedLineView staticTextView2, @NonNull View staticView,
      @NonNull AppCompatImageView threeDotImage, @NonNull AppCompatImageView threeDotImage2,
      @NonNull AppCompatImageView threeDotImage3, @NonNull AppCompatImageView threeDotImage4,
      @NonNull RecyclerView twoRecyclerView, @NonNull RecyclerView twoRecyclerView2,
      @NonNull RecyclerView twoRecyclerView3, @NonNull TextView twoTextView,
      @NonNull TextView twoTextView14, @NonNull TextView twoTextView2, @NonNull TextView twoTextView3,
      @NonNull TextView twoTextView7, @NonNull TextView twoTextView8, @NonNull TextView twoTextView9,
      @NonNull PUITextviewLink twoWayText, @NonNull TextView xtView, @NonNull TextView xtView14,
      @NonNull TextView xtView15, @NonNull TextView xtView16, @NonNull TextView xtView17,
      @NonNull TextView xtView18, @NonNull TextView xtView19,
      @NonNull PUIToolTipInformation xtViewTooltip) {
    // Every field is final and set once here, so a field never switches to another view
    // afterwards.
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.containerThree = containerThree;
    this.containerTwo = containerTwo;
    this.containerFour = containerFour;
    this.containerFive = containerFive;
    this.containerSix = containerSix;
    this.containerSeven = containerSeven;
    this.containerEight = containerEight;
    this.containerNine = containerNine;
    this.containerTen = containerTen;
    this.containerTwelve = containerTwelve;
    this.containerThirteen = containerThirteen;
    this.containerFourteen = containerFourteen;
    this.contractButton = contractButton;
    this.emailDefaultButton = emailDefaultButton;
    this.emailDefaultButton2 = emailDefaultButton2;
    this.phoneButton = phoneButton;
    this.phoneButtonDefault2 = phoneButtonDefault2;
    this.phoneButtonDefault3 = phoneButtonDefault3;
    this.primarySmallButton = primarySmallButton;
    this.secondButton = secondButton;
    this.showDetailButton = showDetailButton;
    this.showDetailButton2 = showDetailButton2;
    this.staticLayout1 = staticLayout1;
    this.staticLayout2 = staticLayout2;
    this.staticLayout3 = staticLayout3;
    this.staticTextView = staticTextView;
    this.staticTextView2 = staticTextView2;
    this.staticView = staticView;
    this.threeDotImage = threeDotImage;
    this.threeDotImage2 = threeDotImage2;
    this.threeDotImage3 = threeDotImage3;
    this.threeDotImage4 = threeDotImage4;
    this.twoRecyclerView = twoRecyclerView;
    this.twoRecyclerView2 = twoRecyclerView2;
    this.twoRecyclerView3 = twoRecyclerView3;
    this.twoTextView = twoTextView;
    this.twoTextView14 = twoTextView14;
    this.twoTextView2 = twoTextView2;
    this.twoTextView3 = twoTextView3;
    this.twoTextView7 = twoTextView7;
    this.twoTextView8 = twoTextView8;
    this.twoTextView9 = twoTextView9;
    this.twoWayText = twoWayText;
    this.xtView = xtView;
    this.xtView14 = xtView14;
    this.xtView15 = xtView15;
    this.xtView16 = xtView16;
    this.xtView17 = xtView17;
    this.xtView18 = xtView18;
    this.xtView19 = xtView19;
    this.xtViewTooltip = xtViewTooltip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
