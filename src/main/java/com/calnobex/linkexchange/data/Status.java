package com.calnobex.linkexchange.data;

/**
 * The state of a link exchange with a partner
 */
public enum Status {
    NEW,
    CONTACTED,
    AGREED,
    REFUSED
}
