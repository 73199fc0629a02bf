package com.calnobex.commons.data;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The record store, kept in one file: each saved record with the records nested in it, by id
 */
public class Database {
    private final File file;
    private final HashMap<Long, Serializable> records;

    /**
     * Opens the store; an absent file is an empty store
     */
    public Database(File file) throws IOException {
        this.file = file;
        this.records = file.exists() ? read(file) : new HashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static HashMap<Long, Serializable> read(File file) throws IOException {
        try (ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            return (HashMap<Long, Serializable>) in.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

    /**
     * Stores the record under the id and writes the file
     */
    public void save(long id, Record record) throws IOException {
        records.put(id, record.store());
        try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            out.writeObject(records);
        }
    }

    /**
     * Rebuilds the record stored under the id
     *
     * @return null if no record was saved under the id
     */
    public <T extends Record> T load(Class<T> type, long id) throws IOException {
        Serializable stored = records.get(id);
        return stored == null ? null : type.cast(rebuild(type, id, stored));
    }

    /**
     * Rebuilds a stored value of the given class: a record through its loading constructor,
     * with its values put in and {@link Record#recordLoaded()} called; any other value as it is
     */
    Object rebuild(Class<?> type, long id, Object stored) throws IOException {
        if (!Record.class.isAssignableFrom(type)) {
            return stored;
        }
        int size = stored instanceof Map ? ((Map<?, ?>) stored).size() : ((List<?>) stored).size();
        Record record;
        try {
            record = (Record) type.getConstructor(Database.class, long.class, int.class).newInstance(this, id, size);
        } catch (ReflectiveOperationException e) {
            throw new IOException("Cannot rebuild " + type.getName(), e);
        }
        record.restore(this, id, stored);
        record.recordLoaded();
        return record;
    }
}
