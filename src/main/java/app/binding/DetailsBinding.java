/*
 * Keeps direct references to every view of one detail layout, so callers reach each view through a
 * public final field instead of searching the hierarchy each time. The single constructor fills
 * these fields from its arguments by position, apart from btnIntermediateStops, which it searches
 * for inside the intermediate-stops block. Nothing here inflates or checks views, so the caller
 * must build the hierarchy first and pass the views in the constructor's order. getRoot then hands
 * back the outer LinearLayout, as ViewBinding requires.
 */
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

public final class DetailsBinding implements ViewBinding {
  /**
   * Outermost view, taken from the first constructor argument and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from cardOne. The block fields follow the order of the arguments, not the numbers in
   * their names: blockArrivalWalk takes containerThree, and the next field, blockBookingTags,
   * takes containerTwo.
   */
  @NonNull
  public final ConstraintLayout blockActions;

  @NonNull
  public final ConstraintLayout blockArrivalAddress;

  @NonNull
  public final ConstraintLayout blockArrivalWalk;

  @NonNull
  public final LinearLayout blockBookingTags;

  @NonNull
  public final ConstraintLayout blockDepartureAddress;

  @NonNull
  public final ConstraintLayout blockDepartureWalk;

  @NonNull
  public final ConstraintLayout blockDriverTextInfo;

  @NonNull
  public final ConstraintLayout blockDropoffNode;

  @NonNull
  public final LinearLayout blockDrtInfos;

  @NonNull
  public final ConstraintLayout blockFixedLineInfos;

  /**
   * This block is also the view that btnIntermediateStops is searched in, so that button has to
   * sit inside it.
   */
  @NonNull
  public final ConstraintLayout blockIntermediateStops;

  /**
   * Takes containerTwelve. The later blocks take containerThirteen and containerFourteen.
   */
  @NonNull
  public final ConstraintLayout blockPickupNode;

  @NonNull
  public final ConstraintLayout blockRideDetails;

  @NonNull
  public final LinearLayout blockRideInfo;

  /**
   * These buttons are PUIButtonIconPrimary, except primarySmallButton and secondaryButton, which use
   * other button classes.
   */
  @NonNull
  public final PUIButtonIconPrimary btnBuyTickets;

  /**
   * btnBuyTickets, btnCallDriver, btnBookingComment and btnOptions come from contractButton,
   * emailDefaultButton, emailDefaultButton2 and phoneButton, in that order. All four share one
   * type, so swapping two of these arguments still compiles and silently binds the wrong buttons.
   */
  @NonNull
  public final PUIButtonIconPrimary btnCallDriver;

  @NonNull
  public final PUIButtonIconPrimary btnBookingComment;

  @NonNull
  public final PUIButtonIconPrimary btnOptions;

  @NonNull
  public final PUIButtonIconPrimary phoneButtonDefault2;

  @NonNull
  public final PUIButtonIconPrimary phoneButtonDefault3;

  @NonNull
  public final PUIButtonSecondarySmall primarySmallButton;

  /**
   * Filled from the argument secondButton.
   */
  @NonNull
  public final PUIButtonTextSmall secondaryButton;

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
   * Both dashed lines are DashedLineView, not TextView, so text methods are not available
   * on them.
   */
  @NonNull
  public final DashedLineView dashedLineToArrival;

  /**
   * Takes staticTextView2, while dashedLineToArrival takes staticTextView. Both have the same
   * type, so the compiler cannot catch a swap between them.
   */
  @NonNull
  public final DashedLineView dashedLineToPickup;

  /**
   * dividerFixedLineLink is the only field typed plain View. Widget-specific calls on it need a cast.
   */
  @NonNull
  public final View dividerFixedLineLink;

  /**
   * The four image fields take threeDotImage to threeDotImage4 in order: arrival, arrival walk,
   * departure, then departure walk.
   */
  @NonNull
  public final AppCompatImageView imgArrival;

  @NonNull
  public final AppCompatImageView imgArrivalWalk;

  @NonNull
  public final AppCompatImageView imgDeparture;

  @NonNull
  public final AppCompatImageView imgDepartureWalk;

  /**
   * listOptions, recyclerViewIntermediateStops and listSections take twoRecyclerView,
   * twoRecyclerView2 and twoRecyclerView3, in that order.
   */
  @NonNull
  public final RecyclerView listOptions;

  @NonNull
  public final RecyclerView recyclerViewIntermediateStops;

