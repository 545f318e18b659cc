/*
 * Date and time selection screen for a ride search, built on the shared search data in
 * ServiceLocator.getReadinessCheck().searchData. onCreate checks and binds the layout, may show
 * the multi-date switch, then picks a mode. It calls enableAsapMode when the search data is
 * multi-date, and otherwise enableSpecificDatesMode, which first cuts the stored dates down to the
 * first one. Each mode calls setupDatePicker, which builds a fresh DatePickerView from a copy of
 * the stored dates with this activity as its listener. The time picker is built once, from the
 * first stored date and the stored time direction. Date-picker callbacks keep the content
 * description and the confirm button in step with the selection, and several actions send tracker
 * messages or events under analyticsTag when a tracker is set.
 */
package io.ralbetia.padamvx.bookingsearch.dateandtime;

import app.widgets.DeviceInfo;

import app.api.RideSearchData;
import app.api.TimeDirection;

import app.picker.DateChangeListener;
import app.picker.ScrollViewAccessibilityDelegate;

import app.datepicker.DatePickerView;

import app.collections.Collections3;

import app.widgets.CheckedListener;

import app.binding.PhoneNumberFormBinding;
import app.binding.ScrollScreenBinding;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsCategory;
import tracking.Tracker;

import analytics.EventType;

import ui.navigation.BaseActivity;

import app.calendar.DateEvent;

import app.datetime.ButtonClickListener;
import app.datetime.DateSelectionListener;

import app.session.ServiceLocator;
import app.session2.AppSession;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;

import io.sentry.config.a_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import l1.L_2;

import app.ui.util.ListUtils;
import app.ui.util2.ComposeUtils;

import text.StringFormatter;

public final class SearchDateTimePickerActivity extends BaseActivity implements DateSelectionListener, DateChangeListener {
    public static final int PICKER_DEFAULT_VALUE = 0;
    /**
     * Returned as-is by getScreenName.
     */
    public final String screenName = "Activity_DATE_SELECTION";
    /**
     * Category used for every tracker call in this class. Fixed at construction from
     * AnalyticsCategory.DATE_TIME.
     */
    public final String analyticsTag;
    public PhoneNumberFormBinding binding;
    /**
     * Replaced by each setupDatePicker call. Every read throws an uninitialized-property error
     * until the first call has run.
     */
    public DatePickerView datePickerView;
    /**
     * Built once in onCreate and not rebuilt when the date mode changes.
     */
    public DeviceInfo timePickerView;

    public SearchDateTimePickerActivity() {
        super(3, false);
        this.analyticsTag = AnalyticsCategory.DATE_TIME.getLabel();
    }

    @Override
    public final void onTimeDateChanged(TimeDirection timeRestrictionType, Date date) {
        Intrinsics.checkNotNullParameter(timeRestrictionType, "timeRestrictionType");
        Tracker tracker = ServiceLocator.tracker;
        if (tracker != null) {
            String string = getString(2131886821);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            tracker.trackMessage(this.analyticsTag, string, null, null);
        }
    }

    /**
     * Rebuilds the date picker from the current shared dates. The dates are copied into a new
     * ArrayList, so the picker's list and searchData.dates are separate lists holding the same
     * Date objects. Needs binding from onCreate. It sets datePickerView before
     * updateContentDescription reads it. Each call drops the previous picker, so anything set on
     * the old one, such as asapMode, does not carry over.
     */
    public final void setupDatePicker() {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        List dates = ServiceLocator.getReadinessCheck().searchData.dates;
        ArrayList arrayList = new ArrayList(dates);
        PhoneNumberFormBinding phoneNumberFormBinding = this.binding;
        if (phoneNumberFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        L_2.p((ConstraintLayout) phoneNumberFormBinding.headerView, new ScrollViewAccessibilityDelegate(12));
        PhoneNumberFormBinding phoneNumberFormBinding2 = this.binding;
        if (phoneNumberFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) phoneNumberFormBinding2.headerView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "blockDatePicker");
        this.datePickerView = new DatePickerView(this, constraintLayout, arrayList, this);
        updateContentDescription();
        DatePickerView datePickerView = this.datePickerView;
        if (datePickerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDatePickerView");
            throw null;
        }
        ImageView imageView = (ImageView) ((ScrollScreenBinding) datePickerView.binding).contentLayout;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageViewArrowExpand");
        // Hides the expand arrow on the new picker, then renders it with the copied dates.
        ComposeUtils.goneView(imageView);
        datePickerView.render();
    }

