/*
 * Shows the stored servers in a searchable list, the server count in the title bar, the current
 * server's URL and a button that opens an add/edit dialog. onCreate inflates two layouts: the main
 * screen, kept in binding, and a dialog form, kept in bindingAddServer and reused by every dialog.
 * A required view missing from either layout aborts with a NullPointerException naming it. The
 * server list and the current server both come from ServiceLocator.getWalletService(), which feeds
 * the ServerListAdapter, the subtitle and the label. showServerDialog fills the shared form to
 * edit a ServerEntry, or to add one when given null, and hands the dialog to a
 * ServerDialogClickListener on its positive button.
 */
package io.ralbetia.padamvx.server_settings;

import androidx.appcompat.app.AlertDialog;

import servers.ServerSettingsView;

import app.serversettings.ServerListAdapter;

import app.binding.ButtonRowBinding;

import app.binding.ItemToggleBinding;

import app.session.ServiceLocator;

import app.calendar.ClickDispatcher;

import serverdialog.ServerDialogClickListener;

import kotlin.jvm.internal.Intrinsics;

import ui.navigation.BaseActivity;

import android.content.DialogInterface;

import androidx.appcompat.app.ActionBar;

import servers.ServerEntry;

import android.view.ViewGroup;

import search.SearchQueryListener;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Arrays;

public final class ServerSettingsActivity extends BaseActivity implements ServerSettingsView {
  public static final int DEFAULT_INDEX = 0;

  /**
   * Holds the main screen: container is the add button, content the RecyclerView and textView the
   * SearchView.
   */
  public ButtonRowBinding binding;

  /**
   * One form instance shared by every dialog that showServerDialog opens. Its fields are
   * overwritten on each call, so values typed earlier do not carry over.
   */
  public ItemToggleBinding bindingAddServer;

  /**
   * Created in onCreate over the wallet service's server list and attached to the RecyclerView.
   */
  public ServerListAdapter serverAdapter;

  public final String screenName;

  public ServerSettingsActivity() {
    super(3, false);
    screenName = "Activity_SERVER_SETTINGS";
  }

  /**
   * Reads the server list afresh on each call. An empty list gives "There is no servers", and
   * three servers give "3 servers". getTitleBar must return non-null, or checkNotNull throws
   * NullPointerException.
   */
  public final void updateServerCount() {
    ServiceLocator serviceLocator = ServiceLocator.instance;
    if (ServiceLocator.getWalletService().getServers().isEmpty()) {
      ActionBar apiRequest = getTitleBar();
      Intrinsics.checkNotNull(apiRequest);
      apiRequest.setSubtitle("There is no servers");
    } else {
      ActionBar apiRequest = getTitleBar();
      Intrinsics.checkNotNull(apiRequest);
      apiRequest.setSubtitle(ServiceLocator.getWalletService().getServers().size() + " servers");
    }
  }

