package models;

import lambdas.ComposableContent;

/**
 * The end of a layout node's making: updateViewConfiguration sets its last property and gives the
 * updater; applyMaterializer sets its modifier, then opens its content group under key.
 */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static runtime.SkippableUpdater updateViewConfiguration(runtime.Composer composer, Object viewConfiguration,
            kotlin.jvm.functions.Function2 setter, runtime.Composer updaterComposer) {
        runtime.RuntimeHelpers.setNodeProperty(composer, setter, viewConfiguration);
        return new runtime.SkippableUpdater(updaterComposer);
    }

    public static void applyMaterializer(int changed, ComposableContent materializer, Object updater, runtime.Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }
}
