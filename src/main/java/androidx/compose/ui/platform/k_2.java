package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Inspector information of modifiers; G gives none (inspection is off in release builds).
 */
public final class k_2 {
    public static final Function1<Object, Unit> G = info -> Unit.INSTANCE;
}
