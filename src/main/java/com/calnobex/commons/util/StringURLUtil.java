package com.calnobex.commons.util;

public final class StringURLUtil {

    private StringURLUtil() {
    }

    /**
     * Drops a leading {@code scheme://} and a trailing slash
     */
    public static String removeProtocolAndSlash(String url) {
        String result = url.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://", "");
        return result.endsWith("/") ? result.substring(0, result.length() - 1) : result;
    }

    /**
     * Drops a leading {@code www.}
     */
    public static String removeWWW(String domain) {
        return domain.startsWith("www.") ? domain.substring(4) : domain;
    }
}
