package W;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import java.util.Map;

/**
 * What an effect undoes when it leaves the composition. Built from animated content (transition,
 * target state, scope), it forgets the size measured for that target. Built with kind 2 from a
 * pressable element (pressed state, key presses, interactions), it ends the presses under way.
 */
public final class f_2 implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public f_2(X.r transition, Object targetState, x.h_2 scope) {
        this.kind = 0;
        this.first = transition;
        this.second = targetState;
        this.third = scope;
    }

    public f_2(MutableState pressed, Map keyPresses, B.l_2 interactions, int kind) {
        this.kind = kind;
        this.first = pressed;
        this.second = keyPresses;
        this.third = interactions;
    }

    @Override
    public void dispose() {
        if (kind == 2) {
            MutableState pressed = (MutableState) first;
            B.l_2 interactions = (B.l_2) third;
            Object press = pressed.getValue();
            if (press != null) {
                interactions.b(press);
                pressed.setValue(null);
            }
            Map keyPresses = (Map) second;
            for (Object keyPress : keyPresses.values()) {
                interactions.b(keyPress);
            }
            keyPresses.clear();
        } else {
            ((x.h_2) third).d.remove(second);
        }
    }
}
