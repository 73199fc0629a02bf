/*
 * A list record of strings whose elements are stored and restored unchanged, because the element
 * class is Object.
 */
package com.calnobex.linkexchange.data.prospecting;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

public class TagList extends RecordList<String> {

    public TagList(Database database, long id, int size) {
        super(database, id, size);
    }

    public TagList(Record parent) {
        super(parent);
    }
}
