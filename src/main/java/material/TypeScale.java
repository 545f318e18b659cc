package material;

import text.TypeStyle;

/**
 * The text styles of the card forms: body of running text, textStyle of field texts,
 * errorTextStyle of error texts.
 */
public final class TypeScale {
    public final TypeStyle body;
    public final TypeStyle textStyle;
    public final TypeStyle errorTextStyle;

    public TypeScale(TypeStyle body, TypeStyle textStyle, TypeStyle errorTextStyle) {
        this.body = body;
        this.textStyle = textStyle;
        this.errorTextStyle = errorTextStyle;
    }
}
