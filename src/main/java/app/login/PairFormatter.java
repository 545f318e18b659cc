package app.login;

import android.util.Log;

import callbacks.ExecuteCallback;

/**
 * What a failed single sign-on token exchange reports to: the message is logged (INSTANCE). The
 * deep-link reports format a map entry with it: KEY_VALUE as key=value, JSON_FIELD as "key": "value".
 */
public final class PairFormatter extends kotlin.jvm.internal.Lambda<Object> implements ExecuteCallback {
    public static final PairFormatter INSTANCE = new PairFormatter();
    public static final PairFormatter KEY_VALUE = new PairFormatter(1);
    public static final PairFormatter JSON_FIELD = new PairFormatter(2);

    public final int kind;

    private PairFormatter() {
        this(0);
    }

    private PairFormatter(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        if (kind != 0) {
            java.util.Map.Entry entry = (java.util.Map.Entry) message;
            return kind == 1 ? entry.getKey() + "=" + entry.getValue()
                    : "\"" + entry.getKey() + "\": \"" + entry.getValue() + "\"";
        }
        Log.w("OAuth", "Token exchange failed: " + message);
        return kotlin.Unit.INSTANCE;
    }
}
