package app.util;

import java.util.List;

/**
 * OAuth scopes as the request sends them: space-separated, null when there are none.
 */
public final class ScopeJoiner {
    private ScopeJoiner() {
    }

    public static String joinScopes(List<?> scopes) {
        if (scopes == null || scopes.isEmpty()) {
            return null;
        }
        StringBuilder joined = new StringBuilder();
        for (Object scope : scopes) {
            if (joined.length() > 0) {
                joined.append(' ');
            }
            joined.append(scope);
        }
        return joined.toString();
    }
}
