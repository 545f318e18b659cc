/*
 * Binds an Itinerary2 to a fixed-line proposition card. bind first lets the base class record the
 * item and set the root click handler. It then builds a row of line-code badges separated by arrow
 * views, one badge per non-walking section. Finally it replaces the ride-info block with an
 * inflated row showing departure and arrival times and stop names. The see-more button is hidden
 * on every bind. onSelected shows it with a fresh click handler, and onDeselected hides it again.
 */
package app.propositions;

import app.binding.ItemToggleBinding;
import app.calendar.ClickDispatcher;
import app.model.Itinerary2;
import app.model.Journey;
import app.model.LineType;
import app.model.Place;
import app.common.Deeplink;
import app.ui.RequirementCell;
import app.session2.AppSession;
import app.ui.util2.ComposeUtils;
import androidx.viewbinding.ViewBinding;
import KotlinRuntime.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;

import java.util.ArrayList;
import java.util.Date;

// -----------------------------------------------------------------------------------------
public final class FixedLinePropositionViewHolder extends PropositionViewHolder
{
    /**
     * Holds the binding as its concrete ItemToggleBinding type. The base class stores the same
     * object as a plain ViewBinding.
     */
    public final ItemToggleBinding binding3;
    public final ItemClickListener listener3;
    
    

    // -----------------------------------------------------------------------------------------
    public FixedLinePropositionViewHolder(ItemToggleBinding binding, ItemClickListener listener)
    {
        // The base constructor gives the holder an empty Booking as its item until bind runs.
        super(binding, listener);
        Intrinsics.requireParam(listener, "listener");

        this.binding3 = binding;
        this.listener3 = listener;
    }


    // -----------------------------------------------------------------------------------------
    @Override
    public final void bind(Deeplink item, int position, int total, int count)
    {
        // Runs first, so this.item holds the new item and the root click handler is set before the
        // card is filled.
        super.bind(item, position, total, count);

        // The cast requires every item bound to this holder to be an Itinerary2.
        Itinerary2 proposition = (Itinerary2) item;

        Context context = ((View) binding3.root).getContext();

        Intrinsics.checkExpression(context, "getContext(...)");
        Intrinsics.checkExpression((LinearLayout) binding3.cardView, "blockFixedLinePropositionRideInfo");

        // The instance is not stored, so it acts only through its constructor.
        new RequirementCell(
            context,
            (LinearLayout) binding3.cardView,
            null,
            this.item,
            false,
            position,
            total,
            count,
            20
        );

        // Miniatures
        ArrayList<Journey> journeys = proposition.getNonWalkingSections();

        if (AppSession.isTestMode())
        {
            ((TextView) binding3.linkView).setText(
                ((View) binding3.root).getContext().getString(
                    2131886836
                )
            );
        }
        else
        {
            ((TextView) binding3.linkView).setText(
                ((View) binding3.root).getContext().getString(
                    2131886834
                )
            );
        }

        ((LinearLayout) binding3.subtitleText).removeAllViews();

        // The index tracks the loop position so that an arrow follows every section except the
        // last.
        int index = 0;

        for (Object element : journeys)
        {
            Journey journey = (Journey) element;

            Context journey_context = ((View) binding3.root).getContext();
            TextView textView = new TextView(journey_context);
            textView.setText(journey.getLine().getMCode());
            // A width of three ems keeps each line-code badge the same width.
            textView.setEms(3);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(6, 10, 6, 10);

            LinearLayout.LayoutParams modeParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // The same params object is later reused for the arrow. The 20 px left margin spaces
            // out each badge and arrow.
            modeParams.setMargins(20, 10, 0, 10);
            textView.setLayoutParams(modeParams);

            // Line colours are used only when both the background and text colours are non-empty.
            // Otherwise a fixed text colour and background drawable apply.
            if (
                ComposeUtils.isNotEmpty(journey.getLine().getMColor()) &&
                ComposeUtils.isNotEmpty(journey.getLine().getMTextColor())
            )
            {
                String textColor = journey.getLine().getMTextColor();

                Intrinsics.requireParam(textColor, "hexColor");

                // Colours are stored without a leading hash, so FF0000 becomes #FF0000 for
                // Color.parseColor. An empty value would fall back to black.
                if (Intrinsics.isSame(textColor, ""))
                {
                    textView.setTextColor(
                        Color.parseColor("#000000")
                    );
                }
                else
                {
                    textView.setTextColor(
                        Color.parseColor("#" + textColor)
                    );
                }

                String color = journey.getLine().getMColor();

                // The background is set only for a non-empty colour. Otherwise the badge keeps no
                // background.
                if (!Intrinsics.isSame(color, ""))
                {
                    Intrinsics.requireParam(color, "hexColor");

                    if (Intrinsics.isSame(color, ""))
                    {
                        textView.setBackgroundColor(
                            Color.parseColor("#000000")
                        );
                    }
                    else
                    {
                        textView.setBackgroundColor(
                            Color.parseColor("#" + color)
                        );
                    }
                }
            }
            else
            {
                textView.setTextColor(
                    ((View) binding3.root).getContext().getColor(
                        2131034924
                    )
                );

                textView.setBackground(
                    ((View) binding3.root).getContext().getDrawable(
                        2131165340
                    )
                );
            }

            // Sections in ralbetia_drt mode show a fixed 200x100 px image instead of the text badge.
            // The text view built above is then not added.
            if (journey.getMode() == LineType.ralbetia_drt)
            {
                Context journey_context_2 = ((View) binding3.root).getContext();
                ImageView imageView = new ImageView(journey_context_2);

                imageView.setBackground(
                    ((View) binding3.root).getContext().getDrawable(
                        2131165331
                    )
                );

                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                    200,
                    100
                );

                imageView.setLayoutParams(imgParams);
                ((LinearLayout) binding3.subtitleText).addView(imageView);
            }
            else
            {
                ((LinearLayout) binding3.subtitleText).addView(textView);
            }

            // With three sections, arrows are added after indexes 0 and 1 only, giving badge,
            // arrow, badge, arrow, badge.
            if (index != journeys.size() - 1)
            {
                Context arrowContext = ((View) binding3.root).getContext();
                TextView arrow = new TextView(arrowContext);
                arrow.setText(
                    ((View) binding3.root).getContext().getString(2131887105)
                );

                arrow.setTextColor(
                    ((View) binding3.root).getContext().getColor(
                        2131034924
                    )
                );
                
                arrow.setPadding(10, 10, 10, 10);

                arrow.setLayoutParams(modeParams);
                ((LinearLayout) binding3.subtitleText).addView(arrow);
            }

            index++;
        }

