package com.calnobex.linkexchange.data.prospecting;

/**
 * A metric that prospects can be filtered by
 */
public enum MetricFilter {
    ORGANIC_TRAFFIC
}
