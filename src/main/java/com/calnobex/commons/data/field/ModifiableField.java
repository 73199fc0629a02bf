package com.calnobex.commons.data.field;

/**
 * A field whose value is a record of the value class, stored with its bean
 */
public class ModifiableField<O, V> extends RecordBeanField<O, V> {

    public ModifiableField(String name, Class<O> owner, Class<V> valueClass) {
        super(name, owner, valueClass, null);
    }
}
