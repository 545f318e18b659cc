/*
 * Shows the service information tab using the same layout as the booking tab but with a single
 * list. Each time K0 runs, it logs a click event under categoryKey, hides both section titles and
 * the second list, and gives the first list a vertical layout manager. It then requests the
 * current in-app notifications. The list, an empty section holder and the empty layout go to
 * ServiceInfoCallback, and failures go to ErrorCallback; both share one loading dialog.
 */
package app.notifications;

import Rb.v_2;

import analytics.AnalyticsCategory;
import tracking.Tracker;
import app.callbacks.ServiceInfoCallback;
import app.continuations.ErrorCallback;
import ui.navigation.BaseFragment;
import app.session.ServiceLocator;
import app.ui.TitleProvider;
import dialogs.LoadingDialog;
import dialogs.DialogUtils;
import app.ui.util2.ComposeUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ServiceInformationFragment extends BaseFragment implements TitleProvider {
   public final String categoryKey = AnalyticsCategory.SERVICE_INFORMATION.getValue();

   @Override
   public final void onTitleRequested() {
      final Tracker tracker = ServiceLocator.tracker;
      if (tracker != null) {
         final String title = this.getString(2131886276);
         tracker.trackCategory(this.categoryKey, title, null, null);
      }

   }

   @Override
   public final View onCreateView(final LayoutInflater inflater, final ViewGroup group, final Bundle bundle) {
      // Same layout resource as BookingNotificationsFragment, so the views this tab does not use
      // are hidden in K0.
      return inflater.inflate(2131492991, group, false);
   }

   @Override
   public final void K0() {
      super.K0();
      final Tracker analytics = ServiceLocator.tracker;
      if (analytics != null) {
         Tracker.trackClick(analytics, this.categoryKey);
      }

      // This tab has no today/past split, so neither section title is shown.
      final View todayTitle = this.T0().findViewById(2131297893);
      ComposeUtils.goneView((TextView)todayTitle);
      final View pastTitle = this.T0().findViewById(2131297820);
      ComposeUtils.goneView((TextView)pastTitle);
      final ConstraintLayout emptyLayout = (ConstraintLayout)this.T0().findViewById(2131296523);
      final RecyclerView recyclerView = (RecyclerView)this.T0().findViewById(2131297426);
      this.a0();
      recyclerView.setLayoutManager(new LinearLayoutManager(this.a0()));
      final View pastRecycler = this.T0().findViewById(2131297425);
      ComposeUtils.goneView((RecyclerView)pastRecycler);
      // A fresh list per call keeps results from an earlier load out of the new one.
      final v_2 serviceInformation = new v_2();
      serviceInformation.q = new ArrayList<>();
      final Context context = this.T0().getContext();
      final LoadingDialog dialog = DialogUtils.createDialogBuilder(context);
      ServiceLocator.getApi().getCurrentInAppNotifications(new ServiceInfoCallback(dialog, serviceInformation, this, recyclerView, emptyLayout, 3), new ErrorCallback(dialog, 27, this));
   }
}
