package style;

/**
 * What gives a card form its look.
 */
public interface StyleSource {
    cardui.CardStyle getStyle();
}
