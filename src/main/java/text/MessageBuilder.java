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
}
