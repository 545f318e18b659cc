/*
 * Holds the single country value for an address search as an immutable value object, and derives
 * equality, hash code and text form from that one field.
 */
package app.address.search;

import text.MessageBuilder;

public final class SearchArgs {

    public final String country;


    public SearchArgs(String country) {
        this.country = country;

    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchArgs)) {
            return false;
        }

        SearchArgs args = (SearchArgs) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(country, args.country)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        String str = country;
        // A null country hashes to 0, which matches equals, where areEqual counts two null
        // countries as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return MessageBuilder.build(new StringBuilder("Args(country="), country, ")");
    }
}
