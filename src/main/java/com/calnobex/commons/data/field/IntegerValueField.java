/*
 * Declares an Integer field; the short constructor sets the default to 0, so unboxing an unset
 * value works.
 */
package com.calnobex.commons.data.field;

public class IntegerValueField<O> extends RecordBeanField<O, Integer> {

    public IntegerValueField(String name, Class<O> owner) {
        this(name, owner, 0);
    }

    public IntegerValueField(String name, Class<O> owner, Integer defaultValue) {
        super(name, owner, Integer.class, defaultValue);
    }
}
