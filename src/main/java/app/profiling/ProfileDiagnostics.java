package app.profiling;

/**
 * Told how the install of the app's startup profile went (result codes of the profile installer).
 */
public interface ProfileDiagnostics {
    void reportResult(int result, Object data);

    void logCompressedDiagnostic();
}
