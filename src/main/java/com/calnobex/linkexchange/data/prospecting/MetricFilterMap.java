/*
 * A bean with no fields of its own; it has the loading and parent constructors that a nested
 * record needs.
 */
package com.calnobex.linkexchange.data.prospecting;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class MetricFilterMap extends RecordBean {

    public MetricFilterMap(Database database, long id, int size) {
        super(database, id, size);
    }

    public MetricFilterMap(Record parent) {
        super(parent);
    }
}