  /**
   * A non-null currentServer means edit, and the button reads Edit; null means add, and it reads
   * Add. The same value is passed on to the click listener.
   */
  public final void showServerDialog(ServerEntry currentServer) {
    String str2;
    if (currentServer != null) {
      str2 = "Edit";
    } else {
      str2 = "Add";
    }
    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
    ItemToggleBinding itemToggleBinding = bindingAddServer;
    if (itemToggleBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bindingAddServer");
      throw null;
    }
    // The view is reused by every dialog: it leaves the previous dialog before joining this one.
    if (itemToggleBinding.root.getParent() != null) {
      ((ViewGroup) itemToggleBinding.root.getParent()).removeView(itemToggleBinding.root);
    }
    alertBuilder.setView((RelativeLayout) itemToggleBinding.root);
    // A null listener is passed here because the real one is attached after show(), once the
    // button exists.
    alertBuilder.setPositiveButton(str2, null);
    alertBuilder.setNegativeButton("Cancel", null);
    AlertDialog alertDialog = alertBuilder.show();
    // getButton returns the button only after show() has built it. That is why the listener is
    // attached at the end and not through the builder.
    View positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
    itemToggleBinding = bindingAddServer;
    if (itemToggleBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bindingAddServer");
      throw null;
    }
    ((TextView) itemToggleBinding.linkView).setText("Server name");
    itemToggleBinding = bindingAddServer;
    if (itemToggleBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bindingAddServer");
      throw null;
    }
    ((TextView) itemToggleBinding.subtitleText).setText("Server URL");
    // The edit branch writes the server's name. The add branch clears the name, sets a hint and
    // puts only the scheme prefix in the URL field.
    if (currentServer != null) {
      itemToggleBinding = bindingAddServer;
      if (itemToggleBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("bindingAddServer");
        throw null;
      }
      ((EditText) itemToggleBinding.cardView).setText(currentServer.name);
      itemToggleBinding = bindingAddServer;
      if (itemToggleBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("bindingAddServer");
        throw null;
      }
      ((EditText) itemToggleBinding.titleText).setText(currentServer.url);
    } else {
      itemToggleBinding = bindingAddServer;
      if (itemToggleBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("bindingAddServer");
        throw null;
      }
      ((EditText) itemToggleBinding.cardView).setText("");
      ((EditText) itemToggleBinding.cardView).setHint("ex : Toto");
      itemToggleBinding = bindingAddServer;
      if (itemToggleBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("bindingAddServer");
        throw null;
      }
      ((EditText) itemToggleBinding.titleText).setText("https://");
    }
    // Replacing the button's own click listener stops a click from closing the dialog on its own.
    // The listener receives alertDialog together with currentServer and the index 1.
    positiveButton.setOnClickListener(new ServerDialogClickListener(this, currentServer, alertDialog, 1));
  }

