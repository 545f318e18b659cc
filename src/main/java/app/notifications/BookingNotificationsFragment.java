/*
 * Shows the booking notifications tab as two lists, today and past. Each time K0 runs, it logs a
 * click event under categoryKey, gives both lists vertical linear layout managers, creates two
 * empty section holders and a loading dialog, and asks the API for notifications. The result goes
 * to NotificationsUpdateHandler, which fills the sections and toggles the lists, titles and empty
 * layout. Failures go to ErrorCallback, which gets the same dialog.
 */
package app.notifications;

import Rb.v_2;

import analytics.AnalyticsCategory;
import tracking.Tracker;
import app.continuations.ErrorCallback;
import ui.navigation.BaseFragment;
import app.session.ServiceLocator;
import app.ui.TitleProvider;
import dialogs.LoadingDialog;
import dialogs.DialogUtils;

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

public final class BookingNotificationsFragment extends BaseFragment implements TitleProvider {
   public final String categoryKey = AnalyticsCategory.BOOKING_NOTIFICATIONS.getValue();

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
      // attachToRoot is false because the fragment manager attaches the returned view itself.
      return inflater.inflate(2131492991, group, false);
   }

   @Override
   public final void K0() {
      super.K0();
      final Tracker analytics = ServiceLocator.tracker;
      if (analytics != null) {
         Tracker.trackClick(analytics, this.categoryKey);
      }

      final TextView titleToday = (TextView)this.T0().findViewById(2131297893);
      final TextView titlePast = (TextView)this.T0().findViewById(2131297820);
      final ConstraintLayout emptyLayout = (ConstraintLayout)this.T0().findViewById(2131296523);
      final RecyclerView todayRecycler = (RecyclerView)this.T0().findViewById(2131297426);
      this.a0();
      todayRecycler.setLayoutManager(new LinearLayoutManager(this.a0()));
      final RecyclerView pastRecycler = (RecyclerView)this.T0().findViewById(2131297425);
      this.a0();
      pastRecycler.setLayoutManager(new LinearLayoutManager(this.a0()));
      // New lists are made on every K0 call, so the handler never appends to results from an
      // earlier load.
      final v_2 todaySection = new v_2();
      todaySection.q = new ArrayList<>();
      final v_2 pastSection = new v_2();
      pastSection.q = new ArrayList<>();
      final Context ctx = this.T0().getContext();
      final LoadingDialog dialog = DialogUtils.createDialogBuilder(ctx);
      ServiceLocator.getApi().getNotifications(new NotificationsUpdateHandler(dialog, todaySection, pastSection, this, titleToday, todayRecycler, titlePast, pastRecycler, emptyLayout), new ErrorCallback(dialog, 25, this));
   }
}
