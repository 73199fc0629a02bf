/*
 * Checks that new FilterStorageSettings have a metric filter map and a top-metric setting of
 * organic traffic, enabled, with count 100.
 */
package com.calnobex.linkexchange.data.prospecting;

import com.calnobex.linkexchange.data.Stores;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

public class FilterStorageSettingsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void newSettingsHoldTheirDefaultsAlsoAfterLoad() throws Exception {
        FilterStorageSettings settings = new FilterStorageSettings(null);
        // The same checks run on the unsaved object and on its reloaded copy.
        for (FilterStorageSettings s : new FilterStorageSettings[]{settings, Stores.reload(folder, settings)}) {
            assertNotNull(s.getMetricFilterMap());
            TopMetricFilterStorageSettings top = s.getTopMetricFilterSettings();
            assertEquals(MetricFilter.ORGANIC_TRAFFIC, top.getMetric());
            assertTrue(top.isEnabled());
            assertEquals(100, top.getCount());
        }
    }
}
