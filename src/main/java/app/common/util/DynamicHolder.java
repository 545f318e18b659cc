/*
 * Each instance serves one of several unrelated roles: a constructor fixes an integer kind and
 * fills two untyped slots with that role's collaborators, and the methods cast those slots back to
 * the types the role expects. The roles include a fluent facade over a JSON writer and object
 * serializer, Poly1305 input building and a table-driven field multiply, properties loading with
 * logging, SQL reads and writes through a database and insert adapter, pointer hit-path tracking
 * over a node tree, action-mode callbacks wrapped around a delegate, an HTTP fetch that caches an
 * animation file, card-range parsing and lookup, and inflation of several view layouts. Roles
 * share no state beyond the two slots. A method whose cast does not match what the constructor
 * stored throws ClassCastException. The booking role's inflateBinding must fill primary before
 * setPickup or setDropoff run.
 */
package app.common.util;

import app.accessibility.ComposeAccessibilityDelegate;

import androidx.appcompat.view.ActionMode;
import actionmode.ActionModeCallback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsAnimation;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.W_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import animation.CompositionFactory;
import animation.LoadResult;

import animlog.AnimationLogger;
import animlog.IoUtils;

import app.session2.AppSession;

import app.binding.PhoneNumberFormBinding;

import cache.CacheFileType;

import cardinfo.CardMetadata;
import app.payment.model.CardRange;

import cards.Bin;
import cards.CardNumber;
import cards.LookupCallback;
import cards.MeasureRequest;
import cards.RangeSource;

import app.payment.ui.ClickDispatcher;

import collections.CollectionUtils;
import collections.EmptySetObject;

import com.google.android.gms.tasks.Task;

import common.Bytes;
import common.Preconditions;

import compat.AppCompatDelegateImpl;
import compat.ItemHolder;

import core.PathState;
import core.ValueHolder;

import app.coroutine.Continuation;

import customer.CustomerHolder;

import database.Database;
import database.SqlQuery;

import device.DeviceInfo;

import dialog.DialogButtonListener;

import errors.DefaultErrorReporter;
import errors.ErrorReporter;

import events.PointerEvent;

import failures.Failures;

import fips.FipsMode;

import flow.FallbackHandler;
import flow.ObservableValue;

import form.ContactFields;

import geometry.Coordinates;

import graphics.CompatInsets;

import app.listeners.ClickHandler;

import input.Measurable;
import input.PointerId;

import inputs.FieldWatcher;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCard;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewTitle;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTag;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUIViewNodeName;
import io.sentry.ILogger;
import io.sentry.ObjectWriter;
import io.sentry.SentryLevel;
import io.sentry.internal.debugmeta.IDebugMetaLoader;
import io.sentry.r1_2;
import io.sentry.vendor.gson.stream.JsonWriter;

import items.NavigationItemBinding;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.zip.ZipInputStream;

import layout.NodeVector;
import layout.PointerNode;
import layout.RenderNode;

import app.ralbetia.listeners.MultiTextWatcher;

import lookup.RangeLookup;

import maps.SimpleMap;

import androidx.appcompat.view.menu.MenuBuilder;

import messaging.MessengerCompat;

import app.model.Booking2;
import app.model.Promotion;
import app.model.User;

import models.ParsedModel;

import navigation.NavigationParent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parsing.JsonModelParser;

import app.payment3.PaymentMapper;

import app.continuations.Pool;

import props.PlatformProps;

import rangeutils.RangeUtils;

import ranges.IndexIterator;
import ranges.IndexRange;

import results.LazyValue;
import results.ResultUtils;

import kotlin.jvm.internal.Intrinsics;

import security.SecurityFailure;

import serialization.ObjectSerializer;

import app.session.ServiceLocator;

import app.signin.FormTextWatcher;

import sources.SourceHelper;

import store.RequirementCell;

import tasks.TaskContinuation;

import textinput.OffsetMapper;

import ui.ColorUtils;
import text.StringFormatter;

import vectors.Stack;

import views.InsetsCompat;
import views.ViewAnimator;
import views.ViewCompat;

import watchers.FieldChangeWatcher;

import work.InsertAdapter;
import work.PreferenceEntry;

// Shared holder; what primary and secondary hold depends on kind.
public final class DynamicHolder implements RangeSource, ActionModeCallback, ObjectWriter, IDebugMetaLoader, TaskContinuation, JsonModelParser, OffsetMapper, RangeLookup {
    /**
     * Set once by the constructor; among the methods only toString branches on it, so it mainly
     * tells readers which slot layout a given instance carries.
     */
    public final int kind;
    /**
     * Main collaborator of the role, read through unchecked casts; getBytes and inflateBinding
     * also overwrite it after construction, so it is not fixed for every role.
     */
    public Object primary;
    /**
     * Second collaborator of the role, often a helper built by the constructor (an adapter,
     * serializer, logger or pool) that works alongside primary.
     */
    public Object secondary;

