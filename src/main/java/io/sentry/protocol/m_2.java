package io.sentry.protocol;

import java.util.Map;

/**
 * The HTTP request an event happened in: v its headers.
 */
public class m_2 {
    public Map<String, String> v;
}
