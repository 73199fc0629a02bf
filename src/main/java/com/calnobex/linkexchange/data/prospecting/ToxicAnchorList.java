/*
 * A record holding a list of anchor strings, which come back from the store unchanged.
 */
package com.calnobex.linkexchange.data.prospecting;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

public class ToxicAnchorList extends RecordList<String> {

    /**
     * Database.rebuild calls this constructor reflectively when loading.
     */
    public ToxicAnchorList(Database database, long id, int size) {
        super(database, id, size);
    }

    public ToxicAnchorList(Record parent) {
        super(parent);
    }
}
