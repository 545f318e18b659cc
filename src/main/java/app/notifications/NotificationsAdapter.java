/*
 * Binds a list mixing Memo and Vehicle items to notification rows. e reports the list size, and m
 * inflates a row and wraps it in NotificationViewHolder. k fills title, message and date, then
 * sets a click listener whose kind code, 0 for Memo and 1 for Vehicle, tells the detail screen
 * which extra to use. Memo rows show a short date when isStarred is set, which
 * NotificationsUpdateHandler does for past items, and a short time otherwise.
 */
package app.notifications;

import L1.I_2;
import L1.j0_2;

import app.model.Memo;
import app.model.Vehicle;
import app.ui.util2.ComposeUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class NotificationsAdapter extends I_2 {
   public final List items;

   public NotificationsAdapter(final List items) {
      this.items = items;
   }

   @Override
   public final int e() {
      return this.items.size();
   }

   @Override
   public final void k(final j0_2 viewHolder, final int position) {
      final NotificationViewHolder holder = (NotificationViewHolder)viewHolder;
      final Object item = this.items.get(position);
      // The Memo and Vehicle branches are independent; an item of any other type sets nothing, so
      // a recycled row keeps its previous contents.
      final boolean isMemo = item instanceof Memo;
      String formattedDate = "";
      final View itemView = holder.a_3;
      final TextView messageText = holder.messageText;
      final TextView titleText = holder.titleText;
      final View container = holder.container;
      final TextView dateText = holder.dateText;
      if (isMemo) {
         final Memo memo = (Memo)item;
         // The container is visible only for memos not marked done.
         if (memo.isDone) {
            ComposeUtils.goneView(container);
         } else {
            container.setVisibility(View.VISIBLE);
         }

         titleText.setText(memo.title);
         messageText.setText(memo.content);
         if (memo.isStarred) {
            final String createdAt = memo.createdAt;
            // Parses the leading yyyy-MM-dd part; style 3 is DateFormat.SHORT, so the label is a
            // short numeric date in the default locale.
            final DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            Date date;
            try {
               date = format.parse(createdAt);
            } catch (ParseException e) {
               // An unparseable date is logged and leaves the label empty instead of failing the
               // bind.
               e.printStackTrace();
               date = null;
            }

            String dateLabel;
            if (date != null) {
               dateLabel = DateFormat.getDateInstance(3).format(date);
            } else {
               dateLabel = "";
            }

            dateText.setText(dateLabel);
         } else {
            final Date creationDate = memo.creationDate;
            // Items without isStarred are today's, so only the time is shown.
            final String timeLabel = DateFormat.getTimeInstance(3).format(creationDate);
            dateText.setText(timeLabel);
         }

         // A new listener replaces the old one on every bind, keeping recycled rows tied to their
         // current item.
         itemView.setOnClickListener(new NotificationItemClickListener(holder, (Memo)item, 0));
      }

      if (item instanceof Vehicle) {
         ComposeUtils.goneView(container);
         final Vehicle vehicle = (Vehicle)item;
         titleText.setText(vehicle.title);
         messageText.setText(vehicle.message);
         final String createdAt = vehicle.createdAt;
         final DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

         Date date;
         try {
            date = format.parse(createdAt);
         } catch (ParseException e) {
            e.printStackTrace();
            date = null;
         }

         if (date != null) {
            formattedDate = DateFormat.getDateInstance(3).format(date);
         }

         dateText.setText(formattedDate);
         itemView.setOnClickListener(new NotificationItemClickListener(holder, (Vehicle)item, 1));
      }

   }

   @Override
   public final j0_2 m(final RecyclerView parent, final int viewType) {
      final View view = LayoutInflater.from(parent.getContext()).inflate(2131493216, parent, false);
      Objects.requireNonNull(view);
      return new NotificationViewHolder(view);
   }
}