        // Fixed line ride to proposition
        Place fromLocation = item.getOrigin();
        // Reads from this.item, which super.bind set to the same object that was cast to
        // proposition.
        Date fromDate = item.getDepartureTime();

        Place toLocation = item.getDestination();
        Date toDate = item.getArrivalTime();

        String departureTime = io.sentry.config.a_2.S(fromDate);
        String arrivalTime = io.sentry.config.a_2.S(toDate);

        LinearLayout view = (LinearLayout) binding3.cardView;

        Intrinsics.checkExpression(view, "blockFixedLinePropositionRideInfo");

        String departureStop = fromLocation.name;
        String arrivalStop = toLocation.name;

        Intrinsics.requireParam(departureStop, "departureStop");
        Intrinsics.requireParam(arrivalStop, "arrivalStop");

        // Inflating with attachToRoot false lets the parent supply layout params while the row is
        // added explicitly after the block is emptied.
        View viewInflate = LayoutInflater.from(
            ((View) view).getContext()
        ).inflate(2131493114, (ViewGroup) view, false);

        Intrinsics.checkExpression(viewInflate, "from(parent.context).inf\u2026ixed_line, parent, false)");

        // Clearing first means that rebinding a recycled holder replaces the old ride row instead
        // of stacking another one.
        view.removeAllViews();
        view.addView(viewInflate);

        ((TextView) viewInflate.findViewById(2131297845)).setText(departureTime);
        ((TextView) viewInflate.findViewById(2131297844)).setText(departureStop);

        ImageView imageView1 = (ImageView) viewInflate.findViewById(2131297102);

        Context context2 = viewInflate.getContext();

        Intrinsics.checkExpression(context2, "view.context");

        Drawable drawable1 = viewInflate.getContext().getDrawable(2131166020);
        Intrinsics.checkNotNull(drawable1);

        // mutate gives this drawable its own state, so the tint does not change other users of the
        // same resource.
        Drawable mutated = drawable1.mutate();
        Intrinsics.checkExpression(mutated, "{\n                wrapped.mutate()\n            }");

        mutated.setTint(
            context2.getColor(2131034933)
        );

        imageView1.setImageDrawable(drawable1);

        ((TextView) viewInflate.findViewById(2131297843)).setText(arrivalTime);
        ((TextView) viewInflate.findViewById(2131297842)).setText(arrivalStop);

        ((ImageView) viewInflate.findViewById(2131297101)).setImageDrawable(
            ((View) view).getContext().getDrawable(2131165704)
        );

        // The button starts hidden on each bind. onSelected shows it again.
        PUIButtonSecondaryOutlined puibutton = (PUIButtonSecondaryOutlined) binding3.titleText;

        Intrinsics.checkExpression(puibutton, "btnFixedLinePropositionSeeMore");
        ComposeUtils.goneView(puibutton);
    }


    // -----------------------------------------------------------------------------------------
    @Override
    public final ViewBinding getBinding()
    {
        return binding3;
    }


    // -----------------------------------------------------------------------------------------
    @Override
    public final void onSelected()
    {
        // The base class marks the root view selected before this method reveals the button and
        // the mode block.
        super.onSelected();

        PUIButtonSecondaryOutlined puibutton = (PUIButtonSecondaryOutlined) binding3.titleText;

        Intrinsics.checkExpression(puibutton, "btnFixedLinePropositionSeeMore");
        ComposeUtils.showView(puibutton);

        LinearLayout linearlayout = (LinearLayout) binding3.subtitleText;

        Intrinsics.checkExpression(linearlayout, "tvFixedLinePropositionModeBlock");
        ComposeUtils.showView(linearlayout);

        PUIButtonSecondaryOutlined puibutton2 = (PUIButtonSecondaryOutlined) binding3.titleText;

        Intrinsics.checkExpression(puibutton2, "btnFixedLinePropositionSeeMore");
        ComposeUtils.showView(puibutton2);

        puibutton2.setText(
            ((View) binding3.root).getContext().getString(2131886239)
        );

        // setOnClickListener replaces any earlier listener, so repeated selections do not stack
        // handlers.
        puibutton2.setOnClickListener(
            new ClickDispatcher(8, this)
        );
    }

    
    // -----------------------------------------------------------------------------------------
    @Override
    public final void onDeselected()
    {
        // Only the button is hidden here. The mode block shown in onSelected stays visible.
        super.onDeselected();
        
        PUIButtonSecondaryOutlined puibutton = (PUIButtonSecondaryOutlined) binding3.titleText;

        Intrinsics.checkExpression(puibutton, "btnFixedLinePropositionSeeMore");
        ComposeUtils.goneView(puibutton);
    }
}
