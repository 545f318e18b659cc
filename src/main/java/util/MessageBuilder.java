package util;

/**
 * Steps of the hashCode and toString of value classes, and of making a layout node.
 */
public final class MessageBuilder {
    /** Sets the view configuration of the node being made (key) and gives the updater of updaterComposer. */
    public static runtime.SkippableUpdater applyViewConfiguration(runtime.Composer composer, Object viewConfiguration,
            kotlin.jvm.functions.Function2 key, runtime.Composer updaterComposer, runtime.Composer owner) {
        runtime.RuntimeHelpers.setNodeProperty(composer, key, viewConfiguration);
        return new runtime.SkippableUpdater(updaterComposer);
    }

    /** Closes a column's content group, its node and its two layout groups (true ends a node). */
    public static void closeColumn(runtime.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
        composer.end(fourth);
    }

    /** (hash + hash of value) * multiplier. */
    public static int combineFloat(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** (hash + hash of value) * multiplier. */
    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Appends the value and the closing character, and returns the whole text. */
    public static String appendValue(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends value and end, and returns the whole text. */
    public static String appendAndFinish(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
