package store;

import android.content.Context;

import cards.Bin;

import results.LazyValue;

/**
 * The card account ranges saved on the device, by bin, as JSON strings in a preference file read
 * on first use.
 */
public final class RequirementCell {
    public final LazyValue preferences;

    public RequirementCell(Context context) {
        Context appContext = context.getApplicationContext();
        this.preferences = new LazyValue(() -> appContext.getSharedPreferences("InMemoryCardAccountRangeSource.Store", Context.MODE_PRIVATE));
    }

    /** The preference key of the ranges of a bin. */
    public static String keyFor(Bin bin) {
        return "key_account_ranges:" + bin;
    }
}
