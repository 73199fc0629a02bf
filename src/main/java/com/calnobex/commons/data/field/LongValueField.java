/*
 * Declares a Long field; the short constructor sets the default to 0L, so an unset value reads as
 * 0.
 */
package com.calnobex.commons.data.field;

public class LongValueField<O> extends RecordBeanField<O, Long> {

    public LongValueField(String name, Class<O> owner) {
        this(name, owner, 0L);
    }

    public LongValueField(String name, Class<O> owner, Long defaultValue) {
        super(name, owner, Long.class, defaultValue);
    }
}
