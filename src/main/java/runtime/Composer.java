package runtime;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for the Compose runtime's composer. Each group keeps its remembered values, compared
 * arguments, nodes and child groups in order; the next pass over the same groups reads them back
 * in the same order (a group whose key differs is built anew). Nodes go to the applier's tree.
 */
public class Composer extends O.u_2 {
    /** What rememberedValue gives for a slot not written yet. */
    public static final Object EMPTY = new O.Q_2() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    public Object applier;
    /** True while the current group is being built for the first time. */
    public boolean inserting = true;
    public boolean reusing;
    public CoroutineContext effectContext = Dispatchers.getUnconfined();

    private final Group root = new Group(0);
    private Group current = root;
    private final ArrayDeque<Group> parents = new ArrayDeque<>();
    private final ArrayDeque<RecomposeScope> scopes = new ArrayDeque<>();
    private final Map<CompositionLocal, Object> provided = new HashMap<>();
    private final List<Function0> sideEffects = new ArrayList<>();

    public Composer(Object applier) {
        this.applier = applier;
        this.a = applier;
    }

    // The composer's members under the short names of O.u_2.

    @Override
    public void V(int key) {
        startReplaceableGroup(key);
    }

    @Override
    public void q(boolean node) {
        end(node);
    }

    @Override
    public boolean e(Object input) {
        return changed(input);
    }

    @Override
    public Object A() {
        return rememberedValue();
    }

    @Override
    public void h0(Object value) {
        updateRememberedValue(value);
    }

    @Override
    public boolean x() {
        return skipping();
    }

    @Override
    public Object k(CompositionLocal local) {
        return consume(local);
    }

    @Override
    public void Y() {
        startReusableNode();
    }

    @Override
    public void l(Function0 factory) {
        createNode(factory);
    }

    @Override
    public void j0() {
        useNode();
    }

    @Override
    public void P() {
        skipToGroupEnd();
    }

    /** Runs content as one composition pass, then the side effects it recorded. */
    public void compose(Function2 content) {
        current = root;
        root.cursor = 0;
        parents.clear();
        setInserting(root.fresh);
        content.invoke(this, 0);
        trim(root);
        root.fresh = false;
        setInserting(false);
        List<Function0> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Function0 effect : effects) {
            effect.invoke();
        }
    }

    /** Gives local the value for everything composed from now on. */
    public void provide(CompositionLocal local, Object value) {
        provided.put(local, value);
    }

    public Object consume(CompositionLocal local) {
        return provided.containsKey(local) ? provided.get(local) : local.defaultValue();
    }

    public void recordSideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(dataKey == null ? key : key ^ dataKey.hashCode());
    }

    public Composer startRestartGroup(int key) {
        startGroup(key);
        scopes.push(newScope());
        return this;
    }

    /** The scope of a restartable group about to open. */
    protected RecomposeScope newScope() {
        return new RecomposeScope();
    }

    public RecomposeScope endRestartGroup() {
        RecomposeScope scope = scopes.isEmpty() ? null : scopes.pop();
        end(false);
        return scope;
    }

    public RecomposeScope currentRecomposeScope() {
        return scopes.peek();
    }

    public void startDefaults() {
        startGroup(-127);
    }

    public void endDefaults() {
        end(false);
    }

    /** Defaults are read again only when the provided locals changed; they never change here. */
    public boolean defaultsInvalid() {
        return false;
    }

    /** Ends the current group; a node group also steps the applier back up to the parent node. */
    public void end(boolean isNode) {
        if (!current.skipped) {
            trim(current);
        }
        current.skipped = false;
        current.fresh = false;
        current = parents.pop();
        setInserting(current.fresh);
        if (isNode && applier instanceof Applier) {
            ((Applier) applier).up();
        }
    }

    public boolean skipping() {
        RecomposeScope scope = scopes.peek();
        return !inserting && !(reusing && x) && scope != null && !scope.invalid;
    }

    public boolean getSkipping() {
        return skipping();
    }

    /** Keeps what the current group recorded, without reading it again. */
    public void skipToGroupEnd() {
        current.cursor = current.slots.size();
        current.skipped = true;
    }

    public Object rememberedValue() {
        if (current.cursor < current.slots.size() && !(current.slots.get(current.cursor) instanceof Group)) {
            return current.slots.get(current.cursor++);
        }
        current.slots.add(current.cursor++, EMPTY);
        return EMPTY;
    }

    public void updateRememberedValue(Object value) {
        current.slots.set(current.cursor - 1, value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == EMPTY || !Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == EMPTY || old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public void startReusableNode() {
        startGroup(125);
    }

    /** Makes the node of the group just started and steps the applier down into it. */
    public void createNode(Function0 factory) {
        Object node = factory.invoke();
        current.slots.add(current.cursor++, new NodeSlot(node));
        if (applier instanceof Applier) {
            ((Applier) applier).insert(node);
            ((Applier) applier).down(node);
        }
    }

    /** Steps the applier down into the node this group made on an earlier pass. */
    public void useNode() {
        Object node = ((NodeSlot) current.slots.get(current.cursor++)).node;
        if (applier instanceof Applier) {
            ((Applier) applier).down(node);
        }
    }

    /** The node the applier stands in. */
    public Object currentNode() {
        return ((Applier) applier).current();
    }

    private void startGroup(int key) {
        Object at = current.cursor < current.slots.size() ? current.slots.get(current.cursor) : null;
        Group group;
        if (!current.fresh && at instanceof Group && ((Group) at).key == key) {
            group = (Group) at;
            group.cursor = 0;
        } else {
            group = new Group(key);
            current.slots.add(current.cursor, group);
        }
        current.cursor++;
        parents.push(current);
        current = group;
        setInserting(group.fresh);
    }

    /** inserting under both of its names (L is the short one). */
    private void setInserting(boolean value) {
        inserting = value;
        L = value;
    }

    private void trim(Group group) {
        while (group.slots.size() > group.cursor) {
            detach(group.slots.remove(group.slots.size() - 1));
        }
    }

    /** Takes the nodes of a dropped slot out of the applier's current node. */
    private void detach(Object slot) {
        if (slot instanceof NodeSlot && applier instanceof Applier) {
            ((Applier) applier).childrenOf(((Applier) applier).current()).remove(((NodeSlot) slot).node);
        } else if (slot instanceof Group) {
            ((Group) slot).slots.forEach(this::detach);
        }
    }

    private static final class Group {
        final int key;
        final List<Object> slots = new ArrayList<>();
        int cursor;
        boolean fresh = true;
        boolean skipped;

        Group(int key) {
            this.key = key;
        }
    }

    private static final class NodeSlot {
        final Object node;

        NodeSlot(Object node) {
            this.node = node;
        }
    }
}
