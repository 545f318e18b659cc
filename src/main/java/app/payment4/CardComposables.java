/*
 * Builds card-form UI pieces on a shared UiComposer (plain text, error text, an optional image, a
 * themed surface container, and a section that stacks them in a column) and adds unrelated
 * helpers: a private-key parser keyed on the algorithm identifier, a list joiner, a whole-string
 * pattern check, a JSON-to-CardSource reader, a Resources lookup and packed-float size scaling.
 * Each composable opens a restart group, folds the caller's changed/defaults masks into a local
 * dirty mask, skips its body when every input is unchanged and the composer allows skipping, then
 * closes the group and stores a restart block holding its original arguments. CardSection feeds
 * ShowImage, CardContainer and ShowError through that same composer, shifting its dirty bits so
 * each argument's flags land in the callee's matching slot. The remaining helpers keep no state
 * and do not depend on call order.
 */
package app.payment4;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.media.session.b_2;

import androidx.compose.ui.platform.C0_2;
import androidx.compose.ui.platform.E_2;
import androidx.compose.ui.platform.U_2;

import com.stripe.android.model.SourceTypeModel$Card$ThreeDSecureStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONObject;

import app.ui.compose.JsonUtils;

import arrays.ArrayCopies;
import asn1.BitData;
import asn1.EncodableValue;
import asn1.ObjectId;
import asn1.OctetData;
import asn1.SequenceData;
import borders.CardBorder;
import callbacks.StringRestart;
import cardui.CardStyle;
import cardui.EmptyContent;
import cardui.Semantics;
import category.CategoryKey;
import checks.NullChecks;
import codekeys.CodePrivateKey;
import codes.BinaryField;
import codes.FieldPolynomial;
import codes.PermutationData;
import columns.Arrangements;
import columns.ColumnPolicy;
import enums.EnumSupport;
import foundation.SectionRestart;
import functions.ContentBlock;
import geometry.SizeMath;
import handlers.IntegerRestart;
import hashkeys.HashKey;
import hashsig.MultiLevelKey;
import hashsig.MultiLevelPublicKey;
import hashsig.SingleLevelKey;
import hashsig.SingleLevelPublicKey;
import images.ImageComposables;
import keyinfo.KeyOids;
import keyinfo.PrivateKeyData;
import keyutil.KeyUtils;
import lambdas.ComposableContent;
import layout.MeasureRule;
import layout.ScaleFactors;
import material.ColorPalette;
import material.ContentWrapper;
import material.LocalPalette;
import material.LocalShapeSet;
import material.LocalTypeScale;
import material.ShapeSet;
import material.TextComposables;
import material.TypeScale;
import models.BrandType;
import models.CardSource;
import models.InputPatterns;
import models.NodeHelpers;
import models.Tokenization;
import modifiers.LayoutHelpers;
import nodes.NodeFactory;
import nodes.NodeSetters;
import oids.BranchOids;
import pqparams.CodeKeyParams;
import pqparams.DigestParams;
import pqparams.MultiTreeKeyState;
import pqparams.MultiTreeParams;
import pqparams.PqOids;
import pqparams.TreeKeyState;
import pqparams.TreeParams;
import restarts.ContainerRestart;
import restarts.TextRestart;
import runtime.ComposerSupport;
import runtime.NodeApplier;
import runtime.RestartScope;
import runtime.UiComposer;
import shortkeys.ShortArrayKey;
import sizes.SizePacking;
import slots.SlotContent;
import strings.TextSupport;
import style.StyleSource;
import text.TypeStyle;
import textutil.StringChecks;
import theme.ThemeDefaults;
import transforms.ItemTransform;
import treekeys.MultiTreeKeyBuilder;
import treekeys.MultiTreeParameters;
import treekeys.MultiTreePrivateKey;
import treekeys.MultiTreeState;
import treekeys.TreeParameters;
import treekeys.TreePrivateKey;
import treekeys.TreeState;
import treestate.TreeKeyBuilder;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ViewModifier;
import units.Direction;
import units.PixelDensity;

