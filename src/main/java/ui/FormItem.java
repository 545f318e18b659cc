package ui;

import kotlin.reflect.KMutableProperty0;

/**
 * An item of a settings form: its kind, its texts and the property holding its value (a Boolean
 * for a checkbox). The other arguments are unused slots of the callers' Kotlin signature, the last
 * its default mask.
 */
public final class FormItem {
    public final FormItemType type;
    public final CellTexts texts;
    public final KMutableProperty0 reference;

    public FormItem(FormItemType type, Object first, Object second, CellTexts texts, Object third, KMutableProperty0 reference, int mask) {
        this.type = type;
        this.texts = texts;
        this.reference = reference;
    }
}
