package messages;

import app.ui.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import material.TextComposables;
import runtime.Composer;

/**
 * Made with (number, message, dirty): the content of a message card, the message followed by its
 * number when there is one. Made with (message, number, changed): composes the card again.
 */
public final class MessageCardParts extends Lambda implements Function2 {
    private final String message;
    private final Integer number;
    private final int flags;
    private final boolean restart;

    public MessageCardParts(Integer number, String message, int dirty) {
        super(2);
        this.message = message;
        this.number = number;
        this.flags = dirty;
        this.restart = false;
    }

    public MessageCardParts(String message, Integer number, int changed) {
        super(2);
        this.message = message;
        this.number = number;
        this.flags = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (restart) {
            ComposeUtils.messageCard(message, number, composer, flags | 1);
        } else {
            String shown = number == null ? message : message + " " + number;
            TextComposables.text(shown, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null,
                    text.TextStyle.Default, composer, flags & 0xe, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
