/*
 * A list record of strings; its element class stays Object, so elements are saved and loaded as
 * plain values.
 */
package com.calnobex.linkexchange.data.prospecting;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

public class NotesList extends RecordList<String> {

    public NotesList(Database database, long id, int size) {
        super(database, id, size);
    }

    public NotesList(Record parent) {
        super(parent);
    }
}
