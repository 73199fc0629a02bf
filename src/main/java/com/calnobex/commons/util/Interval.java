package com.calnobex.commons.util;

/**
 * A range from one value to another
 */
public record Interval<T>(T from, T to) {

    public static <T> Interval<T> create(T from, T to) {
        return new Interval<>(from, to);
    }
}
