/*
 * Routes clicks from the upcoming ride view to that view's listener, with kind choosing the
 * action. Kinds 0, 1, 2 and 4 and any value above 4 each forward one callback with no arguments.
 * Kind 3 handles the click itself and opens the current territory's info link in an external
 * activity.
 */
package app.booking.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import app.session2.AppSession;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set by whoever creates the listener; any value other than 0 to 4 falls to
     * onSecondaryActionClicked.
     */
    public final int kind;
    public final UpcomingRideView owner;

    public ActionClickListener(UpcomingRideView upcomingRideView, int kind) {
        this.kind = kind;
        this.owner = upcomingRideView;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.listener.onPrimaryActionClicked();
                return;
            }
            case 1: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.listener.onContactClicked();
                return;
            }
            case 2: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.listener.onDismissed();
                return;
            }
            case 3: {
                UpcomingRideView upcomingRideView = this.owner;
                Intrinsics.checkNotNullParameter(upcomingRideView, "this$0");
                // The link is looked up from AppSession.currentTerritory at click time, not when
                // the listener was built.
                String link = app.config.TerritoryLinks.infoUrl(AppSession.currentTerritory);
                Context context = upcomingRideView.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(link, "link");
                // An invalid link shows a toast. A valid link is opened only if some activity can
                // handle VIEW, and otherwise the click does nothing.
                if (URLUtil.isValidUrl(link)) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(link));
                    // Checking resolveActivity first keeps startActivity from throwing
                    // ActivityNotFoundException when no handler is installed.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                        return;
                    }
                    return;
                }
                // The literal 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, "L'url n'est pas valide !", 0).show();
                return;
            }
            case 4: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.listener.onLinkClicked();
                return;
            }
            default: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.listener.onSecondaryActionClicked();
                return;
            }
        }
    }
}