/**
 * Composable helpers live as static members; subclasses only have to supply getStyle for
 * StyleSource.
 */
public abstract class CardComposables implements StyleSource {

    /**
     * Draws str with the palette's text color and the type scale's text style; modifier falls back
     * to EmptyModifier when the caller leaves it out.
     */
    public static final void ShowText(String str, ViewModifier modifier, UiComposer composer, int changed, int defaults) {
        NullChecks.checkParameter(str, "text");
        // Every path reaches endRestart below, so this group is always closed, including when the
        // body is skipped.
        composer.startRestart(-1723562927);
        // Each parameter owns a group of bits in changed/defaults; a set default bit means the caller omitted it.
        int dirty;
        // Parameter 0 uses bits 1-3 (mask 14): 6 when defaulted, otherwise 4 if the composer
        // reports a new value and 2 if not; flags the caller already set are kept as they are.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer.changedObject(str) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Parameter 1 uses bits 4-6 (mask 112), following the same 16/32/48 pattern one slot
        // higher.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changedObject(modifier) ? 32 : 16;
        }
        // Mask 91 checks bits 0, 1, 3, 4 and 6, and skipping needs both "unchanged" bits with
        // nothing else set. Example: str unchanged (2) and modifier defaulted (48) gives 50, and
        // 50 & 91 = 18, so the body can be skipped; if str changed (4), the result is 16 and the
        // body runs.
        if ((dirty & 91) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 2) != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            // Both argument slots line up with text's first two parameters, so the two flag groups
            // pass through without shifting.
            TextComposables.text(str, modifier, ((ColorPalette) composer.consume(LocalPalette.local)).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.consume(LocalTypeScale.local)).textStyle, composer, (dirty & 14) | (dirty & 112), 0, 65528);
        }
        RestartScope scope = composer.endRestart();
        if (scope != null) {
            // The block gets the caller's changed and defaults rather than dirty, so a later
            // re-run repeats the same default substitution.
            scope.block = new TextRestart(str, modifier, changed, defaults, 1);
        }
    }

    /**
     * Puts first's raw bits in the high 32 bits and second's in the low 32; the 0xFFFFFFFF mask
     * stops a negative second float from sign-extending over the high half. Example: 1.0f and 2.0f
     * give 0x3F80000040000000.
     */
    public static final long packFloatPair(float first, float second) {
        // The first float goes into the high 32 bits, the second into the low 32 bits.
        long packed = (Float.floatToIntBits(second) & 4294967295L) | ((long) Float.floatToIntBits(first) << 32);
        int stable = ScaleFactors.stable;
        return packed;
    }

    /**
     * Lays out a column with the optional image for num, a CardContainer around contentInCard, the
     * error text when str is non-null, and then content. contentInCard must be non-null, while
     * content defaults to EmptyContent.
     */
    public static final void CardSection(Integer num, String str, ContentBlock content, ContentBlock contentInCard, UiComposer composer, int changed, int defaults) {
        NullChecks.checkParameter(contentInCard, "contentInCard");
        composer.startRestart(-1101936519);
        // Four slots: num (mask 14), str (112), content (896) and contentInCard (7168), each using
        // 2 for unchanged, 4 for changed and 6 for defaulted.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changedObject(num) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changedObject(str) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changedLambda(content) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changedLambda(contentInCard) ? 2048 : 1024;
        }
        // 5851 covers the low bit plus the two outer bits of each of the four slots, and 1170 = 2
        // + 16 + 128 + 1024 means all four are unchanged.
        if ((dirty & 5851) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 4) != 0) {
                content = EmptyContent.INSTANCE;
            }
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The same 8 is used as the column's top-side padding argument and as the container's
            // padding in the fourth position.
            float spacing = 8;
            ViewModifier columnModifier = LayoutHelpers.padding(emptyModifier, 0.0f, spacing, 0.0f, 0.0f, 13);
            // Column layout: measure policy, then a layout node carrying density, direction and view configuration.
            composer.startReplaceable(-483455358);
            // The density, direction and view configuration read from the composer just below are
            // stored on the node, so they have to be read before the node is started.
            MeasureRule measureRule = ColumnPolicy.measurePolicy(Arrangements.top, Alignments.start, composer);
            composer.startReplaceable(-1323940314);
            PixelDensity density = (PixelDensity) composer.consume(U_2.e);
            Direction direction = (Direction) composer.consume(U_2.k);
            C0_2 viewConfiguration = (C0_2) composer.consume(U_2.p);
            NodeFactory factory = NodeSetters.factory;
            ComposableContent materialized = LayoutSupport.materialize(columnModifier);
            // Creating a node needs a NodeApplier; with any other applier,
            // ComposerSupport.invalidApplier is called and the section is not built.
            if (!(composer.applier instanceof NodeApplier)) {
                ComposerSupport.invalidApplier();
                throw null;
            }
            composer.startNode();
            // The first composition creates a fresh node from the factory, while recomposition
            // reuses the node already in the slot table.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.nodeExpected = false;
            ComposerSupport.setNodeValue(composer, NodeSetters.measurePolicy, measureRule);
            ComposerSupport.setNodeValue(composer, NodeSetters.density, density);
            ComposerSupport.setNodeValue(composer, NodeSetters.layoutDirection, direction);
            NodeHelpers.applyMaterializer(0, materialized, NodeHelpers.updateViewConfiguration(composer, viewConfiguration, NodeSetters.viewConfiguration, composer), composer, 2058660585);
            // num's flags stay at bits 1-3 because num is ShowImage's first parameter too.
            ShowImage(num, composer, dirty & 14);
            // contentInCard's flags move from bits 10-12 to bits 13-15, which is CardContainer's
            // content slot. The 6 marks the passed modifier, and defaults 14 leaves elevated,
            // color and border to the container's own defaults.
            CardContainer(LayoutHelpers.padding(emptyModifier, 0.0f, 0.0f, 0.0f, spacing, 7), false, 0L, null, contentInCard, composer, ((dirty << 3) & 57344) | 6, 14);
            // The error text sits in its own group, so a str that switches between null and
            // non-null only changes what that group holds.
            composer.startReplaceable(1671942643);
            if (str != null) {
                // Shifting right by 3 moves str's flags from slot 1 to ShowError's slot 0.
                ShowError(str, composer, (dirty >> 3) & 14);
            }
            composer.endGroup(false);
            // Shifting right by 6 moves content's flags from slot 2 to slot 0.
            SlotContent.ContentContainer((dirty >> 6) & 14, content, composer, false, true);
            composer.endGroup(false);
            composer.endGroup(false);
        }
        RestartScope scope = composer.endRestart();
        if (scope != null) {
            // SectionRestart re-runs the section with the original arguments and masks.
            scope.block = new SectionRestart(num, str, content, contentInCard, changed, defaults);
        }
    }

    /**
     * Wraps content in a surface that uses the theme's card shape. An omitted color takes the
     * theme background, an omitted border comes from ThemeDefaults, and elevated=true gives an
     * elevation of 1.5.
     */
    public static final void CardContainer(ViewModifier modifier, boolean elevated, long color, CardBorder border, ContentBlock content, UiComposer composer, int changed, int defaults) {
        NullChecks.checkParameter(content, "content");
        composer.startRestart(-2033022061);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changedObject(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changedBoolean(elevated) ? 32 : 16;
        }
        // Color and border report "unchanged" (128/1024) when defaulted rather than 6, because
        // their real values are only computed in the defaults block below.
        if ((changed & 896) == 0) {
            dirty |= ((defaults & 4) == 0 && composer.changedLong(color)) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= ((defaults & 8) == 0 && composer.changedObject(border)) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer.changedLambda(content) ? 16384 : 8192;
        }
        // 46811 checks the low bit and the two outer bits of all five slots, and 9362 = 2 + 16 +
        // 128 + 1024 + 8192 means every argument is unchanged.
        if ((46811 & dirty) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are resolved inside their own bracket. When the low bit of changed is set
            // and the stored defaults are still valid, the defaults group is skipped instead of
            // being recomputed.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // Clearing bits 7-9 (and bits 10-12 below) drops comparison flags that
                    // described the caller's value, because a default was substituted for it.
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                if ((defaults & 1) != 0) {
                    modifier = EmptyModifier.INSTANCE;
                }
                if ((defaults & 2) != 0) {
                    elevated = false;
                }
                if ((defaults & 4) != 0) {
                    color = ThemeDefaults.colors(composer).background;
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    // The border default gets elevated's flags and its final value, so it has to
                    // be computed after elevated itself is settled.
                    border = ThemeDefaults.border(dirty & 112, composer, elevated);
                    dirty &= -7169;
                }
            }
            composer.endDefaults();
            float elevation = elevated ? (float) 1.5d : 0;
            ShapeSet shapes = (ShapeSet) composer.consume(LocalShapeSet.local);
            ContentWrapper wrapper = new ContentWrapper(content, dirty, 14);
            // The modifier and color flags keep their positions, and border's flags move up 3 bits
            // into the surface's fifth slot. 1572864 places the value 6 in the seventh slot, where
            // the content wrapper goes.
            LayoutHelpers.surface(modifier, shapes.cardShape, color, border, elevation, b_2.q(composer, 9386550, wrapper), composer, 1572864 | (dirty & 14) | (dirty & 896) | ((dirty << 3) & 57344), 8);
        }
        RestartScope scope = composer.endRestart();
        if (scope != null) {
            scope.block = new ContainerRestart(modifier, elevated, color, border, content, changed, defaults);
        }
    }

    /**
     * Shows error text in the palette's error color and the type scale's error style, with error
     * semantics applied to the modifier.
     */
    public static final void ShowError(String str, UiComposer composer, int changed) {
        NullChecks.checkParameter(str, "error");
        composer.startRestart(-985456758);
        // Only slot 0 is used here. Unless the caller already set its flags, the composer's
        // comparison decides between 2 and 4.
        int dirty = changed | ((changed & 14) == 0 ? (composer.changedObject(str) ? 4 : 2) | changed : changed);
        // Mask 11 looks at bits 0, 1 and 3, so the body is skipped only when str is reported
        // unchanged and the low bit is clear.
        if ((dirty & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long errorColor = ((ColorPalette) composer.consume(LocalPalette.local)).errorColor();
            TypeStyle errorStyle = ((TypeScale) composer.consume(LocalTypeScale.local)).errorTextStyle;
            TextComposables.text(str, CardUiSupport.semantics(EmptyModifier.INSTANCE, true, Semantics.errorSemantics), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, dirty & 14, 0, 65528);
        }
        RestartScope scope = composer.endRestart();
        if (scope != null) {
            scope.block = new StringRestart(str, changed, 10);
        }
    }

    /**
     * Draws the painter resolved for num with image semantics and padding 4 in the fourth
     * position; a null num draws nothing, but the restart group is still opened and closed.
     */
    public static final void ShowImage(Integer num, UiComposer composer, int changed) {
        composer.startRestart(1654170730);
        int dirty = changed | ((changed & 14) == 0 ? composer.changedObject(num) ? 4 : 2 : 0);
        if ((dirty & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else if (num != null) {
            ImageComposables.image(Painters.painterFor(num, composer), CardUiSupport.semantics(LayoutHelpers.padding(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 4, 7), true, Semantics.imageSemantics), composer, 0, 0);
        }
        RestartScope scope = composer.endRestart();
        if (scope != null) {
            scope.block = new IntegerRestart(num, changed, 20);
        }
    }

    /**
     * Turns a private-key info structure into a key object, choosing the branch from the algorithm
     * identifier; an identifier that no branch recognises ends in a RuntimeException.
     */
    public static b_2 parsePrivateKey(PrivateKeyData keyInfo) throws IOException {
        // The checks run in order and the first match wins, so the category-branch prefix test
        // comes before all of the exact identifier comparisons.
        ObjectId algorithmOid = keyInfo.algorithm.oid;
        ObjectId categoryBranch = BranchOids.categoryBranch;
        String branchId = categoryBranch.id;
        String oidId = algorithmOid.id;
        // Identifiers below the category branch carry a security category that fixes the key size.
        if (oidId.length() > branchId.length() && oidId.charAt(branchId.length()) == '.' && oidId.startsWith(branchId)) {
            // This branch is taken only when the identifier lies strictly below the branch, with a
            // dot straight after the prefix: prefix "p" matches "p.7" but not "p7" or "p" itself.
            OctetData octets = OctetData.from(keyInfo.parseKey());
            // The security category comes from the KeyUtils.categories table, looked up by the
            // full algorithm identifier.
            int category = ((Integer) KeyUtils.categories.get(keyInfo.algorithm.oid)).intValue();
            CategoryKey categoryKey = new CategoryKey();
            byte[] keyBytes = octets.octets;
            int length = keyBytes.length;
            // The octet string has to be exactly 5224 bytes for category 5 or 12392 bytes for
            // category 6; any other category, or a length that does not match, throws
            // IllegalArgumentException.
            int expectedLength = 5224;
            if (category != 5) {
                if (category == 6) {
                    expectedLength = 12392;
                } else {
                    throw new IllegalArgumentException(TextSupport.withNumber(category, "unknown security category: "));
                }
            }
            if (length == expectedLength) {
                categoryKey.category = category;
                categoryKey.keyData = ArrayCopies.cloneBytes(keyBytes);
                return categoryKey;
            }
            throw new IllegalArgumentException("invalid key size for security category");
        } else if (algorithmOid.sameAs(BranchOids.hashTree)) {
            byte[] keyBytes = OctetData.from(keyInfo.parseKey()).octets;
            // The digest name comes from the algorithm parameters, not from the key bytes.
            return new HashKey(KeyUtils.digestName(DigestParams.from(keyInfo.algorithm.params)), keyBytes);
        } else if (algorithmOid.sameAs(BranchOids.shortArrayKey)) {
            byte[] keyBytes = OctetData.from(keyInfo.parseKey()).octets;
            // Little-endian 16-bit values.
            short[] values = new short[(keyBytes.length / 2)];
            // Bytes are read in pairs, low byte first: bytes 0x34, 0x12 give 0x1234. With an odd
            // byte count the last byte is dropped, because the array length rounds down.
            for (int index = 0; index != values.length; index++) {
                values[index] = (short) ((keyBytes[index * 2] & 255) | ((keyBytes[(index * 2) + 1] & 255) << 8));
            }
            return new ShortArrayKey(values);
        } else if (algorithmOid.sameAs(KeyOids.hashSignature)) {
            byte[] keyBytes = OctetData.from(keyInfo.parseKey()).octets;
            BitData publicKey = keyInfo.publicKey;
            // An int of 1 at offset 0 picks the multi-level key format; any other value picks the
            // single-level format.
            if (ByteReader.readInt(0, keyBytes) == 1) {
                if (publicKey != null) {
                    byte[] publicBytes = publicKey.bytes();
                    byte[] privateCopy = ArrayCopies.copyPrefix(keyBytes.length, keyBytes);
                    byte[] publicCopy = ArrayCopies.copyPrefix(publicBytes.length, publicBytes);
                    MultiLevelKey key = MultiLevelKey.parse(privateCopy);
                    // The multi-level key keeps the parsed public key only when the info structure
                    // includes one.
                    key.publicKey = MultiLevelPublicKey.parse(publicCopy);
                    return key;
                }
                return MultiLevelKey.parse(ArrayCopies.copyPrefix(keyBytes.length, keyBytes));
            } else if (publicKey != null) {
                byte[] publicBytes = publicKey.bytes();
                SingleLevelKey key = SingleLevelKey.parse(ArrayCopies.copyPrefix(keyBytes.length, keyBytes));
                SingleLevelPublicKey.parse(publicBytes);
                return key;
            } else {
                return SingleLevelKey.parse(ArrayCopies.copyPrefix(keyBytes.length, keyBytes));
            }
        } else if (algorithmOid.sameAs(BranchOids.singleTree)) {
            TreeParams treeParams = TreeParams.from(keyInfo.algorithm.params);
            ObjectId digestOid = treeParams.digestAlgorithm.oid;
            EncodableValue encoded = keyInfo.parseKey();
            // The encoded key is used directly when it already is a TreeKeyState, and is otherwise
            // rebuilt from its sequence form.
            TreeKeyState keyState = (Object) encoded instanceof TreeKeyState ? (TreeKeyState) (Object) encoded : encoded != null ? new TreeKeyState(SequenceData.from(encoded)) : null;
            try {
                // The tree height and digest from the algorithm parameters set up the builder that
                // receives the secrets and the index.
                TreeParameters parameters = new TreeParameters(treeParams.height, KeyUtils.createDigest(digestOid));
                TreeKeyBuilder builder = new TreeKeyBuilder(parameters);
                int index = keyState.index;
                byte[] bdsState = keyState.bdsState;
                builder.index = index;
                builder.secretSeed = KeyStateUtil.copyBytes(ArrayCopies.cloneBytes(keyState.secretSeed));
                builder.secretPrf = KeyStateUtil.copyBytes(ArrayCopies.cloneBytes(keyState.secretPrf));
                builder.publicSeed = KeyStateUtil.copyBytes(ArrayCopies.cloneBytes(keyState.publicSeed));
                builder.root = KeyStateUtil.copyBytes(ArrayCopies.cloneBytes(keyState.root));
                // Version 0 states carry no maxIndex, so the builder keeps its own value for them.
                if (keyState.version != 0) {
                    builder.maxIndex = keyState.maxIndex;
                }
                if (ArrayCopies.cloneBytes(bdsState) != null) {
                    // The saved traversal state is deserialized and wrapped together with the
                    // tree's digest identifier; a ClassNotFoundException during this step is
                    // reported as an IOException.
                    builder.bdsState = new TreeState((TreeState) KeyStateUtil.deserialize(ArrayCopies.cloneBytes(bdsState), TreeState.class), digestOid);
                }
                return new TreePrivateKey(builder);
            } catch (ClassNotFoundException e) {
                throw new IOException("ClassNotFoundException processing BDS state: " + e.getMessage());
            }
        } else if (algorithmOid.sameAs(PqOids.multiTree)) {
            MultiTreeParams treeParams = MultiTreeParams.from(keyInfo.algorithm.params);
            ObjectId digestOid = treeParams.digestAlgorithm.oid;
            try {
                EncodableValue encoded = keyInfo.parseKey();
                MultiTreeKeyState keyState = (Object) encoded instanceof MultiTreeKeyState ? (MultiTreeKeyState) (Object) encoded : encoded != null ? new MultiTreeKeyState(SequenceData.from(encoded)) : null;
                int height = treeParams.height;
                // Unlike the single-tree branch, the parameters here also carry the number of
                // layers.
                MultiTreeParameters parameters = new MultiTreeParameters(height, treeParams.layers, KeyUtils.createDigest(digestOid));
                MultiTreeKeyBuilder builder = new MultiTreeKeyBuilder(parameters);
                long index = keyState.index;
                byte[] bdsState = keyState.bdsState;
                builder.index = index;
                builder.secretSeed = KeyStateUtil.copyBytes(ArrayCopies.cloneBytes(keyState.secretSeed));
                builder.secretPrf = KeyStateUtil.copyBytes(ArrayCopies.cloneBytes(keyState.secretPrf));
                builder.publicSeed = KeyStateUtil.copyBytes(ArrayCopies.cloneBytes(keyState.publicSeed));
                builder.root = KeyStateUtil.copyBytes(ArrayCopies.cloneBytes(keyState.root));
                if (keyState.version != 0) {
                    builder.maxIndex = keyState.maxIndex;
                }
                if (ArrayCopies.cloneBytes(bdsState) != null) {
                    MultiTreeState stored = (MultiTreeState) KeyStateUtil.deserialize(ArrayCopies.cloneBytes(bdsState), MultiTreeState.class);
                    MultiTreeState restored = new MultiTreeState(stored.maxIndex);
                    TreeMap states = stored.states;
                    // Each per-layer state is rebuilt with the digest identifier and stored under
                    // the same layer key, in ascending key order because the map is a TreeMap.
                    for (Integer layer : (Set<Integer>) states.keySet()) {
                        restored.states.put(layer, new TreeState((TreeState) states.get(layer), digestOid));
                    }
                    // A saved maxIndex of 0 is replaced by 2^height - 1; for example, a height of
                    // 20 gives 1048575.
                    if (restored.maxIndex == 0L) {
                        builder.bdsState = new MultiTreeState(restored, (1L << height) - 1L);
                    } else {
                        builder.bdsState = restored;
                    }
                }
                return new MultiTreePrivateKey(builder);
            } catch (ClassNotFoundException e) {
                throw new IOException("ClassNotFoundException processing BDS state: " + e.getMessage());
            }
        } else if (algorithmOid.sameAs(PqOids.codeBased)) {
            CodeKeyParams codeParams = CodeKeyParams.from(keyInfo.parseKey());
            // The field bytes build two separate BinaryField instances, one for the key and one
            // for the Goppa-style polynomial, and the digest name is taken from the digest
            // identifier stored in the parameters.
            return new CodePrivateKey(codeParams.codeLength, codeParams.errorCount, new BinaryField(codeParams.fieldBytes), new FieldPolynomial(new BinaryField(codeParams.fieldBytes), codeParams.polynomialBytes), new PermutationData(codeParams.permutationBytes), KeyUtils.oidDigestName(codeParams.digestAlgorithm.oid));
        } else {
            throw new RuntimeException("algorithm identifier in private key not recognised");
        }
    }

    /**
     * Bit 1 of defaults selects ", " as the separator and bit 32 drops the transform. Items are
     * joined without a prefix or suffix, so ["a", "b"] gives "a, b" and an empty list gives "".
     */
    public static String joinToString(ArrayList list, String separator, ItemTransform transform, int defaults) {
        if ((defaults & 1) != 0) {
            separator = ", ";
        }
        if ((defaults & 32) != 0) {
            transform = null;
        }
        NullChecks.checkParameter(list, "<this>");
        NullChecks.checkParameter(separator, "separator");
        StringBuilder builder = new StringBuilder();
        builder.append("");
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object item = list.get(index);
            boolean isText = true;
            // The separator goes before every item except the first.
            if (++count > 1) {
                builder.append(separator);
            }
            if (transform != null) {
                transform.apply(item);
                throw null;
            }
            // A null item keeps isText true and goes to append(CharSequence), which writes "null".
            // A Character is appended as a single char, and anything else through String.valueOf.
            if (item != null) {
                isText = item instanceof CharSequence;
            }
            if (isText) {
                builder.append((CharSequence) item);
            } else if (item instanceof Character) {
                builder.append(((Character) item).charValue());
            } else {
                builder.append(String.valueOf(item));
            }
        }
        builder.append("");
        String result = builder.toString();
        NullChecks.checkValue(result, "fastJoinTo(StringBuilder\u2026form)\n        .toString()");
        return result;
    }

    public static boolean matchesPattern(String value) {
        NullChecks.checkParameter(value, "value");
        // matches() needs the whole value to fit the pattern; a match on just part of it returns
        // false.
        return InputPatterns.valuePattern.matcher(value).matches();
    }

    /**
     * Reads a card source from JSON. Missing text fields come from JsonUtils.optString, and each
     * enum-like field takes the first constant whose code equals the JSON text.
     */
    public static CardSource parseCard(JSONObject json) {
        String addressLine1Check = JsonUtils.optString("address_line1_check", json);
        String addressZipCheck = JsonUtils.optString("address_zip_check", json);
        BrandType brand = CardUiSupport.brandFromCode(JsonUtils.optString("brand", json));
        String country = JsonUtils.optString("country", json);
        String cvcCheck = JsonUtils.optString("cvc_check", json);
        String dynamicLast4 = JsonUtils.optString("dynamic_last4", json);
        // A missing exp_month or exp_year becomes null instead of optInt's fallback number.
        Integer expMonth = !json.has("exp_month") ? null : Integer.valueOf(json.optInt("exp_month"));
        Integer expYear = !json.has("exp_year") ? null : Integer.valueOf(json.optInt("exp_year"));
        String fundingCode = JsonUtils.optString("funding", json);
        // The funding value is picked from the four values that EnumSupport.ordinals(4) returns;
        // funding stays 0 when no code matches.
        int[] fundingValues = EnumSupport.ordinals(4);
        int funding = 0;
        int length = fundingValues.length;
        int fundingIndex = 0;
        while (true) {
            if (fundingIndex >= length) {
                break;
            }
            int value = fundingValues[fundingIndex];
            if (NullChecks.same(TextSupport.fundingCode(value), fundingCode)) {
                funding = value;
                break;
            }
            fundingIndex++;
        }
        String last4 = JsonUtils.optString("last4", json);
        String threeDSecureCode = JsonUtils.optString("three_d_secure", json);
        SourceTypeModel$Card$ThreeDSecureStatus[] statuses = SourceTypeModel$Card$ThreeDSecureStatus.values();
        int statusCount = statuses.length;
        int statusIndex = 0;
        SourceTypeModel$Card$ThreeDSecureStatus threeDSecureStatus = null;
        while (true) {
            if (statusIndex >= statusCount) {
                break;
            }
            SourceTypeModel$Card$ThreeDSecureStatus candidate = statuses[statusIndex];
            // Each status constant's q field is compared with the three_d_secure text; the status
            // stays null when none of them match.
            if (NullChecks.same(candidate.q, threeDSecureCode)) {
                threeDSecureStatus = candidate;
                break;
            }
            statusIndex++;
        }
        String tokenizationCode = JsonUtils.optString("tokenization_method", json);
        Tokenization[] methods = Tokenization.values();
        int methodCount = methods.length;
        int methodIndex = 0;
        Tokenization tokenization = null;
        while (true) {
            if (methodIndex < methodCount) {
                Tokenization candidate = methods[methodIndex];
                // Tokenization constants are compared with StringChecks.matchesCode; the method
                // stays null when none match.
                if (StringChecks.matchesCode(candidate.code, tokenizationCode)) {
                    tokenization = candidate;
                    break;
                }
                methodIndex++;
            } else {
                break;
            }
        }
        return new CardSource(addressLine1Check, addressZipCheck, brand, country, cvcCheck, dynamicLast4, expMonth, expYear, funding, last4, threeDSecureStatus, tokenization);
    }

    /**
     * Returns the Resources of the Context that the composer supplies.
     */
    public static final Resources currentResources(UiComposer composer) {
        // This read's result is discarded; only the next read supplies the Context.
        composer.consume(E_2.a);
        Resources resources = ((Context) composer.consume(E_2.b)).getResources();
        NullChecks.checkValue(resources, "LocalContext.current.resources");
        return resources;
    }

    /**
     * Multiplies a packed size by a packed scale, using the high 32 bits of scale as the width
     * factor and the low 32 bits as the height factor, as packFloatPair lays them out. Example:
     * 100x50 scaled by (2, 0.5) gives 200x25.
     */
    public static final long scaleSize(long size, long scale) {
        float width = SizeMath.width(size);
        long unspecified = ScaleFactors.unspecified;
        // The ScaleFactors.unspecified value is rejected with IllegalStateException before its
        // bits are used as factors.
        if (scale == unspecified) {
            throw new IllegalStateException("ScaleFactor is unspecified");
        }
        float scaledWidth = Float.intBitsToFloat((int) (scale >> 32)) * width;
        float height = SizeMath.height(size);
        if (scale == unspecified) {
            throw new IllegalStateException("ScaleFactor is unspecified");
        }
        return SizePacking.pack(scaledWidth, Float.intBitsToFloat((int) (scale & 4294967295L)) * height);
    }

    /**
     * Supplies the StyleSource contract; no static member of this class calls it.
     */
    public abstract CardStyle getStyle();
}
