package runtime;

/**
 * The composer of the UI's compositions: Composer with the member names compiled card composables
 * call (startRestart/endRestart, changedObject..., startNode, endGroup, nodeExpected).
 */
public class UiComposer extends Composer {
    /** True between starting a node group and making or reusing its node. */
    public boolean nodeExpected;

    public UiComposer(Object applier) {
        super(applier);
    }

    @Override
    protected RecomposeScope newScope() {
        return new RestartScope();
    }

    public UiComposer startRestart(int key) {
        startRestartGroup(key);
        return this;
    }

    public RestartScope endRestart() {
        return (RestartScope) endRestartGroup();
    }

    public void startReplaceable(int key) {
        startReplaceableGroup(key);
    }

    public void startNode() {
        startReusableNode();
        nodeExpected = true;
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public boolean isSkipping() {
        return skipping();
    }

    public boolean changedObject(Object value) {
        return changed(value);
    }

    /** Whether a lambda argument is another instance than last time. */
    public boolean changedLambda(Object value) {
        return changedInstance(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }
}
