/*
 * Declares a String field whose unset value reads as null.
 */
package com.calnobex.commons.data.field;

public class StringValueField<O> extends RecordBeanField<O, String> {

    public StringValueField(String name, Class<O> owner) {
        super(name, owner, String.class, null);
    }
}
