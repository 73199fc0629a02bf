/*
 * A record list whose loaded elements are rebuilt as the value class of the field it is given.
 * Nested record elements therefore come back as records, not as their stored maps or lists.
 */
package com.calnobex.commons.data;

import com.calnobex.commons.data.field.RecordBeanField;

import java.util.function.Function;

/**
 * A list of records of its field's value class, each known by its key
 */
public class IndexRecordList<L extends IndexRecordList<L, E, K>, E extends Record, K> extends RecordList<E> {
    private final RecordBeanField<L, E> field;

    public IndexRecordList(Database db, long id, RecordBeanField<L, E> field, Function<E, K> key, int size) {
        super(db, id, size);
        this.field = field;
    }

    public IndexRecordList(Record parent, RecordBeanField<L, E> field, Function<E, K> key) {
        super(parent);
        this.field = field;
    }

    /**
     * RecordList.restore calls this for each stored element to choose its class.
     */
    @Override
    Class<?> getElementClass() {
        return field.getValueClass();
    }
}
