/*
 * Keeps a bean's values in a map keyed by field name. get and set take RecordBeanField objects,
 * and store and restore turn the map into a HashMap of stored forms and back.
 */
package com.calnobex.commons.data;

import com.calnobex.commons.data.field.RecordBeanField;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A record whose values are kept by field
 */
public class RecordBean extends Record {
    private final Map<String, Object> values;

    public RecordBean(Record parent) {
        values = new HashMap<>();
    }

    public RecordBean(Database database, long id, int size) {
        values = new HashMap<>(size);
    }

    /**
     * Returns the field's value, or its default when none is set
     */
    public <V> V get(RecordBeanField<?, V> field) {
        Object value = values.get(field.getName());
        // A missing key gives the field's default, so an unset Partner status reads NEW. A present
        // value is cast to the field's value class, which throws ClassCastException if the stored
        // type differs.
        return value == null ? field.getDefaultValue() : field.getValueClass().cast(value);
    }

    /**
     * Sets the field's value; null removes it
     *
     * @return true when the value changed
     */
    public <V> boolean set(RecordBeanField<?, V> field, V value) {
        // Null removes the key instead of storing null, so the map never holds null values and get
        // falls back to the default.
        Object old = value == null ? values.remove(field.getName()) : values.put(field.getName(), value);
        // Setting the same value again returns false, and so does clearing a key that was already
        // absent, since both sides are null.
        return !Objects.equals(old, value);
    }

    @Override
    Serializable store() {
        HashMap<String, Serializable> stored = new HashMap<>();
        // Nested records are replaced by their own stored forms, so the whole tree is saved in one
        // Serializable map.
        values.forEach((name, value) -> stored.put(name, storedForm(value)));
        return stored;
    }

    @Override
    void restore(Database database, long id, Object stored) throws IOException {
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) stored).entrySet()) {
            String name = (String) entry.getKey();
            // The value class comes from the field registered for this runtime class under the
            // stored name.
            Class<?> valueClass = RecordBeanField.find(getClass(), name).getValueClass();
            // Record values are rebuilt through their loading constructors, and plain values are
            // kept as stored. Nested records receive the parent's id.
            values.put(name, database.rebuild(valueClass, id, entry.getValue()));
        }
    }
}
