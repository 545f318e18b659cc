package material;

import functions.Callback2;
import runtime.LambdaBase;

/**
 * A composable lambda (composer, flags) around captured content; kind 5 composes the content
 * with the flags of the parameter it was in (bits 4-6 of changed).
 */
public final class ContentLambda extends LambdaBase implements Callback2 {
    public final Callback2 content;
    public final int changed;
    public final int kind;

    public ContentLambda(Callback2 content, int changed, int kind) {
        super(2);
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind != 5) {
            throw new IllegalStateException("ContentLambda kind " + kind);
        }
        runtime.Composer runtimeComposer = (runtime.Composer) composer;
        if ((((Number) flags).intValue() & 0xB) == 2 && runtimeComposer.skipping()) {
            runtimeComposer.skipToGroupEnd();
        } else {
            content.invoke(composer, (changed >> 3) & 0xE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
