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
   * The same views under the names of the layout's ids, which the ride views use. blockTop is the
   * top block, passed to the constructor as containerEleven.
   */
  public final ConstraintLayout blockActions;
  public final ConstraintLayout blockArrivalAddress;
  public final ConstraintLayout blockArrivalWalk;
  public final LinearLayout blockBookingTags;
  public final ConstraintLayout blockDepartureAddress;
  public final ConstraintLayout blockDepartureWalk;
  public final ConstraintLayout blockDriverTextInfo;
  public final ConstraintLayout blockDropoffNode;
  public final LinearLayout blockDrtInfos;
  public final ConstraintLayout blockFixedLineInfos;
  public final ConstraintLayout blockIntermediateStops;
  public final LinearLayout blockTop;
  public final ConstraintLayout blockPickupNode;
  public final ConstraintLayout blockRideDetails;
  public final LinearLayout blockRideInfos;
  public final PUIButtonIconPrimary btnBuyTickets;
  public final PUIButtonIconPrimary btnCallDriver;
  public final PUIButtonIconPrimary btnComment;
  public final PUIButtonIconPrimary btnOptions;
  public final PUIButtonTextSmall secondaryButton;
  public final DashedLineView dashedLineToArrival;
  public final DashedLineView dashedLineToPickup;
  public final View dividerFixedLineLink;
  public final AppCompatImageView imgArrival;
  public final AppCompatImageView imgArrivalWalk;
  public final AppCompatImageView imgDeparture;
  public final AppCompatImageView imgDepartureWalk;
  public final RecyclerView listOptions;
  public final RecyclerView listIntermediateStops;
  public final RecyclerView listSections;
  public final TextView tvArrivalAddress;
  public final TextView tvArrivalTime;
  public final TextView tvBusRideDuration;
  public final TextView tvDepartureAddress;
  public final TextView tvDepartureTime;
  public final TextView tvDropoffName;
  public final TextView tvDropoffWalkDistance;
  public final PUITextviewLink linkInfo;
  public final TextView tvLineName;
  public final TextView tvOperatorInfo;
  public final TextView tvPickupName;
  public final TextView tvPickupWalkDistance;
  public final TextView tvRideDate;
  public final TextView tvStatus;
  public final TextView tvTimeLabel;
  public final PUIToolTipInformation upcomingTooltipInfo;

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
    this.blockActions = cardOne;
    this.blockArrivalAddress = cardTwo;
    this.blockArrivalWalk = containerThree;
    this.blockBookingTags = containerTwo;
    this.blockDepartureAddress = containerFour;
    this.blockDepartureWalk = containerFive;
    this.blockDriverTextInfo = containerSix;
    this.blockDropoffNode = containerSeven;
    this.blockDrtInfos = containerEight;
    this.blockFixedLineInfos = containerNine;
    this.blockIntermediateStops = containerTen;
    this.blockTop = containerEleven;
    this.blockPickupNode = containerTwelve;
    this.blockRideDetails = containerThirteen;
    this.blockRideInfos = containerFourteen;
    this.btnBuyTickets = contractButton;
    this.btnCallDriver = emailDefaultButton;
    this.btnComment = emailDefaultButton2;
    this.btnOptions = phoneButton;
    this.secondaryButton = secondButton;
    this.dashedLineToArrival = staticTextView;
    this.dashedLineToPickup = staticTextView2;
    this.dividerFixedLineLink = staticView;
    this.imgArrival = threeDotImage;
    this.imgArrivalWalk = threeDotImage2;
    this.imgDeparture = threeDotImage3;
    this.imgDepartureWalk = threeDotImage4;
    this.listOptions = twoRecyclerView;
    this.listIntermediateStops = twoRecyclerView2;
    this.listSections = twoRecyclerView3;
    this.tvArrivalAddress = twoTextView;
    this.tvArrivalTime = twoTextView14;
    this.tvBusRideDuration = twoTextView2;
    this.tvDepartureAddress = twoTextView3;
    this.tvDepartureTime = twoTextView7;
    this.tvDropoffName = twoTextView8;
    this.tvDropoffWalkDistance = twoTextView9;
    this.linkInfo = twoWayText;
    this.tvLineName = xtView;
    this.tvOperatorInfo = xtView14;
    this.tvPickupName = xtView15;
    this.tvPickupWalkDistance = xtView16;
    this.tvRideDate = xtView17;
    this.tvStatus = xtView18;
    this.tvTimeLabel = xtView19;
    this.upcomingTooltipInfo = xtViewTooltip;
  }

  /** The views under the names the upcoming-ride screen gives them. */
  @NonNull
  public TextView getTvPickupWalkTime() {
    return tvPickupWalkDistance;
  }

  @NonNull
  public TextView getTvPickupStopName() {
    return tvPickupName;
  }

  @NonNull
  public AppCompatImageView getIvPickupWalk() {
    return imgDepartureWalk;
  }

  @NonNull
  public ConstraintLayout getBlockPickupWalk() {
    return blockDepartureWalk;
  }

  @NonNull
  public AppCompatImageView getIvPickup() {
    return imgDeparture;
  }

  @NonNull
  public TextView getTvPickupAddress() {
    return tvDepartureAddress;
  }

  @NonNull
  public TextView getTvPickupTime() {
    return tvDepartureTime;
  }

  @NonNull
  public ConstraintLayout getBlockPickup() {
    return blockPickupNode;
  }

  @NonNull
  public PUIButtonTextSmall getTvAction() {
    return secondaryButton;
  }

  @NonNull
  public TextView getTvFixedLineLineInformation() {
    return tvLineName;
  }

  @NonNull
  public AppCompatImageView getIvDropoff() {
    return imgArrival;
  }

  @NonNull
  public TextView getTvDropoffAddress() {
    return tvArrivalAddress;
  }

  @NonNull
  public TextView getTvDropoffTime() {
    return tvArrivalTime;
  }

  @NonNull
  public ConstraintLayout getBlockDropoff() {
    return blockDropoffNode;
  }

  @NonNull
  public TextView getTvPassengers() {
    return tvBusRideDuration;
  }

  @NonNull
  public TextView getTvDropoffWalkTime() {
    return tvDropoffWalkDistance;
  }

  @NonNull
  public TextView getTvDropoffStopName() {
    return tvDropoffName;
  }

  @NonNull
  public AppCompatImageView getIvDropoffWalk() {
    return imgArrivalWalk;
  }

  @NonNull
  public ConstraintLayout getBlockDropoffWalk() {
    return blockArrivalWalk;
  }

  @NonNull
  public PUIButtonIconPrimary getBtnBookingComment() {
    return btnComment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
