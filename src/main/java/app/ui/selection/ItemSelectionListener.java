/*
 * Routes a selection in an adapter view to one of several targets chosen by kind, with target cast
 * to the type that kind expects: 0 a BookingSearch, 1 a ServerViewHolder, 2 a ListPopupWindow, 3 a
 * SearchView, and any other kind a CancellationForm. A kind paired with the wrong target type
 * throws ClassCastException once its branch casts target. Kind 0 and the default share one
 * pattern: a chosen item equal to n_2.V0 of the list attaches and shows a fresh CommentForm, and
 * anything else hides the block. onNothingSelected does nothing for any kind.
 */
package app.ui.selection;

import app.continuations.BookingSearch;

import app.comment.CommentForm;

import Eb.n_2;

import app.serversettings.ServerViewHolder;

import app.binding.SpinnerCardBinding;

import kotlin.jvm.internal.Intrinsics;

import app.session.ServiceLocator;

import app.ui.util2.ComposeUtils;


import servers.ServerEnvironment;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import android.widget.ListView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.PackageAccess;

import cancellation.CancellationForm;

public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
    public final Object target;
    public final int kind;
    
    public ItemSelectionListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public void onItemSelected(final AdapterView<?> parent, final View mainView, final int position, final long id) {
        Object target;
        switch (this.kind) {
            // Any kind not listed here expects a CancellationForm. An out-of-range position makes get
            // throw.
            default:
                target = this.target;
                // Each match builds a new CommentForm over the side layout and stores it in
                // comments, replacing any earlier one; the context comes from the root layout.
                if (Intrinsics.areEqual(((List<?>)((CancellationForm)target).reasons).get(position), n_2.V0((List<?>)((CancellationForm)target).reasons))) {
                    final Context context = ((ConstraintLayout)((SpinnerCardBinding)((CancellationForm)target).binding).rootLayout).getContext();
                    final ConstraintLayout blockComment = (ConstraintLayout)((SpinnerCardBinding)((CancellationForm)target).binding).sideLayout;
                    Intrinsics.checkNotNullExpressionValue((Object)blockComment, "blockComment");
                    ((CancellationForm)target).comments = new CommentForm(context, blockComment);
                    ComposeUtils.show(blockComment);
                    return;
                }
                // Hiding leaves comments holding whichever CommentForm was last built.
                ComposeUtils.hide((ConstraintLayout)((SpinnerCardBinding)((CancellationForm)target).binding).sideLayout);
                return;
            case 3:
                // Forwards only the position; parent, view and id are unused.
                PackageAccess.onSuggestionSelected((SearchView)this.target, position);
                return;
            case 2:
                // A position of -1, or a popup with no list view, falls through to break and
                // changes nothing.
                if (position != -1) {
                    target = this.target;
                    final ListView list = ((ListPopupWindow)target).getListView();
                    if (list != null) {
                        PackageAccess.setListSelectionHidden(list, false);
                        return;
                    }
                }
                break;
            case 1:
                target = this.target;
                ((ServerViewHolder)target).environment = (ServerEnvironment)((ServerViewHolder)target).environments.get(position);
                final String type = ((ServerViewHolder)target).environment.type;
                // Each uninitialised field throws UninitializedPropertyAccessException through
                // Intrinsics, naming the property as "type", "domain" or "url"; the throw null
                // after it is never reached.
                if (type == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("type");
                    throw null;
                }
                final String url = ((ServerViewHolder)target).url;
                if (url == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("domain");
                    throw null;
                }
                // The address joins the https scheme, the environment type, a dot and the domain,
                // and is then stored in name and shown in urlView.
                final String address = "https://" + type + "." + url;
                ((ServerViewHolder)target).name = address;
                ((ServerViewHolder)target).urlView.setText((CharSequence)address);
                final ServiceLocator instance = ServiceLocator.instance;
                final String current = ServiceLocator.getWalletService().getCurrentServer().getUrl();
                final String name = ((ServerViewHolder)target).name;
                if (name == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("url");
                    throw null;
                }
                // The match against the current server URL is exact string equality. On a match,
                // the row is marked current: both buttons are tinted, the delete and edit icons
                // are hidden, and the test button reads "Current".
                if (Intrinsics.areEqual(current, name)) {
                    ((ServerViewHolder)target).tintTestButton();
                    ((ServerViewHolder)target).tintSwitchOnButton();
                    ComposeUtils.hide(((ServerViewHolder)target).deleteIcon);
                    ComposeUtils.hide(((ServerViewHolder)target).editIcon);
                    ((ServerViewHolder)target).testButton.setText((CharSequence)"Current");
                    return;
                }
                ((ServerViewHolder)target).testButton.setText((CharSequence)"TEST");
                final View testButton = ((ServerViewHolder)target).testButton;
                ComposeUtils.enable(testButton);
                testButton.setBackgroundTintList(a1.a_2.c(((ServerViewHolder)target).binding.rootLayout.getContext(), 2131034181));
                ((ServerViewHolder)target).switchOnButton.setText((CharSequence)"SWITCH ON");
                ((ServerViewHolder)target).tintSwitchOnButton();
                return;
            case 0:
                target = this.target;
                // Same as the default kind but over BookingSearch: primary is the list and
                // tertiary receives the new CommentForm. The context comes from secondary's side
                // layout, while the block shown or hidden is its root layout.
                if (Intrinsics.areEqual(((List<?>)((BookingSearch)target).primary).get(position), n_2.V0((List<?>)((BookingSearch)target).primary))) {
                    final Context context2 = ((ScrollView)((SpinnerCardBinding)((BookingSearch)target).secondary).sideLayout).getContext();
                    Intrinsics.checkNotNullExpressionValue((Object)context2, "getContext(...)");
                    final ConstraintLayout blockComment2 = (ConstraintLayout)((SpinnerCardBinding)((BookingSearch)target).secondary).rootLayout;
                    Intrinsics.checkNotNullExpressionValue((Object)blockComment2, "blockComment");
                    ((BookingSearch)target).tertiary = new CommentForm(context2, blockComment2);
                    ComposeUtils.show(blockComment2);
                    return;
                }
                ComposeUtils.hide((ConstraintLayout)((SpinnerCardBinding)((BookingSearch)target).secondary).rootLayout);
                return;
        }
    }
    
    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
        switch (this.kind) {
            default: {}
        }
    }
}
