package com.calnobex.commons.util;

import java.io.Serializable;
import java.net.IDN;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A URL whose host may be written in Unicode
 */
public class UnicodeURL implements Serializable {
    private final URL url;

    /**
     * Throws MalformedURLException for text that java.net.URL cannot parse, such as an unknown
     * protocol.
     */
    public UnicodeURL(String url) throws MalformedURLException {
        this.url = new URL(url);
    }

    /**
     * Returns the URL with its host in Unicode
     */
    public String toUnicodeString() {
        String host = url.getHost();
        // The host is quoted so its dots match literally, and IDN.toUnicode gives the Unicode
        // spelling of an ASCII-compatible host.
        return url.toString().replaceFirst(Pattern.quote(host), Matcher.quoteReplacement(IDN.toUnicode(host)));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UnicodeURL && url.toString().equals(((UnicodeURL) o).url.toString());
    }

    @Override
    public int hashCode() {
        return url.toString().hashCode();
    }
}
