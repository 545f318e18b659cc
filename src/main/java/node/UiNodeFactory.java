package node;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the UI layout node: what a composition emits (its measure policy, density,
 * direction, view configuration, modifier, and the text it shows), with the factory and setters
 * composable code hands to the composer.
 */
public final class UiNodeFactory {
    public static final class Node {
        public Object measurePolicy;
        public Object density;
        public Object layoutDirection;
        public Object viewConfiguration;
        public Object modifier;
        public String text;
        public Object style;
        public final List<Node> children = new ArrayList<>();

        @Override
        public String toString() {
            return text != null ? text : "Node" + children;
        }
    }

    public static final Function0<Node> constructor = Node::new;
    public static final Function2<Node, Object, Unit> setMeasurePolicy = (node, value) -> {
        node.measurePolicy = value;
        return Unit.INSTANCE;
    };
    public static final Function2<Node, Object, Unit> setDensity = (node, value) -> {
        node.density = value;
        return Unit.INSTANCE;
    };
    public static final Function2<Node, Object, Unit> setLayoutDirection = (node, value) -> {
        node.layoutDirection = value;
        return Unit.INSTANCE;
    };
    public static final Function2<Node, Object, Unit> setViewConfiguration = (node, value) -> {
        node.viewConfiguration = value;
        return Unit.INSTANCE;
    };
    public static final Function2<Node, Object, Unit> setModifier = (node, value) -> {
        node.modifier = value;
        return Unit.INSTANCE;
    };
    public static final Function2<Node, Object, Unit> setText = (node, value) -> {
        node.text = (String) value;
        return Unit.INSTANCE;
    };
    public static final Function2<Node, Object, Unit> setStyle = (node, value) -> {
        node.style = value;
        return Unit.INSTANCE;
    };

    /** Emits (or, on a later pass, updates) a layout node placing what content emits as its children. */
    public static void emitLayout(runtime.Composer composer, Object measurePolicy, Object modifier, Function0 content) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        runtime.RuntimeHelpers.setNodeProperty(composer, setMeasurePolicy, measurePolicy);
        runtime.RuntimeHelpers.setNodeProperty(composer, setModifier, modifier);
        content.invoke();
        composer.end(true);
    }

    /** A text node. */
    public static void emitText(runtime.Composer composer, String text) {
        emitLeaf(composer, modifier.EmptyModifier.instance, text, null);
    }

    /** A button showing label that runs onClick when enabled. */
    public static void emitButton(runtime.Composer composer, String label, boolean enabled, Function0 onClick) {
        emitLeaf(composer, modifier.EmptyModifier.instance.then("clickable", enabled, onClick), label, null);
    }

    /** Emits (or, on a later pass, updates) a leaf node showing text in style. */
    public static void emitLeaf(runtime.Composer composer, Object modifier, String text, Object style) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        runtime.RuntimeHelpers.setNodeProperty(composer, setModifier, modifier);
        runtime.RuntimeHelpers.setNodeProperty(composer, setText, text);
        runtime.RuntimeHelpers.setNodeProperty(composer, setStyle, style);
        composer.end(true);
    }
}
