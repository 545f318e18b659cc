package groupends;

import composehelpers.GroupHelpers;
import runtime.Composer;
import runtime.RecomposeScope;

/**
 * Closes a layout's groups and the restart group around them.
 */
public final class GroupEnds {
    public static RecomposeScope endAndGetScope(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        GroupHelpers.endGroups(composer, first, second, third, fourth);
        return composer.endRestartGroup();
    }
}
