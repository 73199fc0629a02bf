package com.calnobex.commons.data.field;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A named field of bean class O with values of type V. It registers with its owner class,
 * so that a loaded bean finds the field of each stored name.
 */
public class RecordBeanField<O, V> {
    private static final Map<Class<?>, Map<String, RecordBeanField<?, ?>>> fields = new ConcurrentHashMap<>();

    private final String name;
    private final Class<V> valueClass;
    private final V defaultValue;

    public RecordBeanField(String name, Class<O> owner, Class<V> valueClass, V defaultValue) {
        this.name = name;
        this.valueClass = valueClass;
        this.defaultValue = defaultValue;
        fields.computeIfAbsent(owner, key -> new ConcurrentHashMap<>()).put(name, this);
    }

    /**
     * Returns the field of the owner class that is stored under the name
     */
    public static RecordBeanField<?, ?> find(Class<?> owner, String name) {
        return fields.get(owner).get(name);
    }

    public String getName() {
        return name;
    }

    public Class<V> getValueClass() {
        return valueClass;
    }

    public V getDefaultValue() {
        return defaultValue;
    }
}
