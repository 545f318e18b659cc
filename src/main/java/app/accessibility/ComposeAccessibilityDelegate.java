/*
 * Fills in accessibility node info for a host view, with the behavior chosen by the kind field set
 * at construction. Kinds 0 and 1 build a spoken description for a phone-number form from a label,
 * a value and a DynamicHolder that supplies a Context and the form binding. The two kinds differ
 * only in which prefix string resource they read. Any other kind treats holder as a Compose
 * LayoutNode and reports the nearest ancestor with semantics as the node's parent. In every branch
 * the wrapped delegate initializes the info first, and the branch's own writes follow it.
 */
package app.accessibility;

import app.binding.PhoneNumberFormBinding;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.util.DynamicHolder;

import kotlin.jvm.internal.Intrinsics;

import l1.b_2;

import m1.g;

import androidx.compose.ui.node.LayoutNode;

import text.StringUtils;

import androidx.compose.ui.semantics.SemanticsNodeKt;

public final class ComposeAccessibilityDelegate extends b_2 {
    /**
     * Selects the branch taken in d. The first constructor stores whatever kind it is given, while
     * the LayoutNode constructor always sets 2.
     */
    public final int kind;
    /**
     * The label String for kinds 0 and 1, or the LayoutNode for the Compose branch; it is cast
     * according to kind.
     */
    public final Object holder;
    /**
     * The value String added to the end of the description, or the AndroidComposeView whose
     * semantics owner supplies the root id.
     */
    public final Object owner;
    /**
     * The DynamicHolder carrying the Context and binding, or the AndroidComposeView passed to
     * setParent.
     */
    public final Object view;

    public ComposeAccessibilityDelegate(String label, DynamicHolder dynamicHolder, String value, int kind) {
        super();
        this.kind = kind;
        // The slots are crossed: label goes to holder, value to owner and the DynamicHolder to
        // view, which matches the casts in d.
        this.holder = label;
        this.view = dynamicHolder;
        this.owner = value;
    }

    /**
     * The default branch casts holder to LayoutNode. Any kind other than 0 or 1 must come from this
     * constructor, or the cast fails.
     */
    public ComposeAccessibilityDelegate(LayoutNode node, AndroidComposeView composeView, AndroidComposeView hostView) {
        super();
        // No case matches 2, so d falls through to the Compose parent lookup.
        this.kind = 2;
        this.holder = node;
        this.owner = composeView;
        this.view = hostView;
    }

    @Override
    public final void d(View host, g info) {
        String description;
        // Each branch calls the wrapped View.AccessibilityDelegate's
        // onInitializeAccessibilityNodeInfo before adding its own data, so the platform defaults
        // are in place first.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(host, "host");
                this.a_3.onInitializeAccessibilityNodeInfo(host, info.a);
                DynamicHolder dynamicHolder = (DynamicHolder) this.view;
                String label = (String) this.holder;
                // secondary holds the Context; a null here is reported through Kotlin's
                // uninitialized-property exception rather than a NullPointerException, and the
                // following throw is never reached.
                Context context = (Context) dynamicHolder.secondary;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // If the label equals one particular string resource, it is left out and the
                // description is prefix plus value. Any other label L gives concatThree(prefix, L,
                // value).
                if (!Intrinsics.areEqual(label, context.getString(2131886953))) {
                    // primary holds the PhoneNumberFormBinding, and the context of its root layout
                    // resolves the prefix string.
                    PhoneNumberFormBinding binding = (PhoneNumberFormBinding) dynamicHolder.primary;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    description = StringUtils.concatThree(((ConstraintLayout) binding.rootLayout).getContext().getString(2131886092), label, (String) this.owner);
                } else {
                    PhoneNumberFormBinding binding = (PhoneNumberFormBinding) dynamicHolder.primary;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    description = StringUtils.concatTwo(((ConstraintLayout) binding.rootLayout).getContext().getString(2131886092), (String) this.owner);
                }
                info.l(description);
                return;
            }
            // Identical to kind 0 except that the prefix comes from a different string resource.
            case 1: {
                Intrinsics.checkNotNullParameter(host, "host");
                this.a_3.onInitializeAccessibilityNodeInfo(host, info.a);
                DynamicHolder dynamicHolder = (DynamicHolder) this.view;
                String label = (String) this.holder;
                Context context = (Context) dynamicHolder.secondary;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                if (!Intrinsics.areEqual(label, context.getString(2131886953))) {
                    PhoneNumberFormBinding binding = (PhoneNumberFormBinding) dynamicHolder.primary;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    description = StringUtils.concatThree(((ConstraintLayout) binding.rootLayout).getContext().getString(2131886093), label, (String) this.owner);
                } else {
                    PhoneNumberFormBinding binding = (PhoneNumberFormBinding) dynamicHolder.primary;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    description = StringUtils.concatTwo(((ConstraintLayout) binding.rootLayout).getContext().getString(2131886093), (String) this.owner);
                }
                info.l(description);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(host, "host");
                View.AccessibilityDelegate accessibilityDelegate = this.a_3;
                AccessibilityNodeInfo accessibilityNodeInfo = info.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                LayoutNode node = (LayoutNode) this.holder;
                Intrinsics.checkNotNullParameter(node, "<this>");
                // Walk up to the closest ancestor that carries semantics.
                LayoutNode parent = node.getParent$ui_release();
                // The search starts at the node's parent, not the node itself, so a node never
                // becomes its own parent. It stops at the first ancestor with outer semantics or
                // runs off the top of the tree with null.
                while (true) {
                    if (parent == null) {
                        break;
                    } else if (SemanticsNodeKt.getOuterSemantics(parent) != null) {
                        break;
                    } else {
                        parent = parent.getParent$ui_release();
                    }
                }
                // The loop guarantees that getOuterSemantics is non-null for a found ancestor, so
                // this second call can be dereferenced.
                Integer parentId = (parent == null ? null : SemanticsNodeKt.getOuterSemantics(parent).getModifier().getId());
                // No such ancestor, or the semantics root itself, is reported as -1.
                if (parentId != null) {
                    // With setParent, -1 (View.NO_ID) makes the host view itself the parent, which
                    // is how the unmerged semantics root is represented.
                    if (parentId.intValue() == ((AndroidComposeView) this.owner).getSemanticsOwner().getUnmergedRootSemanticsNode().getId()) {
                        parentId = -1;
                    }
                } else {
                    parentId = -1;
                }
                // The same id is stored in info.b and passed to setParent on the raw node, keeping
                // the two in step.
                info.b = parentId.intValue();
                accessibilityNodeInfo.setParent((AndroidComposeView) this.view, parentId.intValue());
                return;
            }
        }
    }
}
