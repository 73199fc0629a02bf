/*
 * Checks that a Prospect keeps its values through a save and load, using Stores.reload, which
 * writes the record under id 1 to store.db in the test's temporary folder and reads it back
 * through a second Database. The tests cover page data and ranking factors, the ordering of tags
 * and toxic anchors, notes, contact and viewed flag, and input that is refused. Each test builds
 * its prospect with newProspect, so URL and entrance date are the same everywhere.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.io.utils.ip.data.IP;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.factors.data.AlexaPopularityResult;
import com.calnobex.factors.data.IMozAuthorityResult;
import com.calnobex.linkexchange.data.prospecting.NotesList;

import java.io.File;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

public class ProspectTest {
    /**
     * The rule gives each test a fresh folder and removes it afterwards, so one test's store.db
     * never leaks into another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Record equality needs the same record class and an equal domainAuthority, so the check on
     * the Moz factor passes only if loading hands back a MozResult holding 7.
     */
    record MozResult(int domainAuthority) implements IMozAuthorityResult {
    }

    /**
     * Entrance date is 1000 ms after the epoch, and the first constructor argument is null in
     * every test.
     */
    private static Prospect newProspect() throws MalformedURLException {
        return new Prospect(null, new UnicodeURL("http://example.com/page"), new Date(1000));
    }

    @Test
    public void pageDataAndFactorsComeBackAfterLoad() throws Exception {
        Prospect prospect = newProspect();
        prospect.setTittle("Title");
        prospect.setMetaDescription("Description");
        // The values 1 to 14 are all different, so two fields swapped on save or load would fail
        // an assertion instead of passing unnoticed.
        prospect.setTraffic(1L);
        prospect.setInLinkRank(2);
        prospect.setDomainInLinkRank(3);
        prospect.setDomainAgeFactor(new Date(4));
        prospect.setDomainIpFactor(new IP("127.0.0.5"));
        prospect.setAlexaRankFactor(new AlexaPopularityResult(6));
        prospect.setMozAuthorityFactor(new MozResult(7));
        prospect.setYandexSQIFactor(8);
        prospect.setFacebookFactor(9L);
        prospect.setPinterestFactor(10);
        prospect.setGoogleIndexedFactor(11L);
        prospect.setBingIndexedFactor(12L);
        prospect.setYahooIndexedFactor(13L);
        prospect.setYandexIndexedFactor(14L);

        Prospect loaded = Stores.reload(folder, prospect);
        assertEquals(new UnicodeURL("http://example.com/page"), loaded.getProspectUrl());
        assertEquals(new Date(1000), loaded.getEntranceDate());
        assertEquals("Title", loaded.getTittle());
        assertEquals("Description", loaded.getMetaDescription());
        assertEquals(Long.valueOf(1), loaded.getTraffic());
        assertEquals(Integer.valueOf(2), loaded.getInLinkRank());
        assertEquals(Integer.valueOf(3), loaded.getDomainInLinkRank());
        assertEquals(new Date(4), loaded.getDomainAgeFactor());
        assertEquals(new IP("127.0.0.5"), loaded.getDomainIpFactor());
        // The Alexa factor is checked through its rank alone, not through equals on the result
        // object.
        assertEquals(6, loaded.getAlexaRankFactor().getRank());
        assertEquals(new MozResult(7), loaded.getMozAuthorityFactor());
        assertEquals(Integer.valueOf(8), loaded.getYandexSQIFactor());
        assertEquals(Long.valueOf(9), loaded.getFacebookFactor());
        assertEquals(Integer.valueOf(10), loaded.getPinterestFactor());
        assertEquals(Long.valueOf(11), loaded.getGoogleIndexedFactor());
        assertEquals(Long.valueOf(12), loaded.getBingIndexedFactor());
        assertEquals(Long.valueOf(13), loaded.getYahooIndexedFactor());
        assertEquals(Long.valueOf(14), loaded.getYandexIndexedFactor());
    }

    @Test
    public void tagsAndToxicAnchorsAreSorted() throws Exception {
        Prospect prospect = newProspect();
        prospect.setTags(Arrays.asList("beta", "Alpha", "gamma"));
        // The joined string comes out sorted and comma-separated, while getTags still returns the
        // list in the order it was set.
        assertEquals("Alpha, beta, gamma", prospect.getTagsString());
        assertEquals(Arrays.asList("beta", "Alpha", "gamma"), prospect.getTags());

        // A new prospect has no toxic anchors list at all, null rather than empty.
        assertNull(prospect.getToxicAnchors());
        prospect.setToxicAnchors(new ArrayList<>(Arrays.asList("spam", "Casino")));
        Prospect loaded = Stores.reload(folder, prospect);
        assertEquals(Arrays.asList("beta", "Alpha", "gamma"), loaded.getTags());
        // Unlike tags, toxic anchors come back sorted: "spam", "Casino" reloads as "Casino",
        // "spam".
        assertEquals(Arrays.asList("Casino", "spam"), loaded.getToxicAnchors().getList());

        // Setting null clears the list back to the null state of a new prospect.
        loaded.setToxicAnchors(null);
        assertNull(loaded.getToxicAnchors());
    }

    @Test
    public void loadKeepsNotesContactAndViewedFlag() throws Exception {
        Prospect prospect = newProspect();
        prospect.setNotes("call back");
        prospect.setContactName("Ann");
        prospect.setViewed(true);
        Prospect loaded = Stores.reload(folder, prospect);
        assertEquals("call back", loaded.getNotes());
        assertEquals("Ann", loaded.getContactName());
        assertTrue(loaded.isViewed());

        prospect.setContactName(null);
        // A null contact name reloads as the empty string, not null.
        assertEquals("", Stores.reload(folder, prospect).getContactName());

        // field.get(null) works because notesList is static; it is the field handle passed to set
        // below.
        Field field = Prospect.class.getDeclaredField("notesList");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        ModifiableField<Prospect, NotesList> notesList = (ModifiableField<Prospect, NotesList>) field.get(null);
        NotesList legacyNotes = new NotesList(prospect);
        legacyNotes.addAll(Arrays.asList("old", "notes"));
        prospect.set(notesList, legacyNotes);
        // After reload the notes text and the list entries are joined with spaces: "call back" +
        // "old" + "notes" gives "call back old notes".
        assertEquals("call back old notes", Stores.reload(folder, prospect).getNotes());
    }

    @Test
    public void refusesWhatIsNoUrlIpOrSavedRecord() throws Exception {
        // No scheme, so this is not taken as a URL.
        assertThrows(MalformedURLException.class, () -> new UnicodeURL("example.com"));
        // IP refuses a host name, an octet above 255 and an IPv6 form with two "::", each with
        // UnknownHostException.
        assertThrows(UnknownHostException.class, () -> new IP("example.com"));
        assertThrows(UnknownHostException.class, () -> new IP("256.1.1.1"));
        assertThrows(UnknownHostException.class, () -> new IP("1::2::3"));
        Stores.reload(folder, newProspect());
        // Only id 1 was saved, so loading id 2 gives null rather than an exception.
        assertNull(new Database(new File(folder.getRoot(), "store.db")).load(Prospect.class, 2));
    }
}
