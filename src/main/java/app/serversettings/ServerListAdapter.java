/*
 * Feeds a RecyclerView with server entries for a settings screen. The constructor keeps its own
 * copy of the given list plus a second copy that the count and the binding read, and getFilter
 * hands out a ServerFilter over this adapter. Creating a row inflates the layout, checks each
 * required child and builds a ServerViewHolder. Binding fills that holder according to whether the
 * entry is a NewServer or a SavedServer, and attaches the listeners that test, switch, edit or
 * delete. The current server's name, read from the wallet service on each bind, decides which row
 * shows the active marks.
 */
package app.serversettings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ClickDispatcher;

import app.session.ServiceLocator;

import Eb.l_2;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;

import L1.I_2;
import L1.j0_2;

import Rb.k_2;

import app.ui.selection.ItemSelectionListener;

import servers.NewServer;
import servers.SavedServer;
import servers.ServerEntry;
import servers.ServerEnvironment;

import app.binding.ScrollFormBinding;

import app.ui.util2.ComposeUtils;

import java.util.ArrayList;

public final class ServerListAdapter extends I_2 implements Filterable {
    public final Context context;
    public final ServerListener listener;
    /**
     * Copy of the constructor's list, so later changes to the caller's list don't reach the
     * adapter.
     */
    public ArrayList servers;
    /**
     * What the rows show; it starts equal to servers, and e and k both index into it, so a
     * position refers to this list.
     */
    public ArrayList filteredServers;

    public ServerListAdapter(Context context, ServerListener serverListener, ArrayList arrayList) {
        super();
        k_2.f(context, "context");
        k_2.f(serverListener, "listener");
        this.context = context;
        this.listener = serverListener;
        this.servers = new ArrayList(arrayList);
        this.filteredServers = new ArrayList(this.servers);
    }

    @Override
    public final int e() {
        return this.filteredServers.size();
    }

    @Override // android.widget.Filterable
    public final Filter getFilter() {
        // A new ServerFilter is created on each call, tied to this adapter.
        return new ServerFilter(this, 0);
    }

