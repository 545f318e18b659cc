package androidx.compose.ui.platform;

/**
 * The view configuration of a composition: long-press and double-tap timeouts, touch slop in px.
 */
public class C0_2 {
    public final long longPressTimeoutMillis;
    public final long doubleTapTimeoutMillis;
    public final float touchSlop;

    public C0_2(long longPressTimeoutMillis, long doubleTapTimeoutMillis, float touchSlop) {
        this.longPressTimeoutMillis = longPressTimeoutMillis;
        this.doubleTapTimeoutMillis = doubleTapTimeoutMillis;
        this.touchSlop = touchSlop;
    }
}
