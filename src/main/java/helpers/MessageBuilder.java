package helpers;

import composable.ContentFunction;

/**
 * The end of a layout node's making: applyViewConfiguration sets the last property and gives the
 * updater, emitContent materializes the modifier then opens the content group under key,
 * endNodeGroups closes four groups (true ends a node).
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static runtime.SkippableUpdater applyViewConfiguration(runtime.Composer composer, Object viewConfiguration,
            node.ComposeNodeKey key, runtime.Composer updaterComposer) {
        runtime.RuntimeHelpers.setNodeProperty(composer, key, viewConfiguration);
        return new runtime.SkippableUpdater(updaterComposer);
    }

    public static void emitContent(int changed, ContentFunction materializer, Object updater, runtime.Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    public static void endNodeGroups(runtime.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
        composer.end(fourth);
    }
}
