package androidx.activity.result;

import android.content.Intent;

/**
 * The result a started activity gave back: its result code (q) and its data (r, may be null), as
 * androidx's ActivityResult holds them.
 */
public final class a_2 {
    public final int q;
    public final Intent r;

    public a_2(int resultCode, Intent data) {
        this.q = resultCode;
        this.r = data;
    }

    public a_2(ActivityResult result) {
        this(result.getResultCode(), result.getData());
    }
}
