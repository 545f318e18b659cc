package E6;

import java.util.Objects;
import java.util.Set;

import app.options.SupportedOptionSet;

/**
 * What a business may read of the linked accounts (the callout's data): the active options.
 */
public final class j extends SupportedOptionSet {
    public j(Set activeOptions) {
        super(activeOptions);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j && Objects.equals(activeOptions, ((j) other).activeOptions);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(activeOptions);
    }

    @Override
    public String toString() {
        return "AccessibleData(options=" + activeOptions + ")";
    }
}
