/*
 * Paints the background of a field's selected text. For each displayed offset in the selection it
 * takes the layout's cursor rectangle there, widens it by one character width, and fills it with
 * the state's selection colour. An argument that is not an android Canvas, or a collapsed
 * selection, draws nothing.
 */
package gestures;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import text.TextLayoutResult;
import text.TextRange;
import textfield.TextFieldState;
import textinput.OffsetMapping;
import textinput.TextFieldValue;

/**
 * Draws a field's selection background on the canvas it is given, in the selection colour.
 */
public final class DrawLambda extends Lambda implements Function1 {
    private final TextFieldState state;
    private final TextFieldValue value;
    private final OffsetMapping offsetMapping;

    public DrawLambda(TextFieldState state, TextFieldValue value, OffsetMapping offsetMapping, int mode) {
        super(1);
        this.state = state;
        this.value = value;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public Object invoke(Object canvas) {
        if (!(canvas instanceof Canvas) || TextRange.isCollapsed(value.selection)) {
            return Unit.INSTANCE;
        }
        TextLayoutResult layout = state.layoutResult().value;
        // Selection ends are offsets in the original text. offsetMapping turns them into offsets
        // in the displayed text, which is where layout positions are.
        int start = offsetMapping.originalToTransformed(TextRange.startOf(value.selection));
        int end = offsetMapping.originalToTransformed(TextRange.endOf(value.selection));
        Paint paint = new Paint();
        // The colour is stored as a boxed Long. Narrowing it to int keeps the low 32 bits, the
        // ARGB value Paint expects.
        paint.setColor((int) (long) (Long) state.selectionBackgroundColor.getValue());
        // min and max let a reversed selection paint too. For example, start 5 and end 2 paint
        // offsets 2, 3 and 4.
        for (int offset = Math.min(start, end); offset < Math.max(start, end); offset++) {
            TextLayoutResult.Rect rect = layout.cursorRect(offset);
            ((Canvas) canvas).drawRect(rect.left, rect.top, rect.left + layout.charWidth, rect.bottom, paint);
        }
        return Unit.INSTANCE;
    }
}
