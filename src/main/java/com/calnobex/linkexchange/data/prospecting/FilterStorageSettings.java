package com.calnobex.linkexchange.data.prospecting;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;

public class FilterStorageSettings extends RecordBean {
    private static final ModifiableField<FilterStorageSettings, MetricFilterMap> metricFilterMap;
    private static final ModifiableField<FilterStorageSettings, TopMetricFilterStorageSettings> topMetricFilterSettings;

    static {
        metricFilterMap = new ModifiableField<FilterStorageSettings, MetricFilterMap>("]\t\r\u000ee~j\u000f\f\u0002f|\\", FilterStorageSettings.class, MetricFilterMap.class);
        topMetricFilterSettings = new ModifiableField<FilterStorageSettings, TopMetricFilterStorageSettings>("I\u0018\r\u0017\r}\to\tj=\u000fq\u000e\rh\u0001z/\u0012q\u0002\fl\u0019", FilterStorageSettings.class, TopMetricFilterStorageSettings.class);
    }

    public FilterStorageSettings(Database database, long recordId, int size) {
        super(database, recordId, size);
    }

    public FilterStorageSettings(Record record) {
        super(record);
        set(metricFilterMap, new MetricFilterMap(this));
        set(topMetricFilterSettings, new TopMetricFilterStorageSettings(this, MetricFilter.ORGANIC_TRAFFIC, true, 100));
    }

    public TopMetricFilterStorageSettings getTopMetricFilterSettings() {
        return get(FilterStorageSettings.topMetricFilterSettings);
    }

    public MetricFilterMap getMetricFilterMap() {
        return get(FilterStorageSettings.metricFilterMap);
    }
}
