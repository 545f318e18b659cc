/*
 * Handles taps on an action in the notification detail screen. Each listener is built with a fixed
 * action code. Both branches first log an event under the activity's analytics category. Code 0
 * then opens the notification's URL through a VIEW intent, and every other code navigates to the
 * notification's page.
 */
package app.notifications;

import tracking.Tracker;
import app.model.Vehicle;
import app.session.ServiceLocator;
import app.ui.util.ComposeUtils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.ralbetia.padamvx.notifications_center.NotificationDetailActivity;

public final class ActivityActionClickListener implements View.OnClickListener {
   public final int action;
   public final NotificationDetailActivity activity;
   public final Vehicle notification;

   public ActivityActionClickListener(final NotificationDetailActivity activity, final Vehicle notification, final int action) {
      this.action = action;
      this.activity = activity;
      this.notification = notification;
   }

   @Override
   public final void onClick(final View view) {
      final Vehicle notification = this.notification;
      final NotificationDetailActivity activity = this.activity;
      // Any value other than 0, not just 1, takes the page-navigation branch.
      switch(this.action) {
         case 0: {
            final Tracker analytics = ServiceLocator.tracker;
            // When no tracker is registered, logging is skipped but the navigation below still
            // runs.
            if (analytics != null) {
               final String label = activity.getString(2131886628);
               analytics.trackCategory(activity.categoryKey, label, null, null);
            }

            final Uri uri = Uri.parse(notification.url);
            // The system picks the app that handles the URI; if none can, startActivity throws
            // ActivityNotFoundException.
            activity.startActivity(new Intent("android.intent.action.VIEW", uri));
            return;
         }
         default: {
            final Tracker analytics = ServiceLocator.tracker;
            if (analytics != null) {
               final String label = activity.getString(2131886628);
               analytics.trackCategory(activity.categoryKey, label, null, null);
            }

            ComposeUtils.navigateToPage(activity, notification.page);
            return;
         }
      }
   }
}
