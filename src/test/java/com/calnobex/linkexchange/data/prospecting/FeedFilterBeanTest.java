/*
 * Checks FeedFilterBean's range and flag filters: their empty defaults, what the setters keep or
 * drop, and which values survive a save and load through Stores.reload.
 */
package com.calnobex.linkexchange.data.prospecting;

import com.calnobex.commons.io.utils.ip.data.IP;
import com.calnobex.commons.util.Interval;
import com.calnobex.linkexchange.data.Stores;

import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

public class FeedFilterBeanTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void rangesAndFiltersAreSetReadAndKept() throws Exception {
        // A new bean has no ranges set and the toxic keyword filter off.
        FeedFilterBean filter = new FeedFilterBean(null);
        assertNull(filter.getOrganicTrafficFilter());
        assertNull(filter.getEntranceDateFilter());
        assertFalse(filter.isUseToxicKeywordFilter());

        filter.setOrganicTrafficFilter(Interval.create(10L, 500L));
        filter.setDomainAgeFilter(Interval.create(1, 5));
        // A range starting at -1 is not kept: the Alexa rank filter reads back null both here and
        // after reload.
        filter.setAlexaRankFilter(Interval.create(-1, 100));
        filter.setInLinkRankFilter(Interval.create(3, 9));
        // Passing null clears a range set just before, here and for Bing indexing below.
        filter.setInLinkRankFilter(null);
        filter.setIndexingInBingFilter(Interval.create(2L, 4L));
        filter.setIndexingInBingFilter(null);
        filter.setEntranceDateFilter(Interval.create(new Date(1), new Date(2)));
        filter.setDomainIpFilter(new IP("::1"));
        filter.setToxicKeywordFilter(true);
        // Though set to null, the tags filter is not null after reload.
        filter.setTagsFilter(null);
        assertNull(filter.getAlexaRankFilter());
        assertNull(filter.getInLinkRankFilter());
        assertNull(filter.getIndexingInBingFilter());

        FeedFilterBean loaded = Stores.reload(folder, filter);
        assertEquals(Interval.create(10L, 500L), loaded.getOrganicTrafficFilter());
        assertEquals(Interval.create(1, 5), loaded.getDomainAgeFilter());
        assertNull(loaded.getAlexaRankFilter());
        assertEquals(Interval.create(new Date(1), new Date(2)), loaded.getEntranceDateFilter());
        // An IPv6 address such as the loopback "::1" is kept as the domain IP filter.
        assertEquals(new IP("::1"), loaded.getDomainIpFilter());
        assertTrue(loaded.isUseToxicKeywordFilter());
        assertNotNull(loaded.getTagsFilter());
    }
}