    /**
     * Calls setupDatePicker first because asapMode is set on the freshly built picker. Setting it
     * before the rebuild would leave the flag on the picker that gets replaced. The btnAsap button
     * is hidden in this mode.
     */
    public final void enableAsapMode() {
        setupDatePicker();
        PhoneNumberFormBinding phoneNumberFormBinding = this.binding;
        if (phoneNumberFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PUIButtonSecondaryOutlined pUIButtonSecondaryOutlined = (PUIButtonSecondaryOutlined) phoneNumberFormBinding.titleView;
        Intrinsics.checkNotNullExpressionValue(pUIButtonSecondaryOutlined, "btnAsap");
        ComposeUtils.goneView(pUIButtonSecondaryOutlined);
        DatePickerView datePickerView = this.datePickerView;
        if (datePickerView != null) {
            datePickerView.asapMode = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDatePickerView");
            throw null;
        }
    }

    /**
     * Replaces the shared dates with a one-element list holding the first date before rebuilding
     * the picker. For example, stored [D1, D2, D3] become [D1], so the picker starts from a single
     * date. This changes the shared searchData itself, so every later reader sees the trimmed
     * list. Afterwards btnAsap is shown and asapMode is cleared on the new picker.
     */
    public final void enableSpecificDatesMode() {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        RideSearchData rideSearchData = ServiceLocator.getReadinessCheck().searchData;
        List list = ListUtils.singletonListOf(Collections3.first(ServiceLocator.getReadinessCheck().searchData.dates));
        rideSearchData.getClass();
        rideSearchData.dates = list;
        setupDatePicker();
        PhoneNumberFormBinding phoneNumberFormBinding = this.binding;
        if (phoneNumberFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PUIButtonSecondaryOutlined pUIButtonSecondaryOutlined = (PUIButtonSecondaryOutlined) phoneNumberFormBinding.titleView;
        Intrinsics.checkNotNullExpressionValue(pUIButtonSecondaryOutlined, "btnAsap");
        ComposeUtils.showView(pUIButtonSecondaryOutlined);
        DatePickerView datePickerView = this.datePickerView;
        if (datePickerView != null) {
            datePickerView.asapMode = false;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDatePickerView");
            throw null;
        }
    }

    /**
     * Builds the picker's accessibility text. Each date is formatted and appended after a space,
     * so two dates give " d1 d2" with a leading space, and no dates leave the string empty. The
     * text is inserted into a string resource by StringFormatter.format and set on the date-picker
     * block. datePickerView must already exist, which is why setupDatePicker calls this only after
     * building the picker.
     */
    public final void updateContentDescription() {
        DatePickerView datePickerView = this.datePickerView;
        if (datePickerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDatePickerView");
            throw null;
        }
        String str = "";
        ArrayList dates = (ArrayList) datePickerView.getDates();
        Iterator it = dates.iterator();
        while (it.hasNext()) {
            String formatDate = a_2.O((Date) it.next());
            Intrinsics.checkNotNullParameter(str, "<this>");
            str = str + " " + formatDate;
        }
        PhoneNumberFormBinding phoneNumberFormBinding = this.binding;
        if (phoneNumberFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The template string is read through the root view's context.
        String string = ((ConstraintLayout) phoneNumberFormBinding.rootLayout).getContext().getString(2131886089);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String format = StringFormatter.format(string, str);
        ConstraintLayout constraintLayout = (ConstraintLayout) phoneNumberFormBinding.headerView;
        constraintLayout.setContentDescription(format);
    }

    /**
     * The primary button is enabled exactly while at least one date is selected. An empty
     * selection disables it, so confirming requires a date.
     */
    public final void updateConfirmButton() {
        PhoneNumberFormBinding phoneNumberFormBinding = this.binding;
        if (phoneNumberFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PUIButtonPrimary pUIButtonPrimary = (PUIButtonPrimary) phoneNumberFormBinding.subtitleView;
        DatePickerView datePickerView = this.datePickerView;
        if (datePickerView != null) {
            pUIButtonPrimary.setEnabled(!((ArrayList) datePickerView.selectedDates).isEmpty());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDatePickerView");
            throw null;
        }
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onDatesChanged(DateEvent event) {
        updateContentDescription();
        updateConfirmButton();
    }

    @Override
    public final void onDatesCleared(DateEvent event) {
        updateConfirmButton();
        updateContentDescription();
        Tracker tracker = ServiceLocator.tracker;
        if (tracker != null) {
            String string = getString(2131886303);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            tracker.trackMessage(this.analyticsTag, string, null, null);
        }
    }

    @Override
    public final void onPickerDateChanged(TimeDirection timeRestrictionType, Date date) {
        Intrinsics.checkNotNullParameter(timeRestrictionType, "timeRestrictionType");
        HashMap hashMap = new HashMap();
        String string = getString(2131886822);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        hashMap.put("Type", string);
        if (timeRestrictionType == TimeDirection.DEPARTURE) {
            String string2 = getString(2131886312);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            hashMap.put("Item", string2);
            Tracker tracker = ServiceLocator.tracker;
            if (tracker != null) {
                tracker.trackEvent(this.analyticsTag, EventType.SELECT, hashMap);
                return;
            }
            return;
        }
        String string3 = getString(2131886274);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        hashMap.put("Item", string3);
        Tracker tracker2 = ServiceLocator.tracker;
        if (tracker2 != null) {
            tracker2.trackEvent(this.analyticsTag, EventType.SELECT, hashMap);
        }
    }

    @Override
    public final void onBackPressed() {
        Tracker tracker = ServiceLocator.tracker;
        if (tracker != null) {
            String string = getString(2131886276);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            tracker.trackMessage(this.analyticsTag, string, null, null);
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131492922, (ViewGroup) null, false);
        int i = 2131296474;
        if (((ConstraintLayout) a_2.K(inflate, 2131296474)) != null) {
            i = 2131296502;
            ConstraintLayout constraintLayout = (ConstraintLayout) a_2.K(inflate, 2131296502);
            if (constraintLayout != null) {
                i = 2131296552;
                LinearLayout linearLayout = (LinearLayout) a_2.K(inflate, 2131296552);
                if (linearLayout != null) {
                    i = 2131296603;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) a_2.K(inflate, 2131296603);
                    if (constraintLayout2 != null) {
                        i = 2131296635;
                        PUIButtonSecondaryOutlined pUIButtonSecondaryOutlined = (PUIButtonSecondaryOutlined) a_2.K(inflate, 2131296635);
                        if (pUIButtonSecondaryOutlined != null) {
                            i = 2131296711;
                            PUIButtonPrimary pUIButtonPrimary = (PUIButtonPrimary) a_2.K(inflate, 2131296711);
                            if (pUIButtonPrimary != null) {
                                i = 2131297444;
                                if (((ScrollView) a_2.K(inflate, 2131297444)) != null) {
                                    i = 2131297537;
                                    SwitchMaterial switchMaterial = (SwitchMaterial) a_2.K(inflate, 2131297537);
                                    if (switchMaterial != null) {
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                                        // The binding keeps the root and six of the views looked
                                        // up. The other two are only checked for presence.
                                        this.binding = new PhoneNumberFormBinding((ViewGroup) constraintLayout3, (View) constraintLayout, (View) linearLayout, (View) constraintLayout2, (TextView) pUIButtonSecondaryOutlined, (View) pUIButtonPrimary, (View) switchMaterial, 4);
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "getRoot(...)");
                                        setContentView(constraintLayout3);
                                        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
                                        // getSupportActionBar must return an action bar here, or
                                        // this check throws before the title is set.
                                        Intrinsics.checkNotNull(actionBar);
                                        actionBar.setDisplayHomeAsUpEnabled(true);
                                        setTitle(getString(2131886832));
                                        ServiceLocator serviceLocator = ServiceLocator.instance;
                                        Tracker tracker = ServiceLocator.tracker;
                                        // The screen view is recorded only when a tracker is set.
                                        if (tracker != null) {
                                            EventType eventType = EventType.CLICK;
                                            Tracker.trackScreenView(tracker, this.analyticsTag);
                                        }
                                        boolean z = true;
                                        // The multi-date switch is only offered when the feature is enabled
                                        if (AppSession.currentTerritory.booking.multiDate.isEnabled()) {
                                            PhoneNumberFormBinding phoneNumberFormBinding = this.binding;
                                            if (phoneNumberFormBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            LinearLayout linearLayout2 = (LinearLayout) phoneNumberFormBinding.contentView;
                                            Intrinsics.checkNotNullExpressionValue(linearLayout2, "blockMultidate");
                                            ComposeUtils.showView(linearLayout2);
                                            PhoneNumberFormBinding phoneNumberFormBinding2 = this.binding;
                                            if (phoneNumberFormBinding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The switch mirrors the stored multi-date flag. Its
                                            // listener is attached only after setChecked, so this
                                            // first setting does not reach CheckedListener.
                                            boolean isMultiDate = ServiceLocator.getReadinessCheck().searchData.isMultiDate();
                                            ((SwitchMaterial) phoneNumberFormBinding2.footerView).setChecked(isMultiDate);
                                            PhoneNumberFormBinding phoneNumberFormBinding3 = this.binding;
                                            if (phoneNumberFormBinding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((LinearLayout) phoneNumberFormBinding3.contentView).getContentDescription();
                                            PhoneNumberFormBinding phoneNumberFormBinding4 = this.binding;
                                            if (phoneNumberFormBinding4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            L_2.p((SwitchMaterial) phoneNumberFormBinding4.footerView, new ScrollViewAccessibilityDelegate(13));
                                            PhoneNumberFormBinding phoneNumberFormBinding5 = this.binding;
                                            if (phoneNumberFormBinding5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((SwitchMaterial) phoneNumberFormBinding5.footerView).setOnCheckedChangeListener(new CheckedListener(3, this));
                                        }
                                        // The mode follows the stored flag even when the feature
                                        // is off and the switch block stays hidden.
                                        if (!ServiceLocator.getReadinessCheck().searchData.isMultiDate()) {
                                            z = false;
                                        }
                                        if (z) {
                                            enableAsapMode();
                                        } else {
                                            enableSpecificDatesMode();
                                        }
                                        // The time picker starts at the first stored date. After
                                        // enableSpecificDatesMode above, that is the only date
                                        // left.
                                        Date date = (Date) Collections3.first(ServiceLocator.getReadinessCheck().searchData.dates);
                                        TimeDirection timeDirection = ServiceLocator.getReadinessCheck().searchData.timeDirection;
                                        PhoneNumberFormBinding phoneNumberFormBinding6 = this.binding;
                                        if (phoneNumberFormBinding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) phoneNumberFormBinding6.submitButton;
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout5, "blockTimePicker");
                                        // Built after the mode is set, so it reads the dates as
                                        // the chosen mode left them.
                                        this.timePickerView = new DeviceInfo(this, constraintLayout5, date, timeDirection, this);
                                        PhoneNumberFormBinding phoneNumberFormBinding7 = this.binding;
                                        if (phoneNumberFormBinding7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String string = getString(2131886154);
                                        ((PUIButtonSecondaryOutlined) phoneNumberFormBinding7.titleView).setText(string);
                                        PhoneNumberFormBinding phoneNumberFormBinding8 = this.binding;
                                        if (phoneNumberFormBinding8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((PUIButtonSecondaryOutlined) phoneNumberFormBinding8.titleView).setOnClickListener(new ButtonClickListener(this, 0));
                                        PhoneNumberFormBinding phoneNumberFormBinding9 = this.binding;
                                        if (phoneNumberFormBinding9 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String string2 = getString(2131886170);
                                        ((PUIButtonPrimary) phoneNumberFormBinding9.subtitleView).setText(string2);
                                        PhoneNumberFormBinding phoneNumberFormBinding10 = this.binding;
                                        if (phoneNumberFormBinding10 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((PUIButtonPrimary) phoneNumberFormBinding10.subtitleView).setOnClickListener(new ButtonClickListener(this, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. onCreate then fails instead of showing a
        // partial screen.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == 16908332) {
            Tracker tracker = ServiceLocator.tracker;
            if (tracker != null) {
                String string = getString(2131886276);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                tracker.trackMessage(this.analyticsTag, string, null, null);
            }
            super.onBackPressed();
        }
        return true;
    }
}
