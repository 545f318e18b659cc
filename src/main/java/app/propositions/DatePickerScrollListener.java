/*
 * A scroll listener with two roles, chosen by kind. For kind 0, it watches a snapping proposition
 * list and hands the centred holder to the PropositionSlider once scrolling stops. For kind 1, it
 * moves a month label as a calendar list scrolls and announces that label when the list comes to
 * rest. The three untyped fields hold different objects in each role. Each callback casts them
 * according to kind, so kind must match the constructor that filled them.
 */
package app.propositions;

import app.recycler.ItemDecoration;
import app.recycler.ScrollListener;
import androidx.recyclerview.widget.SnapHelper;

import KotlinRuntime.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.o_2;
import com.google.android.material.datepicker.s_2;
import com.google.android.material.datepicker.y_2;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

// -----------------------------------------------------------------------------------------
public final class DatePickerScrollListener extends ScrollListener
{
    // -----------------------------------------------------------------------------------------
    public final int kind;

    /**
     * Holds the SnapHelper for kind 0 and the month adapter for kind 1.
     */
    public final Object source;
    /**
     * Holds the LinearLayoutManager for kind 0 and the MaterialButton month label for kind 1.
     */
    public final Object target;
    /**
     * Holds the PropositionSlider for kind 0 and the calendar object for kind 1.
     */
    public final Object owner;

    

    // -----------------------------------------------------------------------------------------
    public DatePickerScrollListener(SnapHelper snapHelper, LinearLayoutManager layoutManager, PropositionSlider propositionList)
    {
        super();

        kind = 0;

        source = snapHelper;
        target = layoutManager;
        owner = propositionList;
    }


    // -----------------------------------------------------------------------------------------
    public DatePickerScrollListener(com.google.android.material.datepicker.j materialCalendar, s_2 monthAdapter, MaterialButton monthTextView)
    {
        super();

        kind = 1;
        owner = materialCalendar;
        source = monthAdapter;
        target = monthTextView;
    }


    // -----------------------------------------------------------------------------------------
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state)
    {
        switch (kind)
        {
            case 0:
            {
                Intrinsics.requireParam(recyclerView, "recyclerView");

                // Selection changes only when the list comes to rest, not while it is dragged or
                // still settling.
                if (state == RecyclerView.SCROLL_STATE_IDLE)
                {
                    SnapHelper snapHelper = (SnapHelper) source;
                    LinearLayoutManager layoutManager = (LinearLayoutManager) target;

                    // findSnapView returns null when the layout manager has no children, and in
                    // that case nothing is selected.
                    View centerView = (View) snapHelper.findSnapView(layoutManager);

                    if (centerView != null)
                    {
                        Object holder_obj = recyclerView.getChildViewHolder(centerView);
                        Intrinsics.checkNotNull(holder_obj);

                        // The cast requires every holder in this list to be an ItemDecoration
                        // subclass.
                        ItemDecoration holder = (ItemDecoration) holder_obj;

                        PropositionSlider propositionList = (PropositionSlider) owner;
                        propositionList.onItemSelected(holder);
                    }
                }

                break;
            }

            case 1:
            default:
            {
                // State 0 is SCROLL_STATE_IDLE. The label text that onScrolled last set is read
                // aloud once, after the list stops.
                if (state == 0)
                {
                    recyclerView.announceForAccessibility(
                        (CharSequence) ((MaterialButton) target).getText()
                    );
                }

                break;
            }
        }
    }


    // -----------------------------------------------------------------------------------------
    @Override
    public void onScrolled(RecyclerView recyclerView, int deltaX, int deltaY)
    {
        switch (kind)
        {
            case 0:
            {
                break;
            }

            case 1:
            default:
            {
                com.google.android.material.datepicker.j materialCalendar = (com.google.android.material.datepicker.j) owner;
                MaterialButton monthTextView = (MaterialButton) target;

                // Uses the first visible position when deltaX is negative and the last visible
                // position otherwise. That position is then added as a number of months. For
                // example, scrolling right with positions 4 and 5 visible gives 5.
                int monthFromLayoutManager = deltaX < 0 ? ((LinearLayoutManager) materialCalendar.z0.getLayoutManager()).findFirstVisibleItemPosition() : ((LinearLayoutManager) materialCalendar.z0.getLayoutManager()).findLastVisibleItemPosition();

                s_2 monthAdapter = (s_2) source;

                Calendar calendar = y_2.c(monthAdapter.t.q.q);
                // Field 2 is Calendar.MONTH, so the position shifts the calendar by that many
                // months. For example, position 5 applied to January gives June.
                calendar.add(2, monthFromLayoutManager);
                materialCalendar.v0 = new o_2(calendar);

                Calendar calendar2 = y_2.c(monthAdapter.t.q.q);
                calendar2.add(2, monthFromLayoutManager);
                // Field 5 is DAY_OF_MONTH, so this calendar points at the first day of the shifted
                // month.
                calendar2.set(5, 1);

                Calendar month = y_2.c(calendar2);

                int monthYear = month.get(2);
                int year = month.get(1);

                int firstDayOfWeek = month.getMaximum(7);
                int lastDayOfWeek = month.getActualMaximum(5);

                long minDate = month.getTimeInMillis();
                long maxDate = month.getTimeInMillis();

                // The pattern requests the year plus the full month name in the default locale.
                // The formatted text becomes the button label that the idle branch of
                // onScrollStateChanged announces.
                DateFormat simpleDateFormat = y_2.b("yMMMM", Locale.getDefault());

                long currentTimeMillis = maxDate;

                String dateFormatted = simpleDateFormat.format(
                    new Date(currentTimeMillis)
                );

                monthTextView.setText(dateFormatted);

                break;
            }
        }
    }
}
