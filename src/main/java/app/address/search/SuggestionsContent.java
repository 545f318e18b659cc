/*
 * Draws an address-search suggestions screen, or passes an error string, a number and a JSON
 * object into a new API call, through one three-argument invoke that branches on mode. Mode 1 pads
 * a full-size area with the given padding values and hosts a scrollable column. That column's
 * content is a mode-0 instance built from the same fields. Mode 0 lays out a search field, then
 * shows a progress bar while loading or, for a non-blank query, the suggestion list with query
 * words bolded and an optional attribution image. Any other mode reads the fields the second
 * constructor stored and enqueues an ApiCallback on the client.
 */
package app.address.search;

import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnScope;
import layout.Payment;
import layout.RowLayout;
import layout.Section;
import layout.SizeSpec;
import layout.VerticalArrangement;

import material.TextDisplay;
import material.ThemeHolder;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.OverlayHolder;
import runtime.CompositionLocal;

import ui.Alignment;
import ui.AlignmentCompanion;
import modifier.Modifier;
import ui.ModifierCompanion;

import measure.MeasurePolicy;

import unit.Density;
import unit.LayoutDirection;

import node.ComposeNodeHolder;
import node.ComposeNodeKey;
import node.ComposeNodeKeys;
import node.NodeFactory;

import composable.ContentFunction;

import android.text.SpannableString;

import androidx.compose.ui.platform.U_2;
import androidx.compose.ui.platform.Z_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import graphics.ImageResources;
import graphics.Logger2;
import graphics.Picture;

import helpers.MessageBuilder;

import widgets.SearchTextField;

import kotlin.jvm.internal.Intrinsics;

import app.discount.DiscountInfo;

import text.RegexMatch;
import text.RegexMatcher;
import text.StringUtils;

import sequences.SequenceUtils;

import collections.CollectionSizes;

import app.ui.UiHelpers;

import dividers.JsonUtils;

import clickable.ClickableModifiers;

import app.compose.DispatchLambda;

import model.SearchSuggestion;

import theme.ColorSchemeHolder;

import app.ui.actions.ByteCodec;

import app.ui.util2.ComposeUtils;

import app.api.parse.HttpMethod;

import requests.ApiCallback;

import client.ApiClient;

import async.ResponseHandler;

import focus.FocusRequester;

/**
 * The six Object fields are shared by all modes, so each branch of invoke casts them back to the
 * types its constructor stored. Modes 0 and 1 expect the first constructor's layout of fields and
 * the default branch expects the second's.
 */
public final class SuggestionsContent extends kotlin.jvm.internal.Lambda implements functions.SearchListener {
    // Each field holds a different argument depending on mode
    public final Object controllerOrPath; public final Object focusOrHeaders; public final Object loadingOrHandler;public final Object suggestionsOrMethod;public final Object iconOrListener;public final Object queryOrClient;public final int mode;


