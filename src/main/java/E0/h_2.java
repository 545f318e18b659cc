package E0;

import java.util.List;

/**
 * Loads the fonts of a request that load in the background, in order: the first that loads gives
 * the typeface, handed to onAsyncCompletion as a final answer; until then current is the
 * provisional typeface.
 */
public final class h_2 {
    public final List<G_2> fonts;
    public Object current;
    public final M request;
    public final p_2.Cache cache;
    public final kotlin.jvm.functions.Function1<Object, Object> onAsyncCompletion;
    public final p_2.Loader loader;

    public h_2(List<G_2> fonts, Object typeface, M request, p_2.Cache cache, kotlin.jvm.functions.Function1<Object, Object> onAsyncCompletion, p_2.Loader loader) {
        this.fonts = fonts;
        this.current = typeface;
        this.request = request;
        this.cache = cache;
        this.onAsyncCompletion = onAsyncCompletion;
        this.loader = loader;
    }

    /** Loads the fonts until one gives a typeface; gives the typeface then in use. */
    public Object a() {
        for (G_2 font : fonts) {
            Object typeface;
            try {
                typeface = loader.e(font);
            } catch (RuntimeException e) {
                typeface = null;
            }
            cache.put(font, typeface);
            if (typeface != null) {
                current = b3.a_2.n0(request.d, typeface, font, request.b, request.c);
                onAsyncCompletion.invoke(new O_2(current, true));
                break;
            }
        }
        return current;
    }
}
