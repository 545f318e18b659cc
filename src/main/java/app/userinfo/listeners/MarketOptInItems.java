/*
 * Builds a one-item form: a checkbox for the market opt-in, titled from session metadata or from a
 * fallback string. A property reference to this object's marketOptIn field is attached to the
 * checkbox. The item list is filled once in the constructor, and getItems returns that same list.
 */
package app.userinfo.listeners;

import android.content.Context;

import app.session2.AppSession;
import app.ui.util2.ComposeUtils;

import ui.CellTexts;

import kotlin.jvm.internal.Intrinsics;

import refs.BoundPropertyReference;

import text.StringFormatter;

import java.util.ArrayList;

import ui.FormItem;
import ui.FormItemType;
import ui.FormItemsProvider;

public final class MarketOptInItems implements FormItemsProvider {

    public final ArrayList items;
    public boolean marketOptIn;

    public MarketOptInItems(Context context) {
        String title;
        Intrinsics.checkNotNullParameter(context, "context");
        this.items = new ArrayList();
        // An empty or missing metadata label falls back to a resource string with a fixed app name
        // formatted into it.
        if(ComposeUtils.isNotEmpty(AppSession.holder.metadata.getMarketOptInLabel())) {
            String tmp = AppSession.holder.metadata.getMarketOptInLabel();
            Intrinsics.checkNotNull(tmp);
            title = tmp;
        }
        else {
            title = context.getString(2131886799);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            title = StringFormatter.format(title, "DemoRide");
        }
        // The property reference is bound to this instance's marketOptIn, which starts false, and
        // is handed to the checkbox item.
        BoundPropertyReference marketOptInCallback = new BoundPropertyReference(0, 5, MarketOptInItems.class, this, "marketOptIn", "getMarketOptIn()Z");
        // This second resource string becomes the checkbox description, while subtitle and hint
        // stay null.
        String tmp = context.getString(2131886527);
        CellTexts authService = new CellTexts();
        authService.title = title;
        authService.subtitle = null;
        authService.hint = null;
        authService.description = tmp;
        ArrayList items = this.items;
        items.add(new FormItem(FormItemType.CHECKBOX, null, null, authService, null, marketOptInCallback, 64));
    }

    public final boolean isMarketOptIn() {
        return this.marketOptIn;
    }

    public final void setMarketOptIn(boolean marketOptIn) {
        this.marketOptIn = marketOptIn;
    }

    @Override
    public final ArrayList getItems() {
        return this.items;
    }
}
