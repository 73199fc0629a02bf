/*
 * A settings bean holding a metric, an on/off flag and a count. The full constructor sets all
 * three, while the loading constructor leaves them to restore.
 */
package com.calnobex.linkexchange.data.prospecting;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.IntegerValueField;
import com.calnobex.commons.data.field.RecordBeanField;

/**
 * Settings of the filter that keeps the top prospects by a metric
 */
public class TopMetricFilterStorageSettings extends RecordBean {
    /**
     * The default is null, so getMetric returns null when no metric was set.
     */
    private static final RecordBeanField<TopMetricFilterStorageSettings, MetricFilter> metric =
            new RecordBeanField<>("metric", TopMetricFilterStorageSettings.class, MetricFilter.class, null);
    /**
     * The default is false, so a loaded record without this value reads as disabled.
     */
    private static final BooleanValueField<TopMetricFilterStorageSettings> enabled =
            new BooleanValueField<>("enabled", TopMetricFilterStorageSettings.class);
    /**
     * The default is 0, so getCount never unboxes null.
     */
    private static final IntegerValueField<TopMetricFilterStorageSettings> count =
            new IntegerValueField<>("count", TopMetricFilterStorageSettings.class);

    public TopMetricFilterStorageSettings(Database database, long id, int size) {
        super(database, id, size);
    }

    /**
     * Passing a null metric leaves that field unset, and it then reads as null.
     */
    public TopMetricFilterStorageSettings(Record parent, MetricFilter metric, boolean enabled, int count) {
        super(parent);
        set(TopMetricFilterStorageSettings.metric, metric);
        set(TopMetricFilterStorageSettings.enabled, enabled);
        set(TopMetricFilterStorageSettings.count, count);
    }

    public MetricFilter getMetric() {
        return get(metric);
    }

    public boolean isEnabled() {
        return get(enabled);
    }

    /**
     * Unboxes the Integer; the default of 0 covers an unset count.
     */
    public int getCount() {
        return get(count);
    }
}
