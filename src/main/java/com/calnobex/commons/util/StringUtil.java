package com.calnobex.commons.util;

import java.util.List;

public final class StringUtil {

    private StringUtil() {
    }

    /**
     * Returns the tags on one line, separated by {@code ", "}
     */
    public static String mergeTagsLine(List<String> tags) {
        return String.join(", ", tags);
    }
}