    @Override
    public final void k(j0_2 viewHolder, int i) {
        ServerViewHolder serverViewHolder = (ServerViewHolder) viewHolder;
        Object item = this.filteredServers.get(i);
        k_2.e(item, "get(...)");
        ServerEntry serverEntry = (ServerEntry) item;
        boolean z = serverEntry instanceof NewServer;
        if (z) {
            serverViewHolder.url = ((NewServer) serverEntry).url;
        }
        serverViewHolder.titleView.setText(serverEntry.getName());
        serverViewHolder.urlView.setText(serverEntry.getUrl());
        // Content and URL start hidden on each bind, and the header click goes to ClickDispatcher
        // 5 with the holder.
        serverViewHolder.contentBlock.setVisibility(View.GONE);
        serverViewHolder.urlView.setVisibility(View.GONE);
        serverViewHolder.headerBlock.setOnClickListener(new ClickDispatcher(5, serverViewHolder));
        ConstraintLayout constraintLayout = serverViewHolder.environmentBlock;
        ScrollFormBinding scrollFormBinding = serverViewHolder.binding;
        if (z) {
            constraintLayout.setVisibility(View.VISIBLE);
            ArrayList arrayList = serverViewHolder.environments;
            ServerEnvironment[] values = ServerEnvironment.values();
            k_2.f(arrayList, "<this>");
            k_2.f(values, "elements");
            // All environment values are removed and then added again, so a recycled holder's list
            // holds each value once instead of growing on every bind; the length check skips the
            // removal when the enum is empty.
            if (values.length != 0) {
                arrayList.removeAll(l_2.W(values));
            }
            for (ServerEnvironment serverEnvironment : ServerEnvironment.values()) {
                arrayList.add(serverEnvironment);
            }
            ArrayAdapter arrayAdapter = new ArrayAdapter(scrollFormBinding.rootLayout.getContext(), 2131493108, arrayList);
            Spinner spinner = serverViewHolder.environmentSpinner;
            spinner.setAdapter(arrayAdapter);
            // Position 0 selects the first ServerEnvironment constant.
            spinner.setSelection(0);
            spinner.setOnItemSelectedListener(new ItemSelectionListener(1, serverViewHolder));
            // New entries get no delete or edit icon.
            ComposeUtils.goneView(serverViewHolder.deleteIcon);
            ComposeUtils.goneView(serverViewHolder.editIcon);
        } else if (serverEntry instanceof SavedServer) {
            SavedServer savedServer = (SavedServer) serverEntry;
            constraintLayout.setVisibility(View.GONE);
            ServiceLocator serviceLocator = ServiceLocator.instance;
            // A saved entry whose name matches the current server gets both buttons disabled and
            // no icons. Any other saved entry shows a delete icon with action 1 and an edit icon
            // with action 0.
            if (k_2.b(savedServer.name, ServiceLocator.getWalletService().getCurrentServer().getName())) {
                serverViewHolder.tintTestButton();
                serverViewHolder.tintSwitchOnButton();
                ComposeUtils.goneView(serverViewHolder.deleteIcon);
                ComposeUtils.goneView(serverViewHolder.editIcon);
                serverViewHolder.testButton.setText("Current");
            } else {
                ImageView imageView = serverViewHolder.deleteIcon;
                ComposeUtils.showView(imageView);
                imageView.setOnClickListener(new ServerMenuListener(serverViewHolder, savedServer, 1));
                ImageView imageView2 = serverViewHolder.editIcon;
                ComposeUtils.showView(imageView2);
                imageView2.setOnClickListener(new ServerMenuListener(serverViewHolder, savedServer, 0));
            }
        }
        // These lines run for every entry. The test button is relabeled, enabled and tinted, while
        // the switch-on button is relabeled and disabled through tintSwitchOnButton; nothing in
        // this method enables it again.
        serverViewHolder.testButton.setText("TEST");
        PUIButtonPrimary pUIButtonPrimary = serverViewHolder.testButton;
        ComposeUtils.enableView(pUIButtonPrimary);
        pUIButtonPrimary.setBackgroundTintList(a1.a_2.c(scrollFormBinding.rootLayout.getContext(), 2131034181));
        serverViewHolder.switchOnButton.setText("SWITCH ON");
        serverViewHolder.tintSwitchOnButton();
        // Action 0 of ServerButtonListener tests the server, and action 1 asks to switch to it.
        serverViewHolder.testButton.setOnClickListener(new ServerButtonListener(serverViewHolder, serverEntry, 0));
        serverViewHolder.switchOnButton.setOnClickListener(new ServerButtonListener(serverViewHolder, serverEntry, 1));
        // The name is read again from filteredServers, and the active label and user icon are
        // shown or hidden together from the same kind of name check used above.
        String name = ((ServerEntry) this.filteredServers.get(i)).getName();
        ServiceLocator serviceLocator2 = ServiceLocator.instance;
        if (k_2.b(name, ServiceLocator.getWalletService().getCurrentServer().getName())) {
            serverViewHolder.activeLabel.setVisibility(View.VISIBLE);
            serverViewHolder.userIcon.setVisibility(View.VISIBLE);
        } else {
            serverViewHolder.activeLabel.setVisibility(View.GONE);
            serverViewHolder.userIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public final j0_2 m(RecyclerView recyclerView, int i) {
        k_2.f(recyclerView, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(2131493026, recyclerView, false);
        // i2 moves to each id just before its lookup, so when a lookup returns null the exception
        // names that view's resource.
        int i2 = 2131296524;
        ConstraintLayout constraintLayout = (ConstraintLayout) io.sentry.config.a_2.K(inflate, 2131296524);
        if (constraintLayout != null) {
            i2 = 2131296596;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) io.sentry.config.a_2.K(inflate, 2131296596);
            if (constraintLayout2 != null) {
                i2 = 2131296597;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) io.sentry.config.a_2.K(inflate, 2131296597);
                if (constraintLayout3 != null) {
                    i2 = 2131296695;
                    PUIButtonPrimary pUIButtonPrimary = (PUIButtonPrimary) io.sentry.config.a_2.K(inflate, 2131296695);
                    if (pUIButtonPrimary != null) {
                        i2 = 2131296696;
                        PUIButtonPrimary pUIButtonPrimary2 = (PUIButtonPrimary) io.sentry.config.a_2.K(inflate, 2131296696);
                        if (pUIButtonPrimary2 != null) {
                            i2 = 2131297007;
                            // The Guideline and one TextView are only checked for presence; they
                            // are not passed into the binding.
                            if (((Guideline) io.sentry.config.a_2.K(inflate, 2131297007)) != null) {
                                i2 = 2131297036;
                                ImageView imageView = (ImageView) io.sentry.config.a_2.K(inflate, 2131297036);
                                if (imageView != null) {
                                    i2 = 2131297037;
                                    ImageView imageView2 = (ImageView) io.sentry.config.a_2.K(inflate, 2131297037);
                                    if (imageView2 != null) {
                                        i2 = 2131297111;
                                        ImageView imageView3 = (ImageView) io.sentry.config.a_2.K(inflate, 2131297111);
                                        if (imageView3 != null) {
                                            i2 = 2131297504;
                                            Spinner spinner = (Spinner) io.sentry.config.a_2.K(inflate, 2131297504);
                                            if (spinner != null) {
                                                i2 = 2131297656;
                                                TextView textView = (TextView) io.sentry.config.a_2.K(inflate, 2131297656);
                                                if (textView != null) {
                                                    i2 = 2131297872;
                                                    TextView textView2 = (TextView) io.sentry.config.a_2.K(inflate, 2131297872);
                                                    if (textView2 != null) {
                                                        i2 = 2131297873;
                                                        if (((TextView) io.sentry.config.a_2.K(inflate, 2131297873)) != null) {
                                                            i2 = 2131297874;
                                                            TextView textView3 = (TextView) io.sentry.config.a_2.K(inflate, 2131297874);
                                                            if (textView3 != null) {
                                                                // The binding receives the root and the twelve views
                                                                // that were kept.
                                                                return new ServerViewHolder(new ScrollFormBinding((ConstraintLayout) inflate, constraintLayout, constraintLayout2, constraintLayout3, pUIButtonPrimary, pUIButtonPrimary2, imageView, imageView2, imageView3, spinner, textView, textView2, textView3), this.listener);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
