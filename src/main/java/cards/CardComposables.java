/*
 * Builds a card node from a modifier, shape, colour and content. It opens a replaceable group and
 * then a reusable node, which it creates when inserting and reuses otherwise. It sets the node's
 * modifier with the card's shape and colour and composes the content inside it.
 */
package cards;

import kotlin.jvm.functions.Function2;
import modifier.EmptyModifier;
import modifier.Modifier;
import node.UiNodeFactory;
import runtime.Composer;

/**
 * A card: a node with its shape and colour, holding what content composes.
 */
public final class CardComposables {
    public static void card(Modifier modifier, Object shape, Object color, Function2 content, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(1956755640);
        Modifier base = modifier == null ? EmptyModifier.instance : modifier;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.constructor);
        } else {
            composer.useNode();
        }
        runtime.RuntimeHelpers.setNodeProperty(composer, UiNodeFactory.setModifier, base.then("card", shape, color));
        // Content gets bits of changed shifted down nine and masked with 0xe; for example, changed
        // 0x1200 gives 8.
        content.invoke(composer, (changed >> 9) & 0xe);
        composer.end(true);
        composer.end(false);
    }
}
