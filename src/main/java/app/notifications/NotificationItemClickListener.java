/*
 * Opens the notification detail activity when a list row is tapped. The kind code fixed by
 * NotificationsAdapter selects both the analytics category and the intent extra key. Kind 0 logs
 * under booking notifications and sends the item as CUSTOMER_NOTIFICATION. Any other kind logs
 * under service information and sends it as MARKETING_EVENT. The activity is started from the
 * context of the holder's root view.
 */
package app.notifications;

import L1.j0_2;

import analytics.AnalyticsCategory;
import tracking.Tracker;
import app.model.Memo;
import app.session.ServiceLocator;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import io.ralbetia.padamvx.notifications_center.NotificationDetailActivity;

public final class NotificationItemClickListener implements View.OnClickListener {
   public final int kind;
   public final NotificationViewHolder holder;
   /**
    * Kept as Object; onClick casts it to Parcelable when adding it to the intent, so an item that
    * is not Parcelable throws ClassCastException on tap.
    */
   public final Object item;

   public NotificationItemClickListener(final NotificationViewHolder holder, final Object item, final int kind) {
      this.kind = kind;
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final void onClick(final View view) {
      switch(this.kind) {
         case 0: {
            final j0_2 holder = this.holder;
            final Object item = this.item;
            final Context context = holder.a_3.getContext();
            final Tracker tracker = ServiceLocator.tracker;
            if (tracker != null) {
               final String category = AnalyticsCategory.BOOKING_NOTIFICATIONS.getValue();
               final String label = context.getString(2131886627);
               tracker.trackCategory(category, label, null, null);
            }

            // Create Intent for starting the detail Activity.
            final Intent intent = new Intent(context, NotificationDetailActivity.class);
            // Add the notification to the Intent.
            intent.putExtra("CUSTOMER_NOTIFICATION", (Parcelable) item);
            // Start the detail Activity.
            context.startActivity(intent);
            return;
         }
         // The adapter uses kind 1 for Vehicle items; every kind other than 0 lands here.
         default: {
            final j0_2 holder = this.holder;
            final Object item = this.item;
            final Context ctx = holder.a_3.getContext();
            final Tracker analytics = ServiceLocator.tracker;
            // Logging is skipped without a tracker, but the detail screen still opens.
            if (analytics != null) {
               final String category = AnalyticsCategory.SERVICE_INFORMATION.getValue();
               final String label = ctx.getString(2131886627);
               analytics.trackCategory(category, label, null, null);
            }

            // Create Intent for starting the detail Activity.
            final Intent intent = new Intent(ctx, NotificationDetailActivity.class);
            // Add the notification to the Intent.
            intent.putExtra("MARKETING_EVENT", (Parcelable) item);
            // Start the detail Activity.
            ctx.startActivity(intent);
            return;
         }
      }
   }
}
