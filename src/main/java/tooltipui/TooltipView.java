package tooltipui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;

/**
 * A tooltip pointing at a view, shown once: its settings (text, look, placement, the id under
 * which it is remembered as seen, the queue it belongs to), its style, and its presenter (where the
 * target stands, and the store of seen tooltips).
 */
public final class TooltipView {
    /** The view the tooltip points at. */
    public static final class LayoutTarget {
        public final View view;

        public LayoutTarget(View view) {
            this.view = view;
        }

        public int width() {
            return view.getWidth();
        }

        public int height() {
            return view.getHeight();
        }
    }

    public static final class Settings {
        public String id;
        public CharSequence text = "";
        public int textAppearance = android.R.style.TextAppearance_Small;
        /** -1 keeps the text appearance's size. */
        public int textSize = -1;
        public int textSizeUnit = android.util.TypedValue.COMPLEX_UNIT_SP;
        public int gravity = android.view.Gravity.CENTER;
        public boolean belowStatusBar;
        public boolean fitToTarget;
        public Object queueListener;
        public LayoutTarget layoutTarget;
    }

    public static final class Style {
        public Typeface typeface;
        public CharSequence spannedText;
    }

    /** The tooltips already seen, by id. */
    public static final class Store {
        public final SharedPreferences preferences;

        public Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }

    public static final class Presenter {
        public final Settings settings;
        public final Store store;
        public ArrowShape shape = ArrowShape.ROUNDED_RECTANGLE;
        public int targetCenter;
        public int targetSize;
        public int containerHeight;
        public int cornerPadding;

        public Presenter(Settings settings, Store store) {
            this.settings = settings;
            this.store = store;
        }
    }

    public final Context context;
    public final Settings settings;
    public final Style style = new Style();
    public final Presenter presenter;

    public TooltipView(Context context, Settings settings) {
        this.context = context;
        this.settings = settings;
        this.presenter = new Presenter(settings, new Store(context.getSharedPreferences("tooltips", Context.MODE_PRIVATE)));
    }

    public void setQueueListener(Object listener) {
        settings.queueListener = listener;
    }
}
