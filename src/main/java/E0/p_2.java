package E0;

/**
 * Resolves typeface requests: d finds a font-list family's typeface (cache a, background scope b),
 * a loads a font, f makes the default typeface of a request, and e.r is the platform loader
 * (an F_2) for the other families.
 */
public class p_2 {
    public final Loader a;
    public final Adapter d;
    public final Platform e;
    public final kotlin.jvm.functions.Function1<Object, Object> f;

    public p_2(Loader loader, Adapter adapter, Platform platform, kotlin.jvm.functions.Function1<Object, Object> createDefaultTypeface) {
        this.a = loader;
        this.d = adapter;
        this.e = platform;
        this.f = createDefaultTypeface;
    }

    /** Loads one font's typeface (null or a throw when it cannot). */
    public interface Loader {
        Object e(G_2 font);
    }

    /** The font-list side: the cache of loaded fonts (a) and the scope of background loads (b). */
    public static final class Adapter {
        public final Cache a;
        public final cc.C_2 b;

        public Adapter(Cache cache, cc.C_2 scope) {
            this.a = cache;
            this.b = scope;
        }
    }

    /** The platform side: r is its loader (an F_2). */
    public static final class Platform {
        public final Object r;

        public Platform(F_2 loader) {
            this.r = loader;
        }
    }

    /**
     * The typefaces of fonts already loaded, under the lock t: r_2 the recent ones, s those kept
     * for good.
     */
    public static final class Cache {
        public final Object t = new S2.h_2();
        public final Object r_2 = new D0.b_2();
        public final Object s = new D0.c_2();

        public void put(G_2 font, Object typeface) {
            synchronized (t) {
                ((D0.b_2) r_2).b(new j(font), new i_2(typeface));
            }
        }
    }
}
