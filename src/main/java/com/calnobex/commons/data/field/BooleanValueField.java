/*
 * Declares a Boolean field; the two-argument constructor uses false as the default, so an unset
 * flag reads false.
 */
package com.calnobex.commons.data.field;

public class BooleanValueField<O> extends RecordBeanField<O, Boolean> {

    public BooleanValueField(String name, Class<O> owner) {
        this(name, owner, false);
    }

    public BooleanValueField(String name, Class<O> owner, Boolean defaultValue) {
        super(name, owner, Boolean.class, defaultValue);
    }
}
