package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;

import java.io.File;
import java.io.IOException;

import org.junit.rules.TemporaryFolder;

/**
 * Saves a record to a store file and loads it back through a new Database on the same file
 */
public final class Stores {

    private Stores() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Record> T reload(TemporaryFolder folder, T record) throws IOException {
        File file = new File(folder.getRoot(), "store.db");
        new Database(file).save(1, record);
        return (T) new Database(file).load(record.getClass(), 1);
    }
}
