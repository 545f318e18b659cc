package androidx.compose.ui.platform;

/**
 * Opens links (UriHandler).
 */
public interface y0_2 {
    void openUri(String uri);
}
