/*
 * Implements one two-argument callback whose kind field picks the body that runs. Most bodies are
 * composable content, or restart callbacks that re-enter a UI function with the two captured
 * values and the stored change flags. The int field means different things by kind: composer
 * change bits in most branches, a requested passenger count in kind 0 and a list item index in
 * kind 3. Kind 2 builds a kind 1 instance around its content during subcomposition, so those two
 * branches work as a pair. Every branch returns Unit except kind 2, which returns the measure
 * result.
 */
package app.api;

import androidx.compose.ui.platform.C0_2;

import app.model.Passenger;
import app.model.PassengerProfile;

import banners.BannerModel;

import collections.ListSortingKt;

import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthState;
import com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod;

import components.BannerRow;

import runtime.ComposerSupport;
import composition.LocalValue;
import runtime.NodeApplier;
import composition.Token;
import runtime.UiComposer;

import content.Materializer;

import core.ValuePair;
import kotlin.Unit;

import detailactions.DetailHandler;
import detailmodel.DetailItem;
import details.DetailViews;

import formmodel.FormModel;
import forms.FormScreens;

import functions.Callback2;
import functions.Callback4;
import functions.DismissableCallback;
import functions.ExecuteCallback;
import functions.ProposedTripViewModel;

import helpers.LayoutHelpers;

import intervals.IntervalEntry;
import intervals.RegistryScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import layout.Arrangements;
import layout.ColumnContentScope;
import layout.ColumnPolicies;
import layout.DriverBubbleInputs;
import layout.RowContentScope;
import layout.SizeModifiers;

import lazygrid.GridItemProvider;
import lazygrid.GridState;

import lazylist.ListInterval;
import lazylist.ListItemProvider;
import lazylist.ListItemScope;
import lazylist.ListLayoutState;

import material.ContentLambda;
import material.ContentLocals;
import material.ContentValue;
import material.Dimensions;
import material.ScaffoldHolder;
import material.ScaffoldScope;
import material.TextStyles;
import material.TypeScale;

import measure.MeasuringPolicy;
import measure.SubcompositionScope;

import modifier.Alignments;
import modifiers.UiModifier;

import node.ComposeNodeHolder;
import node.ComposeNodeKeys;
import nodes.NodeConstructor;

import placeholders.Placeholder;

import runtime.LambdaBase;
import runtime.NullChecks;

import screens.ScreenViews;

import sectiondata.SectionContent;
import sectiondata.SectionState;
import sections.SectionViews;

import signup.SignupForm;

import snapshots.StateRegistry;

import state.AppState;

import text.TextStyleSpec;

import textfield.FieldStyle;

import app.ui.UiHelpers;

import units.DensityInfo;
import units.Direction;
import units.LayoutConstraints;

import util.MessageBuilder;

import verification.AttemptsInfo;

import views.ListViews;
import views.ViewComponents;

import widgets.CertificateChain;

/**
 * Two-argument lambda shared by several call sites; {@code kind} selects which body runs.
 */
public final class ComposeLambda extends LambdaBase implements Callback2 {
    /**
     * Selects the branch in invoke; values 0 through 28 each have a case, and any other value
     * falls to the detail view branch at the end.
     */
    public final int kind;
    /**
     * First captured value; its type is fixed per kind and cast in the matching branch, for
     * example a PropositionState in kind 0 or a MeasuringPolicy in kind 2.
     */
    public final Object capturedA;
    /**
     * Passed through to the branch: change bits for the composer in most kinds, the target number
     * of selected passengers in kind 0 and the item index in kind 3.
     */
    public final int changed;
    /**
     * Second captured value, cast per kind like capturedA; in kinds 0, 7, 13 and 28 it is a
     * DismissableCallback that the branch runs or forwards.
     */
    public final Object capturedB;

