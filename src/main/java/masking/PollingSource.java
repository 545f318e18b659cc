package masking;

/** An input masked by a format ("##/##": # is a typed character, anything else a literal shown). */
public final class PollingSource {
    /** The mask of the input. */
    public static final class Format {
        public final String mask;

        public Format(String mask) {
            this.mask = mask;
        }
    }

    public final Format format;

    public PollingSource(Format format) {
        this.format = format;
    }
}
