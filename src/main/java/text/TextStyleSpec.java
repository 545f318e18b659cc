package text;

/**
 * A text style as a composition provides it (TextStyle, and so TypeStyle, are the value types).
 */
public interface TextStyleSpec {
}
