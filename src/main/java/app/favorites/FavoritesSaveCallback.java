/*
 * One lambda class serves two save callbacks, and the kind given at construction picks which one.
 * Kind 0 is the success path: it ignores its favorite and string arguments, dismisses the dialog
 * and finishes the activity. Any other kind is the error path: it takes an error text and a
 * number, dismisses the dialog and shows the text in a dialog over the activity with a string
 * resource as its button label.
 */
package app.favorites;

import android.content.Context;

import dialogs.DialogUtils;

import app.model.Favorite;

import i.e_2;

import io.ralbetia.padamvx.userinfo.account.editfavorites.EditUserFavoritesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoritesSaveCallback extends Lambda implements Function2 {
    public final int kind;
    public final e_2 dialog;
    public final EditUserFavoritesActivity activity;

    public FavoritesSaveCallback(e_2 dialog, EditUserFavoritesActivity activity, int kind) {
        super(2);
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The kind chosen at construction decides how the untyped arguments are cast. Passing
        // arguments of the other shape throws ClassCastException.
        switch (this.kind) {
            case 0:
                invoke((Favorite) obj, (String) obj2);
                return Unit.INSTANCE;
            default:
                invoke((String) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Favorite favorite, String str) {
        // Both arguments must be non-null even though the body never reads them.
        Intrinsics.checkNotNullParameter(favorite, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
        this.dialog.dismiss();
        this.activity.finish();
    }

    /**
     * The int argument is accepted but not used.
     */
    public final void invoke(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "error");
        this.dialog.dismiss();
        Context context = this.activity;
        String string = context.getString(2131886218);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        DialogUtils.showDialog(context, str, null, string, null, null, 236);
    }
}
