package selection;

import runtime.CompositionLocal;

/**
 * The selection colours of a composition: blue handles on a 40% blue background unless provided.
 */
public final class SelectionColorsLocal {
    public static final CompositionLocal local = new CompositionLocal("LocalTextSelectionColors",
            new SelectionColors(0xFF4286F4L, 0x664286F4L));
}