    /**
     * Both slots start null, so any method called before a caller assigns them gets null from its
     * cast and fails when it dereferences it.
     */
    public DynamicHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Stores both slots exactly as given, with no null checks.
     */
    public DynamicHolder(int kind, Object primary, Object secondary, boolean marker) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same effect as the four-argument form, but secondary comes first in the argument list, so
     * swapped arguments compile and put each object in the wrong slot.
     */
    public DynamicHolder(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 18 keeps exactly one slot non-null: primary holds a platform Messenger or secondary
     * holds a MessengerCompat, chosen by the binder's interface descriptor; any other descriptor
     * is logged and rejected with RemoteException.
     */
    public DynamicHolder(IBinder binder) throws RemoteException {
        this.kind = 18;
        // Asking the remote binder for its descriptor can itself throw RemoteException, which
        // propagates from the constructor unchanged.
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.primary = new Messenger(binder);
            this.secondary = null;
            return;
        }
        if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.secondary = new MessengerCompat(binder);
            this.primary = null;
            return;
        }
        // String.valueOf turns a null descriptor into the text null, so the log message never
        // concatenates a null; only an empty descriptor takes the branch that logs the bare
        // prefix.
        String valueOf = String.valueOf(interfaceDescriptor);
        Log.w("MessengerIpcClient", valueOf.length() != 0 ? "Invalid interface descriptor: ".concat(valueOf) : new String("Invalid interface descriptor: "));
        throw new RemoteException();
    }

    /**
     * Kind 24 rejects a null androidProps immediately but stores request without a check.
     */
    public DynamicHolder(PlatformProps androidProps, MeasureRequest request) {
        this.kind = 24;
        Intrinsics.checkNotNullParameter(androidProps, "androidProps");
        this.primary = androidProps;
        this.secondary = request;
    }

    /**
     * Kind 1 pairs the requirement store with a FallbackHandler that starts at Boolean.FALSE;
     * getLoading hands that handler out, and getAccountRanges reads the store from primary.
     */
    public DynamicHolder(RequirementCell requirementCell) {
        this.kind = 1;
        this.primary = requirementCell;
        this.secondary = new FallbackHandler(0, Boolean.FALSE);
    }

    /**
     * Kind 22 keeps the bin so parse can attach it to the CardMetadata it builds; the
     * PaymentMapper in secondary is created here but not read by the shown methods.
     */
    public DynamicHolder(Bin bin) {
        this.kind = 22;
        Intrinsics.checkNotNullParameter(bin, "bin");
        this.primary = bin;
        this.secondary = new PaymentMapper(7);
    }

    /**
     * Kind 26 inflates a three-field form without attaching it, checks every required child in a
     * fixed order, and only then swaps it into the given container and wires the inputs to this
     * holder and to a DeviceInfo kept in primary.
     */
    public DynamicHolder(Context context, LinearLayout linearLayout) {
        this.kind = 26;
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = LayoutInflater.from(context).inflate(2131493174, linearLayout, false);
        // missingId is updated just before each lookup, so the exception below names the first
        // child whose lookup returned null; for example a missing guideline reports the
        // guideline's resource name even though both earlier inputs were found.
        int missingId = 2131296893;
        EditText firstInput = (EditText) io.sentry.config.a_2.K(inflate, 2131296893);
        if (firstInput != null) {
            missingId = 2131296894;
            EditText secondInput = (EditText) io.sentry.config.a_2.K(inflate, 2131296894);
            if (secondInput != null) {
                missingId = 2131296895;
                EditText thirdInput = (EditText) io.sentry.config.a_2.K(inflate, 2131296895);
                if (thirdInput != null) {
                    missingId = 2131297007;
                    if (((Guideline) io.sentry.config.a_2.K(inflate, 2131297007)) != null) {
                        missingId = 2131297722;
                        TextView secondLabel = (TextView) io.sentry.config.a_2.K(inflate, 2131297722);
                        if (secondLabel != null) {
                            missingId = 2131297746;
                            TextView thirdLabel = (TextView) io.sentry.config.a_2.K(inflate, 2131297746);
                            if (thirdLabel != null) {
                                missingId = 2131297825;
                                TextView firstLabel = (TextView) io.sentry.config.a_2.K(inflate, 2131297825);
                                if (firstLabel != null) {
                                    // The cast requires the inflated root to be a
                                    // ConstraintLayout; any other root type throws
                                    // ClassCastException before the container is touched.
                                    View root = (ConstraintLayout) inflate;
                                    // The contact values start as three empty strings and are held
                                    // in secondary for the FieldWatchers created below, which
                                    // receive this holder.
                                    this.secondary = new ContactFields("", "", "");
                                    // Clearing first makes the container hold only this form, so
                                    // calling the constructor again on the same layout replaces
                                    // the old form instead of stacking a second one.
                                    linearLayout.removeAllViews();
                                    linearLayout.addView(root);
                                    DeviceInfo deviceInfo = new DeviceInfo(context, firstInput, thirdInput, secondInput);
                                    this.primary = deviceInfo;
                                    firstLabel.setText(context.getString(2131886421));
                                    firstInput.setHint(context.getString(2131886680));
                                    firstInput.setCompoundDrawablesWithIntrinsicBounds(2131165666, 0, 0, 0);
                                    firstInput.setCompoundDrawablePadding(root.getContext().getResources().getDimensionPixelSize(2131099651));
                                    // FieldWatcher indices do not follow view order: the first
                                    // input gets 1, the third gets 2 and the second gets 0; keep
                                    // each input paired with its index if fields are moved.
                                    firstInput.addTextChangedListener(new FieldWatcher(this, 1));
                                    thirdLabel.setText(context.getString(2131886468));
                                    thirdInput.setHint(context.getString(2131886688));
                                    thirdInput.addTextChangedListener(new FieldWatcher(this, 2));
                                    secondLabel.setText(context.getString(2131886443));
                                    secondInput.setHint(context.getString(2131886684));
                                    secondInput.addTextChangedListener(new FieldWatcher(this, 0));
                                    // Each input gets a second watcher after its FieldWatcher, so
                                    // on every edit the FieldWatcher runs before these, in
                                    // registration order.
                                    firstInput.addTextChangedListener(new FieldChangeWatcher(deviceInfo, firstInput, thirdInput));
                                    thirdInput.addTextChangedListener(new FormTextWatcher(thirdInput, 1, secondInput));
                                    secondInput.addTextChangedListener(new MultiTextWatcher(10, deviceInfo));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing; the container is left untouched because
        // removeAllViews only runs on the success path.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Kind 6 wraps the writer for the fluent JSON methods below, and the serializer with maxDepth
     * handles value(ILogger, Object) for arbitrary objects.
     */
    public DynamicHolder(Writer writer, int maxDepth) {
        this.kind = 6;
        this.primary = new JsonWriter(writer);
        this.secondary = new ObjectSerializer(maxDepth);
    }

    /**
     * Kind 20 builds a navigation item: parent goes into primary before inflation, the view
     * binding into secondary, and clicks go to a ClickDispatcher that receives this holder.
     */
    public DynamicHolder(Context context, ConstraintLayout constraintLayout, String tag, Drawable drawable, String text, NavigationParent parent) {
        this.kind = 20;
        this.primary = parent;
        View inflate = LayoutInflater.from(context).inflate(2131493208, (ViewGroup) constraintLayout, false);
        int missingId = 2131296761;
        if (((ImageView) io.sentry.config.a_2.K(inflate, 2131296761)) != null) {
            missingId = 2131297085;
            ImageView imageView = (ImageView) io.sentry.config.a_2.K(inflate, 2131297085);
            if (imageView != null) {
                missingId = 2131297781;
                TextView textView = (TextView) io.sentry.config.a_2.K(inflate, 2131297781);
                if (textView != null) {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                    this.secondary = new NavigationItemBinding(constraintLayout2, imageView, textView);
                    constraintLayout.removeAllViews();
                    constraintLayout.addView(constraintLayout2);
                    constraintLayout2.setTag(tag);
                    // A null drawable leaves the icon view with whatever the layout defines; only
                    // the label is always set.
                    if (drawable != null) {
                        Context context2 = constraintLayout2.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                        // mutate() gives this drawable its own state and returns the same
                        // instance, so the tint shows when drawable is set below while other
                        // drawables from the same resource keep their color.
                        Drawable mutate = drawable.mutate();
                        Intrinsics.checkNotNull(mutate);
                        mutate.setTint(context2.getColor(2131034933));
                        imageView.setImageDrawable(drawable);
                    }
                    textView.setText(text);
                    textView.setTextSize(16.0f);
                    textView.setTextColor(constraintLayout2.getContext().getColor(2131034924));
                    constraintLayout2.setOnClickListener(new ClickDispatcher(12, this));
                    return;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Kind 5 rejects a null isKeyboardVisible but stores owner without a check.
     */
    public DynamicHolder(W_2 owner, ValueHolder isKeyboardVisible) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(isKeyboardVisible, "isKeyboardVisible");
        this.primary = owner;
        this.secondary = isKeyboardVisible;
    }

    /**
     * Kind 2 obtains an EC KeyFactory and fails the constructor if the platform cannot supply one:
     * the failure is first reported through errorReporter, then rethrown as SecurityFailure.
     */
    public DynamicHolder(ErrorReporter errorReporter) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(errorReporter, "errorReporter");
        this.primary = errorReporter;
        Object instance;
        // The lookup runs inside a catch-all so a failure becomes a failure value in instance
        // instead of propagating, letting both the report and the rethrow below inspect it.
        try {
            instance = KeyFactory.getInstance("EC");
        } catch (Throwable e) {
            instance = Failures.createFailure(e);
        }
        Throwable failure = ResultUtils.exceptionOrNull(instance);
        if (failure != null) {
            ((DefaultErrorReporter) errorReporter).reportError(failure);
        }
        Throwable failure2 = ResultUtils.exceptionOrNull(instance);
        if (failure2 != null) {
            throw new SecurityFailure(failure2);
        }
        Intrinsics.checkNotNullExpressionValue(instance, "runCatching {\n          \u2026xception(error)\n        }");
        // Reached only on success, so the cast always sees a real KeyFactory rather than a failure
        // value.
        this.secondary = (KeyFactory) instance;
    }

    /**
     * The caller's kind is stored as given; kind 15 gets an InsertAdapter built with 5 and every
     * other kind one built with 1, both over the same database that primary holds.
     */
    public DynamicHolder(Database database, int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                this.primary = database;
                this.secondary = new InsertAdapter(database, 5);
                return;
            default:
                this.primary = database;
                this.secondary = new InsertAdapter(database, 1);
                return;
        }
    }

    /**
     * Kind 23 builds and immediately shows a dialog, keeping the context in primary and the dialog
     * in secondary, then fills its views and attaches the three button listeners, which receive
     * this holder.
     */
    public DynamicHolder(Context context) {
        this.kind = 23;
        Intrinsics.checkNotNullParameter(context, "context");
        this.primary = context;
        Dialog show = new AlertDialog.Builder(context).setView(2131493237).show();
        Intrinsics.checkNotNullExpressionValue(show, "show(...)");
        this.secondary = show;
        Window window = show.getWindow();
        if (window != null) {
            // A transparent window background leaves only the layout's own drawing visible; if the
            // dialog has no window the default background stays.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Drawable drawable = context.getDrawable(2131165690);
        Intrinsics.checkNotNull(drawable);
        ColorUtils.tintDrawable(ColorUtils.resolveColor(context.getColor(2131034184)), context, drawable);
        ((ImageView) show.findViewById(2131297115)).setImageDrawable(drawable);
        TextView titleView = (PUITextviewTitle) show.findViewById(2131297713);
        Object[] titleArgs = new Object[1];
        // The title and description both format the current territory's credit limit into their
        // string resources; the limit is read separately for each, so both reflect the value at
        // the moment of construction.
        int titleLimit = AppSession.currentTerritory.payment.creditLimit;
        String titleFormat = context.getString(2131886665);
        Intrinsics.checkNotNullExpressionValue(titleFormat, "getString(...)");
        titleArgs[0] = titleLimit;
        titleView.setText(StringFormatter.format(titleFormat, titleArgs));
        titleView.setTextColor(ColorUtils.resolveColor(context.getColor(2131034184)));
        TextView descriptionView = (PUITextviewCard) show.findViewById(2131297856);
        Object[] descriptionArgs = new Object[1];
        int descriptionLimit = AppSession.currentTerritory.payment.creditLimit;
        String descriptionFormat = context.getString(2131886775);
        Intrinsics.checkNotNullExpressionValue(descriptionFormat, "getString(...)");
        descriptionArgs[0] = descriptionLimit;
        descriptionView.setText(StringFormatter.format(descriptionFormat, descriptionArgs));
        PUIButtonPrimary pUIButtonPrimary = (PUIButtonPrimary) show.findViewById(2131296684);
        CustomerHolder customerHolder = ServiceLocator.currentCustomer;
        // The button's text is replaced by the promotion name only when the current customer is a
        // User with a non-null promotion; otherwise the layout's own text stays.
        User user = customerHolder instanceof User ? (User) customerHolder : null;
        if (user != null) {
            Promotion promotion = user.promotion;
            if (promotion != null) {
                pUIButtonPrimary.setText(promotion.name);
            }
        }
        Intrinsics.checkNotNull(pUIButtonPrimary);
        pUIButtonPrimary.setOnClickListener(new ClickHandler(this, 25, pUIButtonPrimary));
        ((PUITextviewCard) show.findViewById(2131297699)).setText(context.getString(2131886439));
        PUIButtonPrimaryOutlined pUIButtonPrimaryOutlined = (PUIButtonPrimaryOutlined) show.findViewById(2131296639);
        pUIButtonPrimaryOutlined.setText(context.getString(2131886164));
        // The outlined and second primary buttons share DialogButtonListener with indices 0 and 1,
        // so which button gets which index decides its action.
        pUIButtonPrimaryOutlined.setOnClickListener(new DialogButtonListener(this, 0));
        PUIButtonPrimary pUIButtonPrimary2 = (PUIButtonPrimary) show.findViewById(2131296700);
        pUIButtonPrimary2.setText(context.getString(2131886249));
        pUIButtonPrimary2.setOnClickListener(new DialogButtonListener(this, 1));
    }

    /**
     * Kind 16 inflates the booking card through inflateBinding, which fills primary with the
     * binding, then writes the pickup date in DateFormat FULL style and the pickup and drop-off
     * times in SHORT style, all in the default locale.
     */
    public DynamicHolder(Context context, ViewGroup viewGroup, Booking2 booking) {
        this.kind = 16;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(booking, "booking");
        inflateBinding(context, viewGroup);
        Date date = booking.pickupTime;
        // Re-reading primary after inflateBinding is required because that method, not this
        // constructor, assigns it.
        PhoneNumberFormBinding binding = (PhoneNumberFormBinding) this.primary;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String formattedDate = DateFormat.getDateInstance(0, Locale.getDefault()).format(date);
        ((TextView) binding.contentView).setText(formattedDate);
        Date date2 = booking.pickupTime;
        Intrinsics.checkNotNullParameter(date2, "date");
        String format = DateFormat.getTimeInstance(3).format(date2);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // Pickup and drop-off use the same time formatting, so changing the style for one without
        // the other makes the two rows look different.
        setPickup(format, booking.pickupStop.name);
        Date date3 = booking.dropoffTime;
        Intrinsics.checkNotNullParameter(date3, "date");
        String format2 = DateFormat.getTimeInstance(3).format(date3);
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        setDropoff(format2, booking.dropoffStop.name);
    }

    /**
     * Kind 27 keeps the animation URL in primary and a MeasureRequest holding the URL and
     * application context in secondary; fetchSync and getResultFromConnection use that pair as the
     * cache key and cache directory source.
     */
    public DynamicHolder(Context context, String url) {
        this.kind = 27;
        Context applicationContext = context.getApplicationContext();
        this.primary = url;
        MeasureRequest measureRequest = new MeasureRequest();
        // Storing the application context rather than the caller's keeps the cache from holding on
        // to a shorter-lived context such as an activity.
        measureRequest.second = applicationContext.getApplicationContext();
        measureRequest.first = url;
        this.secondary = measureRequest;
    }

    /**
     * Kind 17 keeps the root node for dispatchChanges, which reads it as Coordinates, and a Pool
     * as the root of the hit-path tree that addHitPath grows.
     */
    public DynamicHolder(RenderNode rootCoordinates) {
        this.kind = 17;
        Intrinsics.checkNotNullParameter(rootCoordinates, "rootCoordinates");
        this.primary = rootCoordinates;
        this.secondary = new Pool(1);
    }

    /**
     * Kind 12 refuses to build at all while FIPS mode is on, checking before any key material is
     * stored; otherwise both slots get a PathState over the same key, with flags 1 and 0.
     */
    public DynamicHolder(byte[] key) throws GeneralSecurityException {
        this.kind = 12;
        if (FipsMode.enabled.get()) {
            throw new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
        }
        this.primary = new PathState(1, key);
        this.secondary = new PathState(0, key);
    }

    /**
     * Kind 9 keeps a deque used as a stack, seeded with rootItem, so peek returns rootItem until
     * something else is pushed.
     */
    public DynamicHolder(ILogger logger, r1_2 rootItem) {
        this.kind = 9;
        LinkedBlockingDeque items = new LinkedBlockingDeque<>();
        this.primary = items;
        // A null logger fails here, after the deque is created but before rootItem is pushed, so
        // the constructor never finishes with a partly seeded stack.
        Preconditions.requireNonNull(logger, "logger is required");
        this.secondary = logger;
        items.push(rootItem);
    }

    /**
     * Kind 13 converts the platform bounds into compat insets, lower into primary and upper into
     * secondary; toString prints them in that order.
     */
    public DynamicHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 13;
        this.primary = CompatInsets.toCompatInsets(bounds.getLowerBound());
        this.secondary = CompatInsets.toCompatInsets(bounds.getUpperBound());
    }

    /**
     * Kind 8 keeps only the supplier; primary stays null until getBytes fills it.
     */
    public DynamicHolder(Callable supplier) {
        this.kind = 8;
        this.secondary = supplier;
    }

    // Poly1305 input: AAD and ciphertext, each padded to 16 bytes, then both lengths as little-endian longs.
    public static byte[] buildMacData(byte[] aad, ByteBuffer ciphertext) {
        // Padding rounds up to the next multiple of 16: a 13-byte AAD pads to 13 + 16 - 13 = 16,
        // while a 32-byte AAD stays 32.
        int paddedAadLength;
        if (aad.length % 16 == 0) {
            paddedAadLength = aad.length;
        } else {
            paddedAadLength = aad.length + 16 - aad.length % 16;
        }
        // remaining is read before put(ciphertext) consumes the buffer; for 20 ciphertext bytes
        // tail is 4, the ciphertext pads to 32, and with a 16-byte padded AAD macLength is 48.
        int remaining = ciphertext.remaining();
        int tail = remaining % 16;
        int macLength = (tail == 0 ? remaining : remaining + 16 - tail) + paddedAadLength;
        // The extra 16 bytes hold the two 8-byte length fields, so the example above allocates 64
        // bytes.
        ByteBuffer order = ByteBuffer.allocate(macLength + 16).order(ByteOrder.LITTLE_ENDIAN);
        order.put(aad);
        ((Buffer) order).position(paddedAadLength);
        // This advances the caller's ciphertext buffer to its limit; callers that need the
        // ciphertext again must rewind or duplicate it first.
        order.put(ciphertext);
        ((Buffer) order).position(macLength);
        // The lengths written are the unpadded byte counts (13 and 20 in the example), not the
        // padded sizes.
        order.putLong(aad.length);
        order.putLong(remaining);
        return order.array();
    }

    /**
     * Returns the whole error body with a newline after every line, including the last; any
     * failure, including IOException, is rethrown unchecked through sneakyThrow.
     */
    public static String readErrorStream(HttpURLConnection httpURLConnection) {
        try {
            // getResponseCode makes the connection finish the request, after which getErrorStream
            // can return the body; when there is no error body the reader construction fails and
            // the exception is rethrown.
            httpURLConnection.getResponseCode();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getErrorStream()));
            StringBuilder builder = new StringBuilder();
            try {
                for (String readLine = bufferedReader.readLine(); readLine != null; readLine = bufferedReader.readLine()) {
                    builder.append(readLine);
                    builder.append('\n');
                }
            } finally {
                try {
                    bufferedReader.close();
                } catch (Exception ignored) {
                }
            }
            return builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind-agnostic reader that treats primary as a file path and secondary as an ILogger; returns
     * null for a missing or unreadable path without logging, and null after logging when reading
     * fails.
     */
    public Properties loadProperties() {
        String path = (String) this.primary;
        try {
            File file = new File(path);
            if (file.isFile() && file.canRead()) {
                Properties properties;
                // try-with-resources closes the stream before the properties are returned,
                // including when load throws.
                try (InputStream stream = new BufferedInputStream(new FileInputStream(file))) {
                    properties = new Properties();
                    properties.load(stream);
                }
                return properties;
            }
            // Reached for a directory, a missing file or one that cannot be read; only IOException
            // is caught, so a RuntimeException from Properties.load still propagates.
            return null;
        } catch (IOException e) {
            ((ILogger) this.secondary).log(SentryLevel.ERROR, e, "Failed to load Sentry configuration from file: %s", path);
            return null;
        }
    }

    // Table-driven GF(2^128) multiplication of the block, written back in place.
    public void multiplyByH(byte[] block) {
        // secondary is a 256-entry table of two-long rows indexed by one unsigned byte; processing
        // starts from the last block byte and moves toward the first.
        long[] entry = ((long[][]) this.secondary)[block[15] & 0xff];
        long high = entry[0];
        long low = entry[1];
        for (int i = 14; i >= 0; i--) {
            long[] next = ((long[][]) this.secondary)[block[i] & 0xff];
            // Each step shifts the 128-bit accumulator right by one byte; the eight bits leaving
            // low are folded back into high with shifts 0, 1, 2 and 7, matching the GCM reduction
            // polynomial in bit-reflected form, before the next byte's row is XORed in.
            long carry = low << 56;
            low = (low >>> 8 | high << 56) ^ next[1];
            high = high >>> 8 ^ next[0] ^ carry ^ carry >>> 1 ^ carry >>> 2 ^ carry >>> 7;
        }
        // high goes into the first eight bytes and low into the last eight, overwriting the
        // caller's block.
        Bytes.writeLong(0, high, block);
        Bytes.writeLong(8, low, block);
    }

    /**
     * Unlike the value methods, an IOException here is wrapped in UncheckedIOException, and a null
     * name is rejected before the writer is touched.
     */
    public DynamicHolder name(String name) {
        JsonWriter writer = (JsonWriter) this.primary;
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        try {
            writer.name(name);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return this;
    }

    /**
     * push adds to the head and peek reads the head without removing it, so this returns the most
     * recently pushed item, or null if the deque is empty.
     */
    public r1_2 peek() {
        return (r1_2) ((LinkedBlockingDeque) this.primary).peek();
    }

    /**
     * Each writer method returns this so calls can be chained.
     */
    public DynamicHolder value(long value) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        writer.value(value);
        return this;
    }

    /**
     * The serializer receives this holder and writes through its methods, so its nesting limit is
     * the maxDepth given to the constructor.
     */
    public DynamicHolder value(ILogger logger, Object object) throws IOException {
        ((ObjectSerializer) this.secondary).serialize(this, logger, object);
        return this;
    }

    /**
     * A null Boolean becomes a JSON null rather than an exception.
     */
    public DynamicHolder value(Boolean value) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(value);
        }
        return this;
    }

    public DynamicHolder value(Number number) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        if (number == null) {
            writer.nullValue();
        } else {
            // The writer refuses Double and Float infinities and NaN.
            writer.value(number);
        }
        return this;
    }

    /**
     * A null string becomes a JSON null rather than an exception.
     */
    public DynamicHolder value(String value) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(value);
        }
        return this;
    }

    public DynamicHolder value(boolean value) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        writer.value(value);
        return this;
    }

    /**
     * Hands out the FallbackHandler stored by the kind 1 constructor.
     */
    @Override
    public ObservableValue getLoading() {
        return (FallbackHandler) this.secondary;
    }

    /**
     * Requests a fresh insets pass on the sub-decor before the wrapped callback runs; the
     * callback's answer is returned unchanged.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, MenuBuilder menu) {
        ViewGroup viewGroup = ((AppCompatDelegateImpl) this.secondary).subDecor;
        WeakHashMap animatorMap = ViewCompat.animatorMap;
        InsetsCompat.requestApplyInsets(viewGroup);
        return ((ActionModeCallback) this.primary).onPrepareActionMode(actionMode, menu);
    }

    /**
     * Reads a properties asset through primary's context and returns it as a one-element list;
     * every failure is logged through secondary and yields null rather than an empty list.
     */
    @Override
    public List loadDebugMeta() {
        ILogger logger = (ILogger) this.secondary;
        AssetManager assets = ((Context) this.primary).getAssets();
        try {
            try (InputStream stream = new BufferedInputStream(assets.open("sentry-debug-meta.properties"))) {
                Properties properties = new Properties();
                properties.load(stream);
                return Collections.singletonList(properties);
            }
        } catch (FileNotFoundException e) {
            logger.log(SentryLevel.INFO, e, "%s file was not found.", "sentry-debug-meta.properties");
        } catch (IOException e) {
            logger.log(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e);
        } catch (RuntimeException e) {
            logger.log(SentryLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties");
        }
        return null;
    }

    /**
     * Removes the pending entry for this holder's key from the map kept in the MeasureRequest and
     * passes the task through unchanged, so later continuations see the original result.
     */
    @Override
    public Object then(Task task) {
        MeasureRequest requests = (MeasureRequest) this.primary;
        Pair key = (Pair) this.secondary;
        // The map is changed while holding the MeasureRequest's monitor.
        synchronized (requests) {
            ((SimpleMap) requests.second).remove(key);
            return task;
        }
    }

    /**
     * Maps a transformed offset back by subtracting how many positions in secondary lie strictly
     * below it: with [2, 5], offset 6 gives 6 - 2 = 4 and offset 5 gives 5 - 1 = 4; an empty list
     * returns the offset unchanged.
     */
    @Override
    public int toOriginal(int offset) {
        List offsets = (List) this.secondary;
        boolean isCollection = offsets instanceof Collection;
        int count = 0;
        if (!isCollection || !offsets.isEmpty()) {
            Iterator it = offsets.iterator();
            while (it.hasNext()) {
                // The counter only goes negative after wrapping past Integer.MAX_VALUE, which is
                // when the overflow error is raised.
                if (((Number) it.next()).intValue() < offset && ++count < 0) {
                    CollectionUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        return offset - count;
    }

    /**
     * The wrapped callback is told first, then the delegate's pending popup callback is removed,
     * the action-mode view fades out, the mode is cleared and insets and back handling are
     * refreshed.
     */
    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        ((ActionModeCallback) this.primary).onDestroyActionMode(actionMode);
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) this.secondary;
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            ViewAnimator fadeAnim = delegate.fadeAnim;
            // Cancelling the running fade first keeps two alpha animations from fighting over the
            // same view; the new animator replaces it in fadeAnim.
            if (fadeAnim != null) {
                fadeAnim.cancel();
            }
            ViewAnimator animator = ViewCompat.animate(delegate.actionModeView);
            animator.alpha(0.0f);
            delegate.fadeAnim = animator;
            animator.setListener(new ItemHolder(2, this));
        }
        // Clearing the mode before refreshing back-invoked state lets that update see that no
        // action mode is active.
        delegate.actionMode = null;
        ViewGroup viewGroup = delegate.subDecor;
        WeakHashMap animatorMap = ViewCompat.animatorMap;
        InsetsCompat.requestApplyInsets(viewGroup);
        delegate.updateBackInvokedCallbackState();
    }

    /**
     * Looks up the transformed position directly in primary's list; an offset outside the list
     * throws IndexOutOfBoundsException. With [0, 2, 3], offset 1 maps to 2.
     */
    @Override
    public int toTransformed(int offset) {
        return ((Number) ((List) this.primary).get(offset)).intValue();
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return ((ActionModeCallback) this.primary).onActionItemClicked(actionMode, menuItem);
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, MenuBuilder menu) {
        return ((ActionModeCallback) this.primary).onCreateActionMode(actionMode, menu);
    }

    /**
     * Walks pointerInputNodes from the root Pool, reusing matching children for as long as each
     * level has one and creating a new chain for the rest; every node on the path ends up carrying
     * this pointer id.
     */
    public void addHitPath(long pointerId, NodeVector pointerInputNodes) {
        Intrinsics.checkNotNullParameter(pointerInputNodes, "pointerInputNodes");
        Pool parent = (Pool) this.secondary;
        int size = pointerInputNodes.size;
        boolean merging = true;
        for (int i = 0; i < size; i++) {
            PointerNode node = (PointerNode) pointerInputNodes.content[i];
            // Once one level has no match, merging stays off, so deeper nodes are always new even
            // if an equal child exists further down: with A then B stored, path A, B, C reuses A
            // and B and adds C, while path A, D, B reuses A and adds both D and B.
            if (merging) {
                Stack children = parent.children;
                int childCount = children.size;
                Object found;
                search: {
                    if (childCount > 0) {
                        Object[] content = children.content;
                        int index = 0;
                        do {
                            found = content[index];
                            // Children match when their modifierNode equals the path node; the
                            // first match in list order wins.
                            if (Intrinsics.areEqual(((Measurable) found).modifierNode, node)) {
                                break search;
                            }
                        } while (++index < childCount);
                    }
                    found = null;
                }
                Measurable existing = (Measurable) found;
                if (existing != null) {
                    existing.isIn = true;
                    PointerId id = new PointerId(pointerId);
                    Stack pointerIds = existing.pointerIds;
                    // The id is added only if absent, so a pointer reported twice along the same
                    // path is not stored twice.
                    if (!pointerIds.contains(id)) {
                        pointerIds.add(new PointerId(pointerId));
                    }
                    parent = existing;
                    continue;
                }
                merging = false;
            }
            Measurable child = new Measurable(node);
            PointerId id = new PointerId(pointerId);
            child.pointerIds.add(id);
            parent.children.add(child);
            parent = child;
        }
    }

    public DynamicHolder beginObject() throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        writer.beginObject();
        return this;
    }

    /**
     * Returns false without dispatching when buildCache declines; otherwise every child gets the
     * main pass, then every child gets the final pass, then hits for this event are cleaned up.
     */
    public boolean dispatchChanges(PointerEvent event, boolean isInBounds) {
        Pool pool = (Pool) this.secondary;
        Map map = (Map) event.changes;
        Coordinates coordinates = (Coordinates) this.primary;
        if (!pool.buildCache(map, coordinates, event, isInBounds)) {
            return false;
        }
        Stack stack = pool.children;
        int size = stack.size;
        boolean dispatched = false;
        if (size > 0) {
            Object[] content = stack.content;
            int index = 0;
            do {
                // The call comes before || so every child still receives the pass after an earlier
                // child returned true; reversing the operands would skip them.
                dispatched = ((Measurable) content[index]).dispatchMainEventPass(map, coordinates, event, isInBounds) || dispatched;
                index++;
            } while (index < size);
        }
        // The size is read again after the main pass, so the final pass covers the list as it
        // stands then.
        int size2 = stack.size;
        boolean finished = false;
        if (size2 > 0) {
            Object[] content2 = stack.content;
            int index2 = 0;
            do {
                finished = ((Measurable) content2[index2]).dispatchFinalEventPass(event) || finished;
                index2++;
            } while (index2 < size2);
        }
        pool.cleanUpHits(event);
        return finished || dispatched;
    }

    /**
     * Delegates to SourceHelper with this holder as the range source, so the lookup can reach
     * getAccountRanges.
     */
    @Override
    public Object lookup(CardNumber cardNumber, LookupCallback callback) {
        return SourceHelper.lookup(this, cardNumber, callback);
    }

    public DynamicHolder endObject() throws IOException {
        ((JsonWriter) this.primary).endObject();
        return this;
    }

    /**
     * Performs a blocking GET of the URL in primary; an error body or non-200 status, and any
     * exception during the request, are returned inside a LoadResult instead of thrown, while a
     * failure opening the connection still propagates.
     */
    public LoadResult fetchSync() throws IOException {
        AnimationLogger.debug();
        String url;
        HttpURLConnection connection = (HttpURLConnection) new URL(url = (String) this.primary).openConnection();
        connection.setRequestMethod("GET");
        LoadResult result;
        try {
            connection.connect();
            if (connection.getErrorStream() != null || connection.getResponseCode() != 200) {
                String error = readErrorStream(connection);
                // The status is read again for the message; the connection reports the code it
                // already received.
                return new LoadResult(new IllegalArgumentException("Unable to fetch " + url + ". Failed with "
                        + connection.getResponseCode() + "\n" + error));
            }
            result = getResultFromConnection(connection);
            AnimationLogger.debug();
        } catch (Exception e) {
            return new LoadResult(e);
        } finally {
            // The finally block disconnects on every path, including both early returns.
            connection.disconnect();
        }
        return result;
    }

    /**
     * Calls the supplier at most until it returns a non-null array, caching that array in primary;
     * a null supplier or null result gives a fresh empty array, and the supplier is asked again on
     * the next call.
     */
    public byte[] getBytes() throws Exception {
        if ((byte[]) this.primary == null) {
            Callable supplier = (Callable) this.secondary;
            if (supplier != null) {
                this.primary = (byte[]) supplier.call();
            }
        }
        byte[] bytes = (byte[]) this.primary;
        return bytes == null ? new byte[0] : bytes;
    }

    /**
     * Returns null both when no row has the key and when its long_value column is null.
     */
    public Long getLongValue(String key) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        Database database = (Database) this.primary;
        // The database rejects this call on the main thread, so callers must run it on a
        // background thread.
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * A missing data array is treated as empty, giving CardMetadata with no ranges; each element
     * must be a JSON object or getJSONObject throws JSONException, and elements the mapper cannot
     * parse are skipped.
     */
    @Override
    public ParsedModel parse(JSONObject json) throws JSONException {
        JSONArray data = json.optJSONArray("data");
        if (data == null) {
            data = new JSONArray();
        }
        // The range is exclusive at the end, so indices run from 0 to length - 1; for three
        // entries it yields 0, 1 and 2.
        IndexRange range = RangeUtils.until(0, data.length());
        ArrayList list = new ArrayList<>();
        IndexIterator iterator = range.iterator();
        while (iterator.hasNext) {
            JSONObject jsonObject = data.getJSONObject(iterator.nextInt());
            Intrinsics.checkNotNullExpressionValue(jsonObject, "data.getJSONObject(it)");
            CardRange cardRange = PaymentMapper.parseCardRange(jsonObject);
            if (cardRange != null) {
                list.add(cardRange);
            }
        }
        return new CardMetadata((Bin) this.primary, list);
    }

    /**
     * Saves the response into a temp cache file, parses it as a zip or JSON composition, and on
     * success renames the temp file to its final cache name; a missing content type is treated as
     * JSON.
     */
    public LoadResult getResultFromConnection(HttpURLConnection connection) throws IOException {
        String contentType = connection.getContentType();
        if (contentType == null) {
            contentType = "application/json";
        }
        int hashCode = contentType.hashCode();
        String url = (String) this.primary;
        MeasureRequest cache = (MeasureRequest) this.secondary;
        CacheFileType extension;
        LoadResult result;
        // Zip content is unpacked from a zip stream; anything else is read as JSON.
        read: {
            // The hash comparisons only pre-filter: the zip path runs only when the string also
            // equals application/zip, and the equals call in the other branch does not change
            // which path runs, so every other type falls through to JSON.
            if (hashCode != -1248325150) {
                if (hashCode == -43840953) {
                    contentType.equals("application/json");
                }
            } else if (contentType.equals("application/zip")) {
                AnimationLogger.debug();
                extension = CacheFileType.ZIP;
                File file = cache.writeTempFile(connection.getInputStream(), extension);
                ZipInputStream stream = new ZipInputStream(new FileInputStream(file));
                try {
                    result = CompositionFactory.fromZipStream(stream, url);
                } finally {
                    // The zip stream is closed quietly after parsing, so a close failure cannot
                    // replace the parse result.
                    IoUtils.closeQuietly(stream);
                }
                break read;
            }
            AnimationLogger.debug();
            extension = CacheFileType.JSON;
            File file = cache.writeTempFile(connection.getInputStream(), extension);
            result = CompositionFactory.fromJsonStream(new FileInputStream(new File(file.getAbsolutePath())), url);
        }
        // A null value means parsing failed; the temp file is then left under its temp name.
        if (result.value != null) {
            String fileName = MeasureRequest.fileNameFor((String) cache.first, extension, true);
            File file = new File(((Context) cache.second).getCacheDir(), fileName);
            // String.replace removes every occurrence of .temp anywhere in the absolute path, not
            // only a suffix.
            String renamedPath = file.getAbsolutePath().replace(".temp", "");
            File renamed = new File(renamedPath);
            boolean renameTo = file.renameTo(renamed);
            renamed.toString();
            AnimationLogger.debug();
            // A failed rename only logs a warning; the parsed result is still returned.
            if (!renameTo) {
                AnimationLogger.warning("Unable to rename cache file " + file.getAbsolutePath() + " to " + renamed.getAbsolutePath()
                        + ".");
            }
        }
        return result;
    }

    /**
     * Only kind 13 has a custom form listing lower and upper insets; every other kind uses
     * Object's default.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 13:
                return "Bounds{lower=" + (CompatInsets) primary + " upper=" + (CompatInsets) secondary + "}";
            default:
                return super.toString();
        }
    }

    /**
     * DISTINCT drops duplicate tags; a null id is bound as SQL NULL, and since work_spec_id = NULL
     * never matches, that call returns an empty list.
     */
    public ArrayList getTagsForWorkSpecId(String workSpecId) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        Database database = (Database) this.primary;
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        ArrayList list;
        try {
            // The list is sized from the cursor's row count before reading, and the query is
            // released after the cursor closes in the finally block.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Stores the context in secondary, inflates the booking layout unattached, checks each
     * required child in a fixed order, and on success stores the binding in primary and puts its
     * root into viewGroup as the only child.
     */
    public void inflateBinding(Context context, ViewGroup viewGroup) {
        this.secondary = context;
        View inflate = LayoutInflater.from(context).inflate(2131493178, viewGroup, false);
        // As in the other inflation code, missingId always names the next child about to be
        // checked, so the exception identifies the first missing one.
        int missingId = 2131296467;
        if (((LinearLayout) io.sentry.config.a_2.K(inflate, 2131296467)) != null) {
            missingId = 2131296686;
            if (((ImageButton) io.sentry.config.a_2.K(inflate, 2131296686)) != null) {
                missingId = 2131296776;
                ConstraintLayout constraintLayout = (ConstraintLayout) io.sentry.config.a_2.K(inflate, 2131296776);
                if (constraintLayout != null) {
                    missingId = 2131296845;
                    if (((ConstraintLayout) io.sentry.config.a_2.K(inflate, 2131296845)) != null) {
                        missingId = 2131297659;
                        TextView dateText = (TextView) io.sentry.config.a_2.K(inflate, 2131297659);
                        if (dateText != null) {
                            missingId = 2131297666;
                            if (((PUITextviewTag) io.sentry.config.a_2.K(inflate, 2131297666)) != null) {
                                missingId = 2131297723;
                                TextView secondText = (TextView) io.sentry.config.a_2.K(inflate, 2131297723);
                                if (secondText != null) {
                                    missingId = 2131297727;
                                    TextView thirdText = (TextView) io.sentry.config.a_2.K(inflate, 2131297727);
                                    if (thirdText != null) {
                                        missingId = 2131297735;
                                        PUIViewNodeName dropoffNode = (PUIViewNodeName) io.sentry.config.a_2.K(inflate,
                                                2131297735);
                                        if (dropoffNode != null) {
                                            missingId = 2131297810;
                                            if (((TextView) io.sentry.config.a_2.K(inflate, 2131297810)) != null) {
                                                missingId = 2131297828;
                                                PUIViewNodeName pickupNode = (PUIViewNodeName) io.sentry.config.a_2.K(inflate,
                                                        2131297828);
                                                if (pickupNode != null) {
                                                    missingId = 2131297936;
                                                    if (io.sentry.config.a_2.K(inflate, 2131297936) != null) {
                                                        // Only the children passed to the binding are kept;
                                                        // the others are checked for presence and then
                                                        // dropped.
                                                        this.primary = new PhoneNumberFormBinding((ConstraintLayout) inflate, constraintLayout, dateText,
                                                                secondText, thirdText, pickupNode, dropoffNode);
                                                        // viewGroup is cleared only on success, so a missing
                                                        // child leaves it as it was.
                                                        viewGroup.removeAllViews();
                                                        PhoneNumberFormBinding binding = (PhoneNumberFormBinding) this.primary;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        viewGroup.addView((ConstraintLayout) binding.rootLayout);
                                                        return;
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
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the stored ranges for the card's bin from preferences; a card without a bin gives null
     * rather than an empty list, and a bin with nothing stored gives an empty list.
     */
    @Override
    public Object getAccountRanges(CardNumber cardNumber, Continuation continuation) {
        try {
            Bin bin = cardNumber.bin;
            ArrayList list = null;
            if (bin != null) {
                RequirementCell store = (RequirementCell) this.primary;
                // The preferences are created lazily on first access through the LazyValue, and
                // the stored set uses the key derived from the bin.
                Iterable stringSet = ((SharedPreferences) ((LazyValue) store.preferences).getValue()).getStringSet(RequirementCell.keyFor(bin), null);
                Iterable entries = stringSet == null ? EmptySetObject.INSTANCE : stringSet;
                list = new ArrayList<>();
                for (String entry : (Iterable<String>) entries) {
                    // Each stored string must be valid JSON; a malformed one throws JSONException,
                    // which the catch below rethrows unchecked.
                    JSONObject object = new JSONObject(entry);
                    CardRange cardRange = PaymentMapper.parseCardRange(object);
                    if (cardRange != null) {
                        list.add(cardRange);
                    }
                }
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the drop-off node view in the footer with the time, stop name and drop-off icon, then
     * gives it an accessibility delegate built from the same values with flag 0; it throws if
     * inflateBinding has not run.
     */
    public void setDropoff(String time, String stopName) {
        PhoneNumberFormBinding binding = (PhoneNumberFormBinding) this.primary;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PUIViewNodeName) binding.footerView).p(time);
        PhoneNumberFormBinding binding1 = (PhoneNumberFormBinding) this.primary;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PUIViewNodeName) binding1.footerView).o(stopName);
        PhoneNumberFormBinding binding2 = (PhoneNumberFormBinding) this.primary;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The icon is loaded from the binding root's context, so it follows that view's theme
        // rather than any context passed elsewhere.
        Drawable drawable = ((ConstraintLayout) binding2.rootLayout).getContext().getDrawable(2131166024);
        Intrinsics.checkNotNull(drawable);
        ((PUIViewNodeName) binding2.footerView).n(drawable);
        PhoneNumberFormBinding binding3 = (PhoneNumberFormBinding) this.primary;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ComposeAccessibilityDelegate delegate = new ComposeAccessibilityDelegate(time, this, stopName, 0);
        ViewCompat.setAccessibilityDelegate((PUIViewNodeName) binding3.footerView, delegate);
    }

    /**
     * Mirrors setDropoff for the subtitle node view, with the pickup icon and flag 1 for the
     * accessibility delegate.
     */
    public void setPickup(String time, String stopName) {
        PhoneNumberFormBinding binding = (PhoneNumberFormBinding) this.primary;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PUIViewNodeName) binding.subtitleView).p(time);
        PhoneNumberFormBinding binding1 = (PhoneNumberFormBinding) this.primary;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PUIViewNodeName) binding1.subtitleView).o(stopName);
        PhoneNumberFormBinding binding2 = (PhoneNumberFormBinding) this.primary;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Drawable drawable = ((ConstraintLayout) binding2.rootLayout).getContext().getDrawable(2131166025);
        Intrinsics.checkNotNull(drawable);
        ((PUIViewNodeName) binding2.subtitleView).n(drawable);
        PhoneNumberFormBinding binding3 = (PhoneNumberFormBinding) this.primary;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ComposeAccessibilityDelegate delegate = new ComposeAccessibilityDelegate(time, this, stopName, 1);
        ViewCompat.setAccessibilityDelegate((PUIViewNodeName) binding3.subtitleView, delegate);
    }

    /**
     * Runs the insert inside a transaction off the main thread; success is marked only after
     * insert returns, so an exception makes endTransaction roll the insert back.
     */
    public void insertPreference(PreferenceEntry entry) {
        Database database = (Database) this.primary;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((InsertAdapter) this.secondary).insert(entry);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public DynamicHolder beginArray() throws IOException {
        ((JsonWriter) this.primary).beginArray();
        return this;
    }

    public DynamicHolder endArray() throws IOException {
        ((JsonWriter) this.primary).endArray();
        return this;
    }

    /**
     * The string is written as raw JSON without quoting or escaping, so it must already be a valid
     * JSON value.
     */
    public DynamicHolder jsonValue(String value) throws IOException {
        ((JsonWriter) this.primary).jsonValue(value);
        return this;
    }

    public DynamicHolder nullValue() throws IOException {
        ((JsonWriter) this.primary).nullValue();
        return this;
    }

    /**
     * Unless setLenient(true) was called, the writer rejects NaN and infinities.
     */
    public DynamicHolder value(double value) throws IOException {
        ((JsonWriter) this.primary).value(value);
        return this;
    }

    /**
     * Lenient mode also relaxes the writer's checks on the values it accepts, so it affects every
     * later write through this holder.
     */
    public void setLenient(boolean lenient) {
        ((JsonWriter) this.primary).setLenient(lenient);
    }

    public void setIndent(String indent) {
        ((JsonWriter) this.primary).setIndent(indent);
    }

    public String getIndent() {
        return ((JsonWriter) this.primary).getIndent();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so checked exceptions pass through unwrapped;
        // the method never returns, and its return type lets callers write throw sneakyThrow(e) so
        // the compiler treats that path as ended.
        throw (T) thrown;
    }
}
