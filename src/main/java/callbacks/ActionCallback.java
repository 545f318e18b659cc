package callbacks;

import io.ralbetia.padamvx.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the main screen does once a deep link's territory is settled (kind 7): it opens its start
 * page, which hands the intent's extras, deep-link data included, on to the home section. Runs as
 * a Runnable or as a Function0 (a dialog button's callback).
 */
public final class ActionCallback implements Function0<Unit>, Runnable {
    public final int kind;
    public final Object owner;

    public ActionCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        ((MainActivity) owner).openStartPage();
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }
}
