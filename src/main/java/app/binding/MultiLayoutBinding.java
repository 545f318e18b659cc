/*
 * Serves four different layouts through one set of View-typed fields, and variant records which
 * constructor filled them. inflate yields variant 0 and inflateItem yields variant 1; variants 2
 * and 3 come only from calling their constructors directly. Both factory methods inflate a layout
 * and look up each required ID in a fixed order. They stop at the first missing view with a
 * NullPointerException naming it, and they drop views they only check for presence. getRoot picks
 * rootView or contentLayout according to variant. Because what a field holds changes with the
 * variant, casts must follow variant.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondary;
import io.ralbetia.ralbetia_android_design_system_module.puibutton.PUIButtonTextSmall;
import io.sentry.config.a_2;
import androidx.viewbinding.ViewBinding;

public final class MultiLayoutBinding implements ViewBinding {
  // Tells which of the layouts (one per constructor) this binding holds
  public final int variant;

  /**
   * Typed View because the variants pass in different things here: a LinearLayout for variants 0
   * and 1, a plain View for 2 and a TextInputEditText for 3. getRoot returns it only for variants
   * 0 and 1.
   */
  @NonNull
  public final View rootView;

  /**
   * The only field typed ConstraintLayout, since every constructor receives one here. getRoot
   * returns it for variant 2 and above.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View containerLayout;

  @NonNull
  public final View headerLayout;

  /**
   * These names fit variant 0 only. In variant 1, headerButton holds a LinearLayoutCompat,
   * loadingIndicator a PUIButtonSecondary and scrollLayout a TextView. So (ProgressBar)
   * loadingIndicator works only when variant is 0.
   */
  @NonNull
  public final View headerButton;

  @NonNull
  public final View loadingIndicator;

  @NonNull
  public final View primaryRecycler;

  @NonNull
  public final View secondaryRecycler;

  @NonNull
  public final View scrollLayout;

  @NonNull
  public final View firstHeaderText;

  @NonNull
  public final View secondHeaderText;

  /**
   * Variant 2 stores image views in headerLayout, headerButton and loadingIndicator, and text
   * views in the two recycler fields and scrollLayout.
   */
  public MultiLayoutBinding(@NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull View rootView,
      @NonNull ImageView headerLayout, @NonNull ImageView headerButton,
      @NonNull ImageView loadingIndicator, @NonNull TextView firstHeaderText,
      @NonNull TextView secondHeaderText, @NonNull TextView primaryRecycler,
      @NonNull TextView secondaryRecycler, @NonNull TextView scrollLayout) {
    this.variant = 2;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerButton = headerButton;
    this.loadingIndicator = loadingIndicator;
    this.firstHeaderText = firstHeaderText;
    this.secondHeaderText = secondHeaderText;
    this.primaryRecycler = primaryRecycler;
    this.secondaryRecycler = secondaryRecycler;
    this.scrollLayout = scrollLayout;
  }

  /**
   * Variant 3: rootView, headerLayout, containerLayout, headerButton and loadingIndicator hold
   * TextInputEditText views, and the other five fields hold TextInputLayout views.
   */
  public MultiLayoutBinding(@NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout layout, @NonNull TextInputEditText rootView,
      @NonNull TextInputEditText headerLayout, @NonNull TextInputEditText containerLayout,
      @NonNull TextInputEditText headerButton, @NonNull TextInputEditText loadingIndicator,
      @NonNull TextInputLayout primaryRecycler, @NonNull TextInputLayout secondaryRecycler,
      @NonNull TextInputLayout scrollLayout, @NonNull TextInputLayout firstHeaderText,
      @NonNull TextInputLayout secondHeaderText) {
    this.variant = 3;
    this.contentLayout = contentLayout;
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.containerLayout = containerLayout;
    this.headerButton = headerButton;
    this.loadingIndicator = loadingIndicator;
    this.primaryRecycler = primaryRecycler;
    this.secondaryRecycler = secondaryRecycler;
    this.scrollLayout = scrollLayout;
    this.firstHeaderText = firstHeaderText;
    this.secondHeaderText = secondHeaderText;
  }

  /**
   * Variant 0, built by inflate. Here loadingIndicator is a ProgressBar, both recycler fields hold
   * RecyclerViews, and scrollLayout is a NestedScrollView.
   */
  public MultiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull LinearLayout headerLayout, @NonNull PUIButtonTextSmall headerButton,
      @NonNull ProgressBar loadingIndicator, @NonNull RecyclerView primaryRecycler,
      @NonNull RecyclerView secondaryRecycler, @NonNull NestedScrollView scrollLayout,
      @NonNull TextView firstHeaderText, @NonNull TextView secondHeaderText) {
    this.variant = 0;
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.headerLayout = headerLayout;
    this.headerButton = headerButton;
    this.loadingIndicator = loadingIndicator;
    this.primaryRecycler = primaryRecycler;
    this.secondaryRecycler = secondaryRecycler;
    this.scrollLayout = scrollLayout;
    this.firstHeaderText = firstHeaderText;
    this.secondHeaderText = secondHeaderText;
  }

  /**
   * Variant 1, built by inflateItem. The last three TextView arguments go to firstHeaderText,
   * secondHeaderText and scrollLayout, in that order.
   */
  public MultiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull LinearLayoutCompat headerButton,
      @NonNull PUIButtonSecondary loadingIndicator, @NonNull ConstraintLayout primaryRecycler,
      @NonNull ConstraintLayout secondaryRecycler, @NonNull TextView firstHeaderText,
      @NonNull TextView secondHeaderText, @NonNull TextView scrollLayout) {
    this.variant = 1;
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.headerLayout = headerLayout;
    this.headerButton = headerButton;
    this.loadingIndicator = loadingIndicator;
    this.primaryRecycler = primaryRecycler;
    this.secondaryRecycler = secondaryRecycler;
    this.firstHeaderText = firstHeaderText;
    this.secondHeaderText = secondHeaderText;
    this.scrollLayout = scrollLayout;
  }

  @NonNull
  public static MultiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated against parent only so it can supply layout params. The root is never attached
    // here, so the caller has to add getRoot to a parent itself.
    View root = inflater.inflate(2131492947, parent, false);
    int id;
    // Fifteen lookups run in this order. Five of them, the first three and the two ImageView
    // checks, only confirm that a view exists, and their results are not kept. If several views
    // are missing, only the first one in this order is reported.
    missingId: {
      id = 2131296472;
      if ((ConstraintLayout) a_2.K(root, id) == null) {
        break missingId;
      }

      id = 2131296473;
      if ((LinearLayout) a_2.K(root, id) == null) {
        break missingId;
      }

      id = 2131296526;
      if ((ConstraintLayout) a_2.K(root, id) == null) {
        break missingId;
      }

      id = 2131296536;
      ConstraintLayout contentLayout = (ConstraintLayout) a_2.K(root, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296537;
      ConstraintLayout containerLayout = (ConstraintLayout) a_2.K(root, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131296571;
      LinearLayout headerLayout = (LinearLayout) a_2.K(root, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131296665;
      PUIButtonTextSmall headerButton = (PUIButtonTextSmall) a_2.K(root, id);
      if (headerButton == null) {
        break missingId;
      }

      id = 2131297077;
      if ((ImageView) a_2.K(root, id) == null) {
        break missingId;
      }

      id = 2131297080;
      if ((ImageView) a_2.K(root, id) == null) {
        break missingId;
      }

      id = 2131297356;
      ProgressBar loadingIndicator = (ProgressBar) a_2.K(root, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = 2131297384;
      RecyclerView primaryRecycler = (RecyclerView) a_2.K(root, id);
      if (primaryRecycler == null) {
        break missingId;
      }

      id = 2131297370;
      RecyclerView secondaryRecycler = (RecyclerView) a_2.K(root, id);
      if (secondaryRecycler == null) {
        break missingId;
      }

      id = 2131297440;
      NestedScrollView scrollLayout = (NestedScrollView) a_2.K(root, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = 2131297750;
      TextView firstHeaderText = (TextView) a_2.K(root, id);
      if (firstHeaderText == null) {
        break missingId;
      }

      id = 2131297771;
      TextView secondHeaderText = (TextView) a_2.K(root, id);
      if (secondHeaderText == null) {
        break missingId;
      }

      // The root must be a LinearLayout to survive this cast, which matches the variant-0
      // constructor. The ten kept views fill that constructor's arguments in order.
      return new MultiLayoutBinding((LinearLayout) root, contentLayout, containerLayout,
          headerLayout, headerButton, loadingIndicator, primaryRecycler, secondaryRecycler,
          scrollLayout, firstHeaderText, secondHeaderText);
    }
    // Reached only through a break, so id is the missing view's ID. For example, if the
    // ProgressBar lookup returns null, the message names that ID and no later lookup runs.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MultiLayoutBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable RecyclerView parent) {
    // Inflated with attachToRoot false because RecyclerView attaches item views itself. The parent
    // is used only for layout params.
    View root = inflater.inflate(2131493019, parent, false);
    int id;
    // Sixteen lookups run here. Six only check for presence, and the last of those has no cast, so
    // a view of any type passes it. The ten kept views go to the variant-1 constructor.
    missingId: {
      id = 2131296512;
      ConstraintLayout firstLayout = (ConstraintLayout) a_2.K(root, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131296574;
      ConstraintLayout secondLayout = (ConstraintLayout) a_2.K(root, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131296576;
      ConstraintLayout thirdLayout = (ConstraintLayout) a_2.K(root, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = 2131296590;
      if ((LinearLayout) a_2.K(root, id) == null) {
        break missingId;
      }

      id = 2131296591;
      LinearLayoutCompat compatLayout = (LinearLayoutCompat) a_2.K(root, id);
      if (compatLayout == null) {
        break missingId;
      }

      id = 2131296592;
      if ((ConstraintLayout) a_2.K(root, id) == null) {
        break missingId;
      }

      id = 2131296689;
      PUIButtonSecondary secondaryButton = (PUIButtonSecondary) a_2.K(root, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131296770;
      ConstraintLayout fourthLayout = (ConstraintLayout) a_2.K(root, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = 2131296809;
      ConstraintLayout fifthLayout = (ConstraintLayout) a_2.K(root, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = 2131297099;
      if ((ImageView) a_2.K(root, id) == null) {
        break missingId;
      }

      id = 2131297100;
      if ((ImageView) a_2.K(root, id) == null) {
        break missingId;
      }

      id = 2131297107;
      if ((ImageView) a_2.K(root, id) == null) {
        break missingId;
      }

      id = 2131297737;
      TextView firstText = (TextView) a_2.K(root, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131297785;
      TextView secondText = (TextView) a_2.K(root, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131297862;
      TextView thirdText = (TextView) a_2.K(root, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131297936;
      if (a_2.K(root, id) == null) {
        break missingId;
      }

      // Argument order decides the fields. firstLayout becomes contentLayout, compatLayout becomes
      // headerButton, secondaryButton becomes loadingIndicator, and thirdText becomes
      // scrollLayout.
      return new MultiLayoutBinding((LinearLayout) root, firstLayout, secondLayout, thirdLayout,
          compatLayout, secondaryButton, fourthLayout, fifthLayout, firstText, secondText,
          thirdText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variants 0 and 1 return rootView. That cast cannot fail, because only the two constructors
    // that take a LinearLayout set those variants. Any other value returns contentLayout; for
    // example, a variant-3 binding returns contentLayout rather than its TextInputEditText
    // rootView.
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      case 1:
        return (LinearLayout) rootView;
      case 2:
        return contentLayout;
      default:
        return contentLayout;
    }
  }
}
