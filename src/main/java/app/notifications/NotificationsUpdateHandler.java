/*
 * Receives the notification list loaded by BookingNotificationsFragment and turns it into screen
 * state. H dismisses the loading dialog and picks the notifications navigation icon by whether any
 * memo is not done. It then files each memo into the today or past section by its creation date,
 * marking past ones isStarred so NotificationsAdapter shows their date rather than their time.
 * Last, it gives each non-empty section its own adapter and hides empty ones. Items are appended
 * to the section lists the fragment created, so a second call on the same instance would add the
 * same items again.
 */
package app.notifications;

import Db.x_2;

import Qb.c_2;

import Rb.l_2;
import Rb.v_2;

import app.links.LinkOpener;
import app.model.Memo;
import app.navigation.NavigationHandler;
import ui.navigation.NavigationNode;
import dialogs.LoadingDialog;
import app.ui.util2.ComposeUtils;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Splits the loaded notifications into today's and earlier ones and shows each section or the empty state.
 */
public final class NotificationsUpdateHandler extends l_2 implements c_2 {
   public final LoadingDialog dialog;
   public final v_2 todaySection;
   public final v_2 pastSection;
   public final BookingNotificationsFragment fragment;
   public final TextView titleToday;
   public final RecyclerView recyclerViewToday;
   public final TextView titlePast;
   public final RecyclerView recyclerViewPast;
   public final ConstraintLayout emptyLayout;

   public NotificationsUpdateHandler(
      final LoadingDialog dialog,
      final v_2 todaySection,
      final v_2 pastSection,
      final BookingNotificationsFragment fragment,
      final TextView titleToday,
      final RecyclerView recyclerViewToday,
      final TextView titlePast,
      final RecyclerView recyclerViewPast,
      final ConstraintLayout emptyLayout
   ) {
      super(1);
      this.dialog = dialog;
      this.todaySection = todaySection;
      this.pastSection = pastSection;
      this.fragment = fragment;
      this.titleToday = titleToday;
      this.recyclerViewToday = recyclerViewToday;
      this.titlePast = titlePast;
      this.recyclerViewPast = recyclerViewPast;
      this.emptyLayout = emptyLayout;
   }

   @Override
   public final Object H(final Object result) {
      // Every element must be a Memo; anything else throws ClassCastException in the loops below.
      final List notifications = (List)result;
      this.dialog.dismiss();
      final ArrayList unread = new ArrayList<>();
      for (Object item : notifications) {
         if (!((Memo)item).isDone) {
            unread.add(item);
         }
      }

      // The navigation icon shows whether there are unread notifications
      final NavigationNode notificationsNode = NavigationHandler.notificationsNode;
      // Example: three memos with one not done leave one in unread, selecting the first icon; all
      // done selects the second.
      if (!unread.isEmpty()) {
         notificationsNode.iconRes = 2131165646;
      } else {
         notificationsNode.iconRes = 2131165645;
      }

      final Iterator iterator = notifications.iterator();

      while(iterator.hasNext()) {
         final Memo memo = (Memo)iterator.next();
         // DateUtils.isToday compares with the current day in the device time zone, so a memo
         // created late yesterday goes to the past section.
         if (DateUtils.isToday(memo.creationDate.getTime())) {
            ((ArrayList)this.todaySection.q).add(memo);
         } else {
            // This mutates the shared Memo object; the flag switches its row from a time to a date
            // label.
            memo.isStarred = true;
            ((ArrayList)this.pastSection.q).add(memo);
         }
      }

      // With both sections empty, all four list views are hidden and the empty layout is handed to
      // LinkOpener with the fragment's context.
      if (((ArrayList)this.todaySection.q).isEmpty() && ((ArrayList)this.pastSection.q).isEmpty()) {
         ComposeUtils.goneView(this.titleToday);
         ComposeUtils.goneView(this.recyclerViewToday);
         ComposeUtils.goneView(this.titlePast);
         ComposeUtils.goneView(this.recyclerViewPast);
         final Context context = this.fragment.T0().getContext();
         new LinkOpener(context, this.emptyLayout);
      }

      // Example: two today and none past shows the today title and a two-row list, and hides the
      // past title and list.
      if (!((Collection)this.todaySection.q).isEmpty()) {
         final ArrayList todayNotifications = (ArrayList)this.todaySection.q;
         this.titleToday.setVisibility(View.VISIBLE);
         this.recyclerViewToday.setAdapter(new NotificationsAdapter(todayNotifications));
      } else {
         ComposeUtils.goneView(this.titleToday);
         ComposeUtils.goneView(this.recyclerViewToday);
      }

      if (!((Collection)this.pastSection.q).isEmpty()) {
         final ArrayList pastNotifications = (ArrayList)this.pastSection.q;
         this.titlePast.setVisibility(View.VISIBLE);
         this.recyclerViewPast.setAdapter(new NotificationsAdapter(pastNotifications));
      } else {
         ComposeUtils.goneView(this.titlePast);
         ComposeUtils.goneView(this.recyclerViewPast);
      }

      return x_2.a;
   }
}
