package androidx.compose.ui.platform;

/**
 * The window a composition is shown in, as the keyboard tracking sees it.
 */
public class W_2 {
}
