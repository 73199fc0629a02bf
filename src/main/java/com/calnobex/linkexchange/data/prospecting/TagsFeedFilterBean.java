/*
 * A bean that declares no fields; its two constructors let it be made under a parent or rebuilt by
 * Database.
 */
package com.calnobex.linkexchange.data.prospecting;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class TagsFeedFilterBean extends RecordBean {

    public TagsFeedFilterBean(Database database, long id, int size) {
        super(database, id, size);
    }

    public TagsFeedFilterBean(Record parent) {
        super(parent);
    }
}
