/*
 * Row holder for the notifications list that looks up the container, title, message and date views
 * once per inflated row so each bind can reuse them.
 */
package app.notifications;

import L1.j0_2;

import android.view.View;
import android.widget.TextView;

public final class NotificationViewHolder extends j0_2 {
   public final View container;
   public final TextView titleText;
   public final TextView dateText;
   public final TextView messageText;

   public NotificationViewHolder(final View itemView) {
      super(itemView);
      // The casts assume these ids exist in the inflated row layout.
      View view = itemView.findViewById(2131296873);
      this.container = view;
      view = itemView.findViewById(2131297808);
      this.titleText = (TextView)view;
      view = itemView.findViewById(2131297804);
      this.messageText = (TextView)view;
      view = itemView.findViewById(2131297807);
      this.dateText = (TextView)view;
   }
}