  @Override
  public final String getScreenName() {
    return this.screenName;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated with no parent, so the root can later be cast to ConstraintLayout and passed to
      // setContentView.
      View view = getLayoutInflater().inflate(2131492924, null, false);
      // Each required view is looked up in turn; the id of the first missing one is reported
      int missingId = 2131296949;
      FloatingActionButton addButton = (FloatingActionButton) io.sentry.config.a_2.K(view, 2131296949);
      if (addButton != null) {
          missingId = 2131297399;
          RecyclerView serverList = (RecyclerView) io.sentry.config.a_2.K(view, 2131297399);
          if (serverList != null) {
              ConstraintLayout constraintLayout = (ConstraintLayout) view;
              // Here missingId is not updated before each lookup. The else branch and the
              // assignment after the title check below set it when these lookups fail.
              SearchView searchView = (SearchView) io.sentry.config.a_2.K(view, 2131297473);
              if (searchView != null) {
                  // The title TextView is only checked here and is not stored in binding; it is
                  // looked up again with findViewById once the content view is set.
                  if ((TextView) io.sentry.config.a_2.K(view, 2131297718) != null) {
                      this.binding = new ButtonRowBinding(constraintLayout, addButton, serverList, searchView, 5);
                      Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                      // The dialog form is inflated once and stored, and every later dialog reuses
                      // it. Its own missing-view id is tracked separately in missingDialogId.
                      View dialogView = getLayoutInflater().inflate(2131492971, null, false);
                      int missingDialogId = 2131296898;
                      EditText nameInput = (EditText) io.sentry.config.a_2.K(dialogView, 2131296898);
                      if (nameInput != null) {
                          missingDialogId = 2131296899;
                          EditText urlInput = (EditText) io.sentry.config.a_2.K(dialogView, 2131296899);
                          if (urlInput != null) {
                              missingDialogId = 2131297870;
                              TextView urlLabel = (TextView) io.sentry.config.a_2.K(dialogView, 2131297870);
                              if (urlLabel != null) {
                                  missingDialogId = 2131297875;
                                  TextView nameLabel = (TextView) io.sentry.config.a_2.K(dialogView, 2131297875);
                                  if (nameLabel != null) {
                                      // Built before setContentView, so the form exists by the
                                      // time any dialog can be opened.
                                      this.bindingAddServer = new ItemToggleBinding((RelativeLayout) dialogView, nameInput, urlInput, urlLabel, nameLabel, 6);
                                      setContentView(constraintLayout);
                                      // Called after setContentView, so the subtitle is set on
                                      // this screen's title bar. It throws if the title bar is
                                      // null.
                                      updateServerCount();
                                      ButtonRowBinding itemToggleBinding = this.binding;
                                      if (itemToggleBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("bindingServerSettings");
                                          throw null;
                                      }
                                      ((ImageView) ((SearchView) itemToggleBinding.textView).findViewById(2131297451)).setColorFilter(-1);
                                      itemToggleBinding = this.binding;
                                      if (itemToggleBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("bindingServerSettings");
                                          throw null;
                                      }
                                      ((ImageView) ((SearchView) itemToggleBinding.textView).findViewById(2131297448)).setColorFilter(-1);
                                      itemToggleBinding = this.binding;
                                      if (itemToggleBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("bindingServerSettings");
                                          throw null;
                                      }
                                      ((TextView) ((SearchView) itemToggleBinding.textView).findViewById(2131297453)).setTextColor(-1);
                                      itemToggleBinding = this.binding;
                                      if (itemToggleBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("bindingServerSettings");
                                          throw null;
                                      }
                                      // SearchQueryListener gets 19 and this activity; it receives
                                      // the query text changes of the SearchView.
                                      SearchQueryListener queryListener = new SearchQueryListener(19, this);
                                      ((SearchView) itemToggleBinding.textView).setOnQueryTextListener(queryListener);
                                      TextView textView = (TextView) findViewById(2131297718);
                                      ServiceLocator serviceLocator = ServiceLocator.instance;
                                      // Arrays.copyOf passes a one-element argument array, so %s
                                      // is replaced by the current server's URL.
                                      textView.setText(String.format("Current server : %s",
                                              Arrays.copyOf(new Object[]{ServiceLocator.getWalletService().getCurrentServer().getUrl()}, 1)));
                                      // The adapter receives the activity twice and the list from
                                      // getServers().
                                      this.serverAdapter = new ServerListAdapter(this, this, ServiceLocator.getWalletService().getServers());
                                      itemToggleBinding = this.binding;
                                      if (itemToggleBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("bindingServerSettings");
                                          throw null;
                                      }
                                      ((RecyclerView) itemToggleBinding.content).removeAllViews();
                                      itemToggleBinding = this.binding;
                                      if (itemToggleBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("bindingServerSettings");
                                          throw null;
                                      }
                                      LinearLayoutManager manager = new LinearLayoutManager(this);
                                      ((RecyclerView) itemToggleBinding.content).setLayoutManager(manager);
                                      itemToggleBinding = this.binding;
                                      if (itemToggleBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("bindingServerSettings");
                                          throw null;
                                      }
                                      ServerListAdapter adapter = this.serverAdapter;
                                      if (adapter == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("serverAdapter");
                                          throw null;
                                      }
                                      ((RecyclerView) itemToggleBinding.content).setAdapter(adapter);
                                      itemToggleBinding = this.binding;
                                      if (itemToggleBinding == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("bindingServerSettings");
                                          throw null;
                                      }
                                      View fabView = (FloatingActionButton) itemToggleBinding.container;
                                      Intrinsics.checkNotNullExpressionValue(fabView, "fabServerSettingsAdd");
                                      // ClickDispatcher gets 4 and this activity; it handles taps
                                      // on the add button.
                                      fabView.setOnClickListener(new ClickDispatcher(4, this));
                                      return;
                                  }
                              }
                          }
                      }
                      // Reached when one of the four dialog-form views is missing; the message
                      // names it through the dialog view's resources.
                      String resourceName = dialogView.getResources().getResourceName(missingDialogId);
                      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                  }
                  missingId = 2131297718;
              } else {
                  missingId = 2131297473;
              }
          }
      }
      // Reached when the add button, the list, the search view or the title is missing; missingId
      // holds the id that failed.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