    /**
     * The direction argument becomes the mode, so 0 selects the column content and 1 selects the
     * padded host. Mode 1 builds a new instance with 0 here, reusing the same six values.
     */
    public SuggestionsContent(OverlayHolder inputState, SearchController searchController, FocusRequester focusRequester, OverlayHolder isLoading, OverlayHolder suggestionsState, Integer attributionIconRes, int direction) {
        // The arity passed to Lambda is 3, matching the three-parameter invoke.
        super(3);
        this.mode = direction;

        this.queryOrClient = inputState;
        this.controllerOrPath = searchController;
        this.focusOrHeaders = focusRequester;
        this.loadingOrHandler = isLoading;
        this.suggestionsOrMethod = suggestionsState;
        this.iconOrListener = attributionIconRes;
    }
    /**
     * The mode is fixed at 2, which none of the numbered cases handles, so invoke takes the
     * default branch and reads client, handler, method, endpoint, map and listener from these
     * fields.
     */
    public SuggestionsContent(ApiClient apiClient, ResponseHandler responseHandler, HttpMethod httpMethod, String endpoint, Map map, functions.SearchListener searchListener) {
        super(3);
        this.mode = 2;

        this.queryOrClient = apiClient;
        this.loadingOrHandler = responseHandler;
        this.suggestionsOrMethod = httpMethod;
        this.controllerOrPath = endpoint;
        this.focusOrHeaders = map;
        this.iconOrListener = searchListener;
    }
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {

        // Every branch returns this same DiscountInfo.INSTANCE value; callers get nothing specific
        // to the branch.
        Object result = DiscountInfo.INSTANCE;
        ModifierCompanion GetModifier = ModifierCompanion.INSTANCE;
        switch (this.mode) {
            case 0:
            {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int integer = ((Number) p2).intValue();

                Intrinsics.checkNotNullParameter(columnScope, "$this$ScrollableColumn");
                // When the masked changed flags equal 16 and the composer reports skipping, the
                // body is skipped with skipToGroupEnd and nothing below is re-emitted.
                if ((integer & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The outer column fills the width with top arrangement and start alignment;
                    // the row, the list and each item below are nested inside it.
                    Modifier ColMod = Section.fillMaxWidth(GetModifier, 1.0F);
                    composer.startReplaceableGroup(-483455358);
                    VerticalArrangement vertical_arragement = Arrangement.top;
                    AlignmentCompanion companion = Alignment.start;
                    MeasurePolicy ColLayout = ColumnLayout.measurePolicy(vertical_arragement, companion, composer);
                    composer.startReplaceableGroup(-1323940314);
                    CompositionLocal localDensity = U_2.e;
                    Density density = (Density) composer.consume(localDensity);
                    CompositionLocal localLayoutDirection = U_2.k;
                    LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
                    CompositionLocal localViewConfiguration = U_2.p;
                    androidx.compose.ui.platform.C0_2 viewConfiguration = (androidx.compose.ui.platform.C0_2) composer.consume(localViewConfiguration);
                    ComposeNodeHolder.Companion.getClass();
                    NodeFactory nodeFactory = ComposeNodeKeys.factory;
                    ContentFunction ColContent = Logger2.materialize(ColMod);
                    // The applier check is made once and reused for every node below. If the
                    // composer's applier is not an Applier, invalidApplier is called and the
                    // branch ends in a throw, so no node is emitted.
                    boolean isApplier = composer.applier instanceof Applier;
                    if (!isApplier) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }
                    // On first insertion a new node comes from the factory; otherwise the node
                    // already at this position is reused. Measure policy, density and layout
                    // direction are then pushed onto the node in that order, and view
                    // configuration is applied last.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.reusing = false;
                    ComposeNodeKey setMeasurePolicyKey = ComposeNodeKeys.setMeasurePolicy;
                    ComposerKt.update(composer, setMeasurePolicyKey, ColLayout);
                    ComposeNodeKey setDensityKey = ComposeNodeKeys.setDensity;
                    ComposerKt.update(composer, setDensityKey, density);
                    ComposeNodeKey setLayoutDirectionKey = ComposeNodeKeys.setLayoutDirection;
                    ComposerKt.update(composer, setLayoutDirectionKey, layoutDirection);
                    ComposeNodeKey setViewConfigKey = ComposeNodeKeys.setViewConfiguration;
                    MessageBuilder.emitContent(0, ColContent, MessageBuilder.applyViewConfiguration(composer, viewConfiguration, setViewConfigKey, composer), composer, 2058660585);
                    Modifier RowMod = Section.fillMaxWidth(GetModifier, 1.0F);
                    // The value 16 is reused as the horizontal padding of the input row, the item
                    // padding, the padding of the divider after each item and the attribution
                    // image padding, so changing it shifts all of these together.
                    float ColPadding = 16;
                    Modifier RowBody = UiHelpers.symmetricPadding(RowMod, ColPadding, 0.0F, 2);
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy inputRow = RowLayout.measurePolicy(Alignment.topStart, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    Density rowDensity = (Density) composer.consume(localDensity);
                    LayoutDirection rowLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
                    androidx.compose.ui.platform.C0_2 rowViewConfiguration = (androidx.compose.ui.platform.C0_2) composer.consume(localViewConfiguration);
                    ContentFunction rowContent = Logger2.materialize(RowBody);
                    if (!isApplier) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.reusing = false;
                    ComposerKt.update(composer, setMeasurePolicyKey, inputRow);
                    ComposerKt.update(composer, setDensityKey, rowDensity);
                    ComposerKt.update(composer, setLayoutDirectionKey, rowLayoutDirection);

                    MessageBuilder.emitContent(0, rowContent, MessageBuilder.applyViewConfiguration(composer, rowViewConfiguration, setViewConfigKey, composer), composer, 2058660585);
                    SearchController searchController = (SearchController) this.controllerOrPath;
                    // The text field reads and writes the controller's queryState, while the
                    // highlighting below reads the separate inputState holder. The focus requester
                    // is attached to the field's full-width modifier.
                    SearchTextField.render(searchController.queryState, 7, true, androidx.compose.ui.focus.a_2.b(Section.fillMaxWidth(GetModifier, 1.0F), (FocusRequester) this.focusOrHeaders), null, null, composer, 440, 48);
                    MessageBuilder.endNodeGroups(composer, false, true, false, false);

                    // While the loading flag is true, only a full-width progress bar is shown and
                    // the suggestion list and attribution image are left out entirely.
                    if (((Boolean) ((OverlayHolder) this.loadingOrHandler).getValue()).booleanValue()) {
                        composer.startReplaceableGroup(78720547);
                        UiHelpers.progressBar(Section.fillMaxWidth(GetModifier, 1.0F), 0L, composer, 6, 2);
                        composer.end(false);
                    } else {
                        OverlayHolder inputState = (OverlayHolder) this.queryOrClient;
                        // A blank query shows nothing below the field. The else branch still opens
                        // and ends its own empty group, so each branch keeps a distinct group key
                        // in the composition.
                        if (!StringUtils.isBlank((CharSequence) inputState.getValue())) {
                            composer.startReplaceableGroup(78720721);
                            List list = (List) ((OverlayHolder) this.suggestionsOrMethod).getValue();
                            // A null list means there are no results yet and draws nothing. A
                            // non-null list that is empty skips the rows but still reaches the
                            // attribution image further down.
                            if (list != null) {
                                composer.startReplaceableGroup(78720786);
                                if (!list.isEmpty()) {
                                    // The value 8 sets the divider padding above the list and the
                                    // second padding value of every item.
                                    float Padding = 8;
                                    JsonUtils.divider(UiHelpers.symmetricPadding(GetModifier, 0.0f, Padding, 1), 0L, 0.0f, 0.0f, composer, 6, 14);
                                    Modifier ListMod = Section.fillMaxWidth(GetModifier, 1.0f);
                                    composer.startReplaceableGroup(-483455358);
                                    MeasurePolicy ListLayout = ColumnLayout.measurePolicy(vertical_arragement, companion, composer);
                                    composer.startReplaceableGroup(-1323940314);
                                    Density listDensity = (Density) composer.consume(localDensity);
                                    CompositionLocal listLocalLayoutDirection = U_2.k;
                                    LayoutDirection listLayoutDirection = (LayoutDirection) composer.consume(listLocalLayoutDirection);
                                    CompositionLocal listLocalViewConfiguration = U_2.p;
                                    androidx.compose.ui.platform.C0_2 listViewConfiguration = (androidx.compose.ui.platform.C0_2) composer.consume(listLocalViewConfiguration);
                                    ComposeNodeKey listSetDensityKey = ComposeNodeKeys.setDensity;
                                    ComposeNodeKey listSetLayoutDirectionKey = ComposeNodeKeys.setLayoutDirection;
                                    ContentFunction ListContent = Logger2.materialize(ListMod);
                                    if (!isApplier) {
                                        ComposerKt.invalidApplier();
                                        throw null;
                                    }
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }

                                    composer.reusing = false;
                                    ComposerKt.update(composer, ComposeNodeKeys.setMeasurePolicy, ListLayout);
                                    ComposerKt.update(composer, listSetDensityKey, listDensity);
                                    ComposerKt.update(composer, listSetLayoutDirectionKey, listLayoutDirection);
                                    ComposeNodeKey listSetViewConfigKey = ComposeNodeKeys.setViewConfiguration;
                                    MessageBuilder.emitContent(0, ListContent, MessageBuilder.applyViewConfiguration(composer, listViewConfiguration, listSetViewConfigKey, composer), composer, 2058660585);
                                    // Each suggestion becomes a full-width clickable column. Its
                                    // click handler is a DispatchLambda built from the controller,
                                    // the value 16 and this suggestion, and the column holds the
                                    // highlighted primary text above the plain secondary text,
                                    // followed by a divider.
                                    for (SearchSuggestion suggestion : (List<SearchSuggestion>) list) {
                                        SpannableString spannableStringPrimaryText = suggestion.primaryText;
                                        Modifier ItemMod= UiHelpers.padding(ClickableModifiers.clickable(Section.fillMaxWidth(GetModifier, 1.0F), false, null, new DispatchLambda(searchController, 16, suggestion), 7), ColPadding, Padding);
                                        composer.startReplaceableGroup(-483455358);

                                        MeasurePolicy ItemLayout = ColumnLayout.measurePolicy(Arrangement.top, companion, composer);
                                        composer.startReplaceableGroup(-1323940314);
                                        Density view_density = (Density) composer.consume(U_2.e);
                                        LayoutDirection itemLayoutDirection = (LayoutDirection) composer.consume(U_2.k);
                                        androidx.compose.ui.platform.C0_2 postItemLay = (androidx.compose.ui.platform.C0_2) composer.consume(U_2.p);
                                        ComposeNodeHolder.Companion.getClass();
                                        NodeFactory ItemGroup = ComposeNodeKeys.factory;
                                        ContentFunction ItemContent = Logger2.materialize(ItemMod);
                                        if (!isApplier) {
                                            ComposerKt.invalidApplier();
                                            throw null;
                                        }
                                        composer.startReusableNode();
                                        if (composer.inserting) {
                                            composer.createNode(ItemGroup);
                                        } else {
                                            composer.useNode();
                                        }
                                        composer.reusing = false;
                                        ComposerKt.update(composer, ComposeNodeKeys.setMeasurePolicy, ItemLayout);
                                        ComposerKt.update(composer, ComposeNodeKeys.setDensity, view_density);

                                        ComposerKt.update(composer, ComposeNodeKeys.setLayoutDirection, itemLayoutDirection);

                                        // The item's materialized content is invoked directly
                                        // here. The 2058660585 group opened next uses the same key
                                        // that the other nodes pass to emitContent.
                                        ItemContent.invoke(MessageBuilder.applyViewConfiguration(composer, postItemLay, ComposeNodeKeys.setViewConfiguration, composer), composer, 0);
                                        composer.startReplaceableGroup(2058660585);


                                        // Spaces become regex alternation, so each query word
                                        // matches on its own. For example, "main st" becomes
                                        // "\Qmain\E|\Qst\E": each word is quoted, so it matches
                                        // as typed wherever it appears, brackets included.
                                        String Main_Input = StringUtils.replace(java.util.regex.Pattern.quote((String) inputState.getValue())," ","\\E|\\Q");


                                        // Finds every match of the word alternation in the primary
                                        // text and keeps each matched substring, so the bolding
                                        // replaces the exact text found in the suggestion, not the
                                        // typed query text.
                                        Iterable IDK = SequenceUtils.toList(RegexMatcher.findAll((new RegexMatcher(Main_Input,0)),spannableStringPrimaryText));
                                        // The match list comes from toList, so this yields its
                                        // exact size, used only as the initial capacity of the
                                        // ArrayList.
                                        int Max_Int = CollectionSizes.collectionSizeOrDefault(IDK,10);
                                        ArrayList Array_Main = new ArrayList(Max_Int);
                                        for(RegexMatch regexMatch : (Iterable<RegexMatch>) IDK){
                                            String String_Array = regexMatch.matcher.group();
                                            Intrinsics.checkNotNullExpressionValue(String_Array,"group(...)");
                                            Array_Main.add(String_Array);
                                        }

                                        // Repeated spaces leave empty alternatives ("a  b" gives
                                        // an empty "\Q\E" between the words), which produce
                                        // empty matches. Those are dropped here so no empty
                                        // string is wrapped in tags.
                                        ArrayList Wanted_Array = new ArrayList();
                                        for (Object elements : Array_Main){
                                            if(!StringUtils.isBlank((String)elements)){
                                                Wanted_Array.add(elements);
                                            }
                                        }

                                        // Wrap every matched query word in bold tags
                                        String Location = spannableStringPrimaryText.toString();
                                        Intrinsics.checkNotNullExpressionValue(Location,"primaryText.toString()");
                                        // Each kept match is replaced in turn in the running
                                        // string. For example, the query "Main St" against "Main
                                        // Street" gives the matches "Main" and "St", and the
                                        // result "<b>Main</b> <b>St</b>reet".
                                        for(String str_to : (ArrayList<String>) Wanted_Array){
                                            String Part_Location = StringUtils.replace(Location,str_to,"<b>" + str_to + "</b>");
                                            Location = Part_Location;
                                        }

                                        // The tagged string goes through ByteCodec.fromHtml, which
                                        // turns the tags into styled annotated text. It is drawn
                                        // in the scheme's text color and body typography.
                                        TextDisplay.annotatedText(ByteCodec.fromHtml(Location,null,null,composer,6), null, ColorSchemeHolder.colors(composer).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ThemeHolder.typography(composer).body, composer, 0, 0, 131066);

                                        // The secondary text is shown as plain text with the same
                                        // color and typography, without any highlighting.
                                        String sc = suggestion.secondaryText.toString();
                                        Intrinsics.checkNotNullExpressionValue(sc, "secondaryText.toString()");
                                        TextDisplay.text(sc, null, ColorSchemeHolder.colors(composer).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeHolder.typography(composer).body, composer, 0, 0, 65530);

                                        MessageBuilder.endNodeGroups(composer, false, true, false, false);
                                        // A divider follows each item, including the last, and is
                                        // padded by the 16 value on one axis.
                                        JsonUtils.divider(UiHelpers.symmetricPadding(GetModifier, ColPadding, 0.0f, 2), 0L, 0.0f, 0.0f, composer, 6, 14);
                                    }
                                    MessageBuilder.endNodeGroups(composer, false, true, false, false);
                                }

                                composer.end(false);
                                // The attribution image is drawn only when a resource id was
                                // supplied and the list is non-null, even if that list is empty.
                                // The image is loaded from that id and padded by 16.
                                Number attributionIconRes = (Integer) this.iconOrListener;

                                if (attributionIconRes != null) {
                                    int ResId = attributionIconRes.intValue();

                                    Picture.image(ImageResources.load(ResId, composer), null, Z_2.y(UiHelpers.padding(GetModifier, ColPadding, ColPadding), "AutocompleteAttributionDrawable"), null, null, 0.0f, null, composer, 56, 120);
                                }

                            }

                            // This ends the non-blank-query group that was opened before the null
                            // check, so it runs whether or not the list exists.
                            composer.end(false);

                        } else {
                            composer.startReplaceableGroup(78724387);
                            composer.end(false);
                        }
                    }
                    MessageBuilder.endNodeGroups(composer, false, true, false, false);

                }

                return result;
            }

            case 1:
            {
                Payment paddingValues = (Payment) p0;
                Composer composer = (Composer) p1;
                int changedInput = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                int changedFlags = changedInput;
                // When the low bits under mask 14 carry no change state for paddingValues, the
                // composer is asked directly: 4 means changed and 2 means unchanged.
                if ((changedInput & 14) == 0) {
                    changedFlags |= composer.changed(paddingValues) ? 4 : 2;
                }
                // For example, input flags of 16 with unchanged padding give 16|2 = 18, and 18 &
                // 91 = 18, so the body is skipped if the composer allows it. An input of 0 gives
                // 2, which is never skipped.
                if ((changedFlags & 91) == 18 && composer.getSkipping()) {
                   composer.skipToGroupEnd();
                } else {
                    // The column fills width and size, gets insets applied through a SizeSpec(3,
                    // 11), and then gets the caller's padding values as content padding.
                    Modifier ColMod = (UiHelpers.contentPadding(ComposeUtils.applyInsets(Section.fillMaxSize(Section.fillMaxWidth(GetModifier, 1.0F)), androidx.compose.ui.platform.k_2.G, new SizeSpec(3, 11)), paddingValues));

                    // The hosted content is a fresh mode-0 instance carrying the same query,
                    // controller, focus, loading, suggestions and icon values. Any change to those
                    // fields must therefore keep both constructors' orders in step.
                    Hint.scrollableColumn(
                            (ColMod),
                            android.support.v4.media.session.b_2.q(composer, 186630339, new SuggestionsContent((OverlayHolder) this.queryOrClient, (SearchController) this.controllerOrPath, (FocusRequester) this.focusOrHeaders,(OverlayHolder) this.loadingOrHandler,(OverlayHolder) this.suggestionsOrMethod, (Integer) this.iconOrListener,0)),
                            composer,
                            48,
                            0
                        );
                    }



                    return result;
                }

            default:
            {
                // The first argument must be a non-null String and the second a Number. The JSON
                // object is passed on as given and is not checked for null.
                String error = (String) p0;
                int number = ((Number) p1).intValue();
                JSONObject json_obj = (JSONObject) p2;
                Intrinsics.checkNotNullParameter(error, "error");

                HttpMethod httpMethod = (HttpMethod) this.suggestionsOrMethod;
                String endpoint = (String) this.controllerOrPath;
                ApiClient apiClient = (ApiClient) this.queryOrClient;
                Map map = (Map) this.focusOrHeaders;
                functions.SearchListener listener = (functions.SearchListener) this.iconOrListener;
                // The callback bundles the stored request parts with the error, number and JSON
                // just received. The client then enqueues it together with the stored response
                // handler.
                ApiCallback callback = new ApiCallback(apiClient, httpMethod, endpoint, map, error, number, json_obj, listener);
                ApiClient.enqueue(apiClient, (ResponseHandler) this.loadingOrHandler, callback);
                return result;
            }
        }
    }
}
