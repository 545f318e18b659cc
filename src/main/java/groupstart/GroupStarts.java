package groupstart;

import runtime.Composer;

/**
 * Opens a composable's group and the replaceable group of its first remembered value.
 */
public final class GroupStarts {
    public static Object startAndRemember(int groupKey, int rememberKey, Composer composer) {
        composer.startReplaceableGroup(groupKey);
        composer.startReplaceableGroup(rememberKey);
        return composer.rememberedValue();
    }
}
