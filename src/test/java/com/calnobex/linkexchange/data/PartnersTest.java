package com.calnobex.linkexchange.data;

import com.calnobex.commons.application.modules.linkinfo.data.LinkInfo;
import com.calnobex.commons.util.UnicodeURL;

import java.net.MalformedURLException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

public class PartnersTest {
    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static Partner partnerOn(Partners partners, String domain) throws MalformedURLException {
        Partner partner = partners.createAndAddPartner();
        partner.getLinkInfo().setDomain(new UnicodeURL(domain));
        return partner;
    }

    @Test
    public void projectKeepsItsPartnerList() throws Exception {
        LinkAssistantProject project = new LinkAssistantProject();
        Partners partners = project.getPartners();
        Partner first = partners.createAndAddPartner();
        Partner second = partners.createAndAddPartner();
        // This third partner is made but never added to the list, which is why the reloaded list
        // holds two partners.
        partners.createPartner();
        // Leaves only the first partner enabled, so the enabled count is 1 both before and after
        // reload.
        second.setEnabled(false);
        assertNotEquals(first.getId(), second.getId());
        assertSame(second, partners.getPartner(1));
        assertEquals(1, partners.getEnabledPartnersCount());

        // Round-trips the project through a file to check that ids, order and the enabled flag
        // survive.
        Partners loaded = Stores.reload(folder, project).getPartners();
        assertEquals(2, loaded.getList().size());
        assertEquals(second.getId(), loaded.getPartner(1).getId());
        assertEquals(1, loaded.getEnabledPartnersCount());
    }

    @Test
    public void findsPartnerByDomain() throws Exception {
        Partners partners = new LinkAssistantProject().getPartners();
        Partner partner = partnerOn(partners, "http://www.example.com/");
        partnerOn(partners, "http://xn--e1afmkfd.xn--p1ai/");
        partners.createAndAddPartner();

        // exist compares whole URLs, so the https form is not found, while isAlreadyInList drops
        // the scheme and trailing slash first.
        assertTrue(partners.exist(new UnicodeURL("http://www.example.com/")));
        assertFalse(partners.exist(new UnicodeURL("https://www.example.com/")));
        assertTrue(partners.isAlreadyInList(new UnicodeURL("https://www.example.com"), false));
        assertFalse(partners.isAlreadyInList(new UnicodeURL("https://example.com"), false));
        assertTrue(partners.isAlreadyInList(new UnicodeURL("https://example.com"), true));
        // Lookups compare the Unicode form of hosts, so a host given in Unicode is matched against
        // the Unicode form of stored hosts.
        assertTrue(partners.isDomainAlreadyInList(new UnicodeURL("https://пример.рф"), false));
        // An ftp URL still finds the partner because the scheme is dropped, but only when www is
        // ignored.
        assertSame(partner, partners.getFromListByDomain(new UnicodeURL("ftp://example.com/"), true));
        assertNull(partners.getFromListByDomain(new UnicodeURL("ftp://example.com/"), false));

        assertFalse(partners.hasDuplicateDomain(partner, true));
        Partner twin = partnerOn(partners, "https://example.com");
        assertTrue(partners.hasDuplicateDomain(twin, true));
        assertFalse(partners.hasDuplicateDomain(twin, false));
    }

    @Test
    public void countsPartnersByStatus() {
        Partners partners = new LinkAssistantProject().getPartners();
        // This partner keeps the default NEW status, so the count for NEW is 1.
        partners.createAndAddPartner();
        partners.createAndAddPartner().setStatus(Status.AGREED);
        partners.createAndAddPartner().setStatus(Status.AGREED);
        assertEquals(1, Partners.getPartnersCount(partners.getList(), Status.NEW));
        assertEquals(2, Partners.getPartnersCount(partners.getList(), Status.AGREED));
        assertEquals(0, Partners.getPartnersCount(partners.getList(), Status.REFUSED));
    }

    @Test
    public void fakePartnerIsAssignedTheMainLink() throws Exception {
        LinkAssistantProject project = new LinkAssistantProject();
        LinkInfo main = project.getMainLinkInfo();
        main.setName("Shop");
        main.setDescription("Garden tools");
        main.setDomain(new UnicodeURL("https://shop.example/"));
        main.setAnchorType("text");

        // The fake partner's assigned link is a separate record with equal values, and creating it
        // leaves the project's partner list empty.
        LinkInfo assigned = Partners.getFakePartner(project).getAssignedLinkInfo();
        assertNotSame(main, assigned);
        assertEquals("Shop", assigned.getName());
        assertEquals("Garden tools", assigned.getDescription());
        assertEquals(main.getDomain(), assigned.getDomain());
        assertEquals("text", assigned.getAnchorType());
        assertTrue(project.getPartners().getList().isEmpty());
    }
}
