/*
 * Stores the arguments of one CardSection call and replays them when the runtime invokes it with a
 * composer, so the section can be composed again without its caller.
 */
package foundation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes a card section (CardComposables.CardSection) again with the arguments of its last call.
 */
public final class SectionRestart implements Function2<Object, Object, Object> {
    public final Integer image;
    public final String error;
    public final functions.ContentBlock content;
    public final functions.ContentBlock contentInCard;
    public final int changed;
    public final int defaults;

    public SectionRestart(Integer image, String error, functions.ContentBlock content, functions.ContentBlock contentInCard,
            int changed, int defaults) {
        this.image = image;
        this.error = error;
        this.content = content;
        this.contentInCard = contentInCard;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The incoming flags are ignored. changed is sent with its low bit set, through O.v_2.P,
        // and defaults goes through unchanged, so the replay repeats the last call apart from that
        // bit.
        app.payment4.CardComposables.CardSection(image, error, content, contentInCard, (runtime.UiComposer) composer,
                O.v_2.P(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