    /**
     * Builds the kind 0 instance, which refills the passenger selection and then calls onDismiss.
     */
    public ComposeLambda(PropositionState state, int changed, DismissableCallback onDismiss) {
        super(2);
        this.kind = 0;
        this.capturedA = state;
        this.changed = changed;
        this.capturedB = onDismiss;
    }

    /**
     * Builds the kind 13 instance; onDismiss comes first here although it is stored as capturedB.
     */
    public ComposeLambda(DismissableCallback onDismiss, SectionContent content, int changed) {
        super(2);
        this.kind = 13;
        this.capturedB = onDismiss;
        this.capturedA = content;
        this.changed = changed;
    }

    /**
     * General constructor for all other kinds; the captured objects must have the types the chosen
     * branch casts to, or invoke throws ClassCastException.
     */
    public ComposeLambda(Object capturedA, Object capturedB, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.changed = changed;
    }

    /**
     * Copies the fields into locals and dispatches on kind; in composable branches first is the
     * composer and second carries change bits used to decide whether to skip.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Unit result = Unit.INSTANCE;
        Object capturedB = this.capturedB;
        Object capturedA = this.capturedA;
        int changed = this.changed;
        switch (kind) {
            case 0: {
                // Fills the passenger selection up to the requested count.
                Passenger defaultPassenger = (Passenger) first;
                ArrayList list = (ArrayList) second;
                NullChecks.checkParameter(defaultPassenger, "defaultPassenger");
                NullChecks.checkParameter(list, "<anonymous parameter 1>");
                AppState appState = AppState.INSTANCE;
                // The chosen default passenger is stored in the shared snapshot before the
                // selection is rebuilt.
                AppState.getSnapshot().defaultPassenger = defaultPassenger;
                var propositionState = (PropositionState) capturedA;
                propositionState.reset();
                // A count of exactly one keeps only the default passenger and builds no list; any
                // other count fills selectedPassengers until its size reaches the count.
                if (changed == 1) {
                    propositionState.defaultPassengerOnly = true;
                } else {
                    // Signed-in path: draws from existing passengers sorted by SortComparator(0),
                    // skipping hidden ones; with too few visible passengers the selection stays
                    // short of the count.
                    if (AppState.getAuthService().isAuthenticated()) {
                        for (Passenger p : (List<Passenger>) ListSortingKt.sortedCopy(
                                AppState.getSnapshot().availablePassengers, new SortComparator(0))) {
                            if (!p.hidden && propositionState.selectedPassengers.size() < changed) {
                                propositionState.selectedPassengers.add(p);
                            }
                        }
                    } else {
                        // Guest path: each pass creates a passenger with the default passenger's
                        // profile, type and a copy of its requirements, and an id one below the
                        // lowest id in availablePassengers.
                        while (propositionState.selectedPassengers.size() < changed) {
                            AppState loopState = AppState.INSTANCE;
                            Iterator iterator = AppState.getSnapshot().availablePassengers.iterator();
                            // An empty availablePassengers list throws NoSuchElementException
                            // here, because a lowest id is needed to derive the new one.
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            // Linear minimum scan; with ids 3 and 5, newId ends at 3 and the new
                            // passenger gets id 2.
                            int newId = ((Passenger) iterator.next()).id;
                            while (iterator.hasNext()) {
                                int idA = ((Passenger) iterator.next()).id;
                                if (newId > idA) {
                                    newId = idA;
                                }
                            }
                            PassengerProfile profile = defaultPassenger.profile;
                            int code = defaultPassenger.type;
                            // Copying gives each new passenger its own map, so adding or removing
                            // entries does not touch the default passenger's map.
                            HashMap attributes = new HashMap<>(defaultPassenger.requirements);
                            Passenger passengerA = new Passenger(newId - 1, code, profile, attributes, 184311);
                            propositionState.selectedPassengers.add(passengerA);
                            AppState updatedState = AppState.INSTANCE;
                            CustomerRepository currentSnapshot = AppState.getSnapshot();
                            ArrayList localCopy = new ArrayList<>(propositionState.selectedPassengers);
                            currentSnapshot.getClass();
                            // availablePassengers becomes a copy of the selection, so the next
                            // pass takes its lowest id from the selection; if that holds only the
                            // id 2 passenger, the next one gets id 1. Each pass adds one
                            // passenger, so the loop reaches the count.
                            currentSnapshot.availablePassengers = localCopy;
                        }
                    }
                    // Cleared on both the signed-in and guest paths whenever the count is not one.
                    propositionState.defaultPassengerOnly = false;
                }
                ((DismissableCallback) capturedB).invoke();
                // onDismiss has already run after the snapshot and selection changes, for every
                // count.
                return result;
            }
            case 1: {
                var n = (UiComposer) first;
                // Skips the whole group when the change bits masked with 0xB equal 2 and the
                // composer allows skipping; kinds 3, 10, 16, 20, 21, 22, 23 and 28 use the same
                // test.
                if ((((Number) second).intValue() & 0xB) == 2 && n.isSkipping())
                    n.skipToGroupEnd();
                else {
                    Token token = ComposerSupport.TOKEN;
                    // Shifts changed right by six and keeps the bits of 0x70; for example, changed
                    // 0x1000 gives 0x40.
                    Integer flags = changed >> 6 & 0x70;
                    var capturedViewModel = (ProposedTripViewModel) capturedA;
                    var driverBubbleInputs = (DriverBubbleInputs) capturedB;
                    // The captured content runs with the inputs that kind 2 built from the
                    // constraints.
                    capturedViewModel.invoke(driverBubbleInputs, n, flags);
                }
                return result;
            }
            case 2: {
                var s = (SubcompositionScope) first;
                var cc = ((LayoutConstraints) second).value;
                NullChecks.checkParameter(s, "$this$SubcomposeLayout");
                // The inputs pair the incoming constraints with the subcomposition scope so the
                // content can read both.
                var scope = new DriverBubbleInputs(cc, s);
                // Subcomposes a kind 1 instance whose capturedA is this instance's capturedB
                // content, keeping the same changed value, with Unit as the second argument.
                var contents = s.subcompose(android.support.v4.media.session.b_2.r(
                        -1945019079, true, new ComposeLambda((ProposedTripViewModel) capturedB, scope, changed, 1)), result);
                var policyInstance = (MeasuringPolicy) capturedA;
                // Unlike all other branches, returns the captured policy's measure result over the
                // subcomposed contents and the constraints.
                return policyInstance.measure(s, contents, cc);
            }
            case 3: {
                var n = (UiComposer) first;
                if ((((Number) second).intValue() & 0xB) == 2 && n.isSkipping())
                    n.skipToGroupEnd();
                else {
                    Token token = ComposerSupport.TOKEN;
                    // The item content comes from the interval's value; changed is passed as the
                    // item index and 0 as its change bits.
                    Callback4 itemContent = ((ListInterval) ((IntervalEntry) capturedA).value).itemContent;
                    Integer index = changed;
                    Integer zero = 0;
                    itemContent.invoke((ListItemScope) capturedB, index, n, zero);
                }
                return result;
            }
            // Kinds 4 to 9 and most later one-call kinds re-invoke a composable with both
            // captures, setting the lowest bit with changed | 1 before updateChangedFlags.
            case 4:
                CertificateChain.showList((ListItemProvider) capturedA, (ListLayoutState) capturedB, (UiComposer) first,
                        ComposerSupport.updateChangedFlags(changed | 1));
                return result;
            case 5:
                ViewComponents.showGrid((GridItemProvider) capturedA, (GridState) capturedB, (UiComposer) first,
                        ComposerSupport.updateChangedFlags(changed | 1));
                return result;
            case 6:
                ScreenViews.showHeaderRow((String) capturedA, (ValuePair) capturedB, (UiComposer) first,
                        ComposerSupport.updateChangedFlags(changed | 1));
                return result;
            case 7:
                ScreenViews.showAttemptsRemainingDialog((AttemptsInfo) capturedA, (DismissableCallback) capturedB,
                        (UiComposer) first, ComposerSupport.updateChangedFlags(changed | 1));
                return result;
            case 8:
                ScreenViews.showErrorScreen((Throwable) capturedA, (ExecuteCallback) capturedB, (UiComposer) first,
                        ComposerSupport.updateChangedFlags(changed | 1));
                return result;
            case 9:
                FormScreens.showForm((FormModel) capturedA, (ExecuteCallback) capturedB, (UiComposer) first,
                        ComposerSupport.updateChangedFlags(changed | 1));
                return result;
            case 10: {
                var n = (UiComposer) first;
                if ((((Number) second).intValue() & 0xB) == 2 && n.isSkipping()) {
                    n.skipToGroupEnd();
                } else {
                    // Registry state is remembered on this composer and stored in the scope before
                    // the content runs, so the content reads the current registry.
                    StateRegistry memorizedVal = UiHelpers.rememberLocalState(n);
                    var registryScope = (RegistryScope) capturedA;
                    registryScope.registryState.setValue(memorizedVal);
                    // Example: changed 0x2 shifts to 0x10, stays 0x10 after the mask and becomes
                    // 0x18 with the added 8.
                    int flags = changed << 3;
                    ((ProposedTripViewModel) capturedB).invoke(registryScope, n, flags & 0x70 | 8);
                }
                return result;
            }
            case 11:
                ViewComponents.showStateInRow((RowContentScope) capturedA, (SectionState) capturedB, (UiComposer) first,
                        ComposerSupport.updateChangedFlags(changed | 1));
                return result;
            case 12:
                ViewComponents.showStateWithAction((ExecuteCallback) capturedA, (SectionState) capturedB, (UiComposer) first, ComposerSupport.updateChangedFlags(changed | 1));
                return result;
            case 13:
                SectionViews.showContentSection((DismissableCallback) capturedB, (SectionContent) capturedA, (UiComposer) first, ComposerSupport.updateChangedFlags(changed | 1));
                return result;
            case 14:
                SectionViews.showTextSection((String) capturedA, (String) capturedB, (UiComposer) first, ComposerSupport.updateChangedFlags(changed | 1));
                return result;
            case 15:
                // Unlike its neighbours, this kind passes changed | 1 directly, without
                // updateChangedFlags.
                ListViews.showItems((List) capturedA, (Collection) capturedB, (UiComposer) first, changed | 1);
                return result;
            case 16: {
                var n = (UiComposer) first;
                if ((((Number) second).intValue() & 0xB) == 2 && n.isSkipping()) {
                    n.skipToGroupEnd();
                } else {
                    Token token = ComposerSupport.TOKEN;
                    var function = (Callback2) capturedA;
                    var capturedModifier = (UiModifier) capturedB;
                    // A null content lambda draws a placeholder with the captured modifier; each
                    // branch has its own group key, so switching branches replaces the group
                    // instead of reusing the other branch's slots.
                    if (function == null) {
                        n.startReplaceableGroup(1275643833);
                        // Example: changed 0x10 shifts right by three to 0x2, which survives the
                        // 0xE mask.
                        Placeholder.draw(capturedModifier, n, changed >> 3 & 0xE);
                        n.endGroup(false);
                    } else {
                        n.startReplaceableGroup(1275643903);
                        // The content gets changed shifted right by six and masked with 0xE, a
                        // different slice from the placeholder branch.
                        function.invoke(n, changed >> 6 & 0xE);
                        n.endGroup(false);
                    }
                }
                return result;
            }
            case 17:
                android.support.v4.media.session.b_2.a((FieldStyle) capturedA, (Callback2) capturedB, (UiComposer) first, ComposerSupport.updateChangedFlags(changed | 1));
                return result;
            case 18:
                BannerRow.show((BannerModel) capturedA, (String) capturedB, (UiComposer) first,
                        ComposerSupport.updateChangedFlags(changed | 1));
                return result;
            case 19:
                io.sentry.config.a_2.t((String) capturedA, (LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod) capturedB,
                        (UiComposer) first, ComposerSupport.updateChangedFlags(changed | 1));
                return result;
            case 20: {
                var n = (UiComposer) first;
                if ((((Number) second).intValue() & 0xB) == 2 && n.isSkipping())
                    n.skipToGroupEnd();
                else {
                    // Wraps capturedB in a kind 5 ContentLambda and passes it with the composer
                    // and a fixed key through b_2.q; the result runs under the body style from
                    // capturedA.
                    var innerContent = android.support.v4.media.session.b_2.q(
                            n, 181426554, new ContentLambda((Callback2) capturedB, changed, 5));
                    TextStyles.provideStyle(((TypeScale) capturedA).body, innerContent, n, 48);
                }
                return result;
            }
            case 21: {
                // Padded, scrollable column hosting the captured content.
                var n = (UiComposer) first;
                if ((((Number) second).intValue() & 0xB) == 2 && n.isSkipping()) {
                    n.skipToGroupEnd();
                } else {
                    float elevation = Dimensions.SPACING;
                    // The spacing value goes to withPadding as its second padding argument, the
                    // fill modifier is chained after it, and scrolling with remembered scroll
                    // state wraps the result.
                    UiModifier mod = LayoutHelpers.scrollable(
                            UiHelpers.withPadding((UiModifier) capturedA, 0.0F, elevation, 1).then(SizeModifiers.FILL),
                            LayoutHelpers.rememberScroll(n));
                    // Keeps only the bits of 0x1C00; with changed 0x400 this is 0x400, which
                    // yields content flags 0x10 | 6 = 0x16 below.
                    int flags = changed & 0x1C00;

                    // Opens groups and a node for an inline column; none are closed in this branch
                    // until closeColumn at the end, so edits must keep opens and that final call
                    // paired.
                    n.startReplaceableGroup(-483455358);
                    MeasuringPolicy policyInstance = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, n);
                    n.startReplaceableGroup(-1323940314);

                    // Reads density, layout direction and a third local from the composer; they
                    // are written into the node below.
                    DensityInfo size = (DensityInfo) n.consume(androidx.compose.ui.platform.U_2.e);
                    Direction direction = (Direction) n.consume(androidx.compose.ui.platform.U_2.k);
                    C0_2 viewConfiguration = (C0_2) n.consume(androidx.compose.ui.platform.U_2.p);

                    ComposeNodeHolder.Companion.getClass();

                    NodeConstructor applier = ComposeNodeKeys.factory;
                    Materializer factory = LayoutHelpers.materialize(mod);

                    // Node creation needs a NodeApplier; any other applier ends in invalidApplier
                    // followed by throw null.
                    if (!(n.applier instanceof NodeApplier)) {
                        ComposerSupport.invalidApplier();
                        throw null;
                    }
                    n.startReusableNode();

                    // A new node is created while inserting; on recomposition the existing node is
                    // reused.
                    if (n.inserting)
                        n.createNode(applier);
                    else
                        n.useNode();
                    n.reusing = false;

                    // Measure policy, density and layout direction are set on the node, then the
                    // view configuration, before the materialized modifier is applied.
                    ComposerSupport.updateNode(n, ComposeNodeKeys.setMeasurePolicy, policyInstance);
                    ComposerSupport.updateNode(n, ComposeNodeKeys.setDensity, size);
                    ComposerSupport.updateNode(n, ComposeNodeKeys.setLayoutDirection, direction);
                    factory.invoke(MessageBuilder.applyViewConfiguration(n, viewConfiguration, ComposeNodeKeys.setViewConfiguration, n, n), n, 0);
                    n.startReplaceableGroup(2058660585);

                    ColumnContentScope columnScope = ColumnContentScope.INSTANCE;
                    // Moves the kept bits down by six into the 0x70 range and adds 6 before the
                    // content is invoked with the column scope.
                    Integer contentFlags = flags >> 6 & 0x70 | 6;
                    ((ProposedTripViewModel) capturedB).invoke(columnScope, n, contentFlags);

                    // Called last to close what this branch opened.
                    MessageBuilder.closeColumn(n, false, true, false, false);
                }
                return result;
            }
            case 22: {
                var n = (UiComposer) first;
                if ((((Number) second).intValue() & 0xB) == 2 && n.isSkipping())
                    n.skipToGroupEnd();
                else {
                    Token token = ComposerSupport.TOKEN;
                    var holder = (ScaffoldHolder) capturedB;
                    ScaffoldScope scope = holder.scope;
                    // Example: changed 0x8000 shifts right by nine to 0x40, which passes the 0x70
                    // mask.
                    Integer flags = changed >> 9 & 0x70;
                    ((ProposedTripViewModel) capturedA).invoke(scope, n, flags);
                }
                return result;
            }
            case 23: {
                var n = (UiComposer) first;
                if ((((Number) second).intValue() & 0xB) == 2 && n.isSkipping())
                    n.skipToGroupEnd();
                else {
                    var capturedState = (ContentValue) capturedA;
                    // Provides capturedA as LOCAL_CONTENT while capturedB runs; changed 0x200000
                    // gives 0x40 after the shift and mask, then 0x48 with the added 8.
                    ComposerSupport.provideLocals(new LocalValue[] {ContentLocals.LOCAL_CONTENT.provides(capturedState)},
                            (Callback2) capturedB, n, changed >> 15 & 0x70 | 8);
                }
                return result;
            }
            case 24:
                TextStyles.provideStyle((TextStyleSpec) capturedA, (Callback2) capturedB, (UiComposer) first,
                        ComposerSupport.updateChangedFlags(changed | 1));
                return result;
            case 25:
                com.stripe.android.financialconnections.features.networkinglinksignup.c_2.d((SignupForm) capturedA, (ExecuteCallback) capturedB,
                        (UiComposer) first, ComposerSupport.updateChangedFlags(changed | 1));
                return result;
            case 26: {
                var providers = (LocalValue[]) capturedA;
                var n = (UiComposer) first;
                ((Number) second).intValue();
                // The callee gets a fresh copy of the provider array, not the captured array
                // itself.
                LocalValue[] passedProviders = Arrays.copyOf(providers, providers.length);
                ComposerSupport.provideLocals(passedProviders, (Callback2) capturedB, n,
                        ComposerSupport.updateChangedFlags(1 | changed));
                return result;
            }
            case 27:
                com.stripe.android.financialconnections.features.partnerauth.b_2.b((UiModifier) capturedA, (String) capturedB,
                        (UiComposer) first, ComposerSupport.updateChangedFlags(changed | 1));
                return result;
            case 28: {
                var n = (UiComposer) first;
                if ((((Number) second).intValue() & 0xB) == 2 && n.isSkipping()) {
                    n.skipToGroupEnd();
                } else {
                    Token token = ComposerSupport.TOKEN;
                    var capturedPartnerAuthState = (PartnerAuthState) capturedA;
                    // Passes the state's d() value third and flags changed << 6 masked with
                    // 0x1C00; changed 0x10 gives 0x400.
                    CertificateChain.showSheet(false, 0.0F, capturedPartnerAuthState.d(), (DismissableCallback) capturedB,
                            n, (changed << 6 & 0x1C00), 3);
                }
                return result;
            }
            default:
                // Reached for any kind outside 0 through 28.
                DetailViews.showDetail((DetailItem) capturedA, (DetailHandler) capturedB, (UiComposer) first,
                        ComposerSupport.updateChangedFlags(changed | 1));
                return result;
        }
    }
}
