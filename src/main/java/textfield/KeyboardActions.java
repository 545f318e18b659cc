package textfield;

import kotlin.jvm.functions.Function1;

/**
 * What the keyboard's action keys do (Done, Go, Next, Previous, Search, Send); null leaves the
 * default behaviour.
 */
public final class KeyboardActions {
    public static final KeyboardActions defaultActions = new KeyboardActions(null, null, null, null, null, null);

    public final Function1 onDone;
    public final Function1 onGo;
    public final Function1 onNext;
    public final Function1 onPrevious;
    public final Function1 onSearch;
    public final Function1 onSend;

    public KeyboardActions(Function1 onDone, Function1 onGo, Function1 onNext, Function1 onPrevious, Function1 onSearch, Function1 onSend) {
        this.onDone = onDone;
        this.onGo = onGo;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSearch = onSearch;
        this.onSend = onSend;
    }

    /** The action of an IME action code (2 Go, 3 Search, 4 Send, 5 Next, 6 Done, 7 Previous). */
    public Function1 actionFor(int imeAction) {
        switch (imeAction) {
            case 2: return onGo;
            case 3: return onSearch;
            case 4: return onSend;
            case 5: return onNext;
            case 6: return onDone;
            case 7: return onPrevious;
            default: return null;
        }
    }
}
