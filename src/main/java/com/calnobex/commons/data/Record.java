package com.calnobex.commons.data;

import java.io.IOException;
import java.io.Serializable;

/**
 * Base of everything that is stored in a {@link Database}, beans and lists. A new record is made
 * under its parent and is stored with it; a loaded one is rebuilt through its
 * {@code (Database, long id, int size)} constructor.
 */
public abstract class Record {

    /**
     * Called once a loaded record's values are in
     */
    public void recordLoaded() throws IOException {
    }

    /**
     * The record's values in the form that the database keeps, nested records included
     */
    abstract Serializable store();

    /**
     * Puts in the values that {@link #store()} gave, rebuilding the nested records
     */
    abstract void restore(Database database, long id, Object stored) throws IOException;

    static Serializable storedForm(Object value) {
        return value instanceof Record ? ((Record) value).store() : (Serializable) value;
    }
}