  /** The show/hide button of the intermediate stops, in their block. */
  @NonNull
  public final PUIButtonTextSmall btnIntermediateStops;

  @NonNull
  public final RecyclerView listSections;

  /**
   * The twoTextView arguments fill, in order, dropoff address, dropoff time, bus ride duration,
   * pickup address, pickup time, dropoff name and dropoff walk distance. The number in an argument
   * name does not follow the field it fills; for example, twoTextView14 lands in tvDropoffTime.
   */
  @NonNull
  public final TextView tvDropoffAddress;

  @NonNull
  public final TextView tvDropoffTime;

  @NonNull
  public final TextView tvBusRideDuration;

  @NonNull
  public final TextView tvPickupAddress;

  @NonNull
  public final TextView tvPickupTime;

  @NonNull
  public final TextView tvDropoffName;

  @NonNull
  public final TextView tvDropoffWalkDistance;

  /**
   * linkInfo is a PUITextviewLink, and upcomingTooltipInfo below is a PUIToolTipInformation. The other
   * text fields are plain TextView.
   */
  @NonNull
  public final PUITextviewLink linkInfo;

  /**
   * The xtView arguments fill, in order, line name, operator info, pickup name, pickup walk
   * distance, ride date, xtView18 and time label. So xtView19 ends up in tvTimeLabel.
   */
  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvOperatorInfo;

  @NonNull
  public final TextView tvPickupName;

  @NonNull
  public final TextView tvPickupWalkDistance;

  @NonNull
  public final TextView tvRideDate;

  @NonNull
  public final TextView xtView18;

  @NonNull
  public final TextView tvTimeLabel;

  /**
   * Filled from the last constructor argument, xtViewTooltip.
   */
  @NonNull
  public final PUIToolTipInformation upcomingTooltipInfo;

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
    // Every field is final, so this mapping is fixed once the constructor returns and cannot be
    // re-pointed later.
    this.rootView = rootView;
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
    this.blockPickupNode = containerTwelve;
    this.blockRideDetails = containerThirteen;
    this.blockRideInfo = containerFourteen;
    this.btnBuyTickets = contractButton;
    this.btnCallDriver = emailDefaultButton;
    this.btnBookingComment = emailDefaultButton2;
    this.btnOptions = phoneButton;
    this.phoneButtonDefault2 = phoneButtonDefault2;
    this.phoneButtonDefault3 = phoneButtonDefault3;
    this.primarySmallButton = primarySmallButton;
    this.secondaryButton = secondButton;
    this.showDetailButton = showDetailButton;
    this.showDetailButton2 = showDetailButton2;
    this.staticLayout1 = staticLayout1;
    this.staticLayout2 = staticLayout2;
    this.staticLayout3 = staticLayout3;
    this.dashedLineToArrival = staticTextView;
    this.dashedLineToPickup = staticTextView2;
    this.dividerFixedLineLink = staticView;
    this.imgArrival = threeDotImage;
    this.imgArrivalWalk = threeDotImage2;
    this.imgDeparture = threeDotImage3;
    this.imgDepartureWalk = threeDotImage4;
    this.listOptions = twoRecyclerView;
    this.recyclerViewIntermediateStops = twoRecyclerView2;
    // Looked up rather than passed in. findViewById searches containerTen and its descendants for
    // this ID, so the button must already be inside that block when the binding is built. The
    // lookup runs only here, so later changes to the hierarchy do not update this field.
    this.btnIntermediateStops = containerTen.findViewById(io.ralbetia.padamvx.R.id.btn_intermediate_stops);
    this.listSections = twoRecyclerView3;
    this.tvDropoffAddress = twoTextView;
    this.tvDropoffTime = twoTextView14;
    this.tvBusRideDuration = twoTextView2;
    this.tvPickupAddress = twoTextView3;
    this.tvPickupTime = twoTextView7;
    this.tvDropoffName = twoTextView8;
    this.tvDropoffWalkDistance = twoTextView9;
    this.linkInfo = twoWayText;
    this.tvLineName = xtView;
    this.tvOperatorInfo = xtView14;
    this.tvPickupName = xtView15;
    this.tvPickupWalkDistance = xtView16;
    this.tvRideDate = xtView17;
    this.xtView18 = xtView18;
    this.tvTimeLabel = xtView19;
    this.upcomingTooltipInfo = xtViewTooltip;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored LinearLayout typed as View, which meets the ViewBinding contract.
    return rootView;
  }
}
