package text;

/**
 * Appends texts to a builder in order (a null text appends nothing).
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            if (part != null) {
                builder.append(part);
            }
        }
        return builder;
    }

    /** The builder's text with value and end appended (a data class's toString ending). */
    public static String build(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
