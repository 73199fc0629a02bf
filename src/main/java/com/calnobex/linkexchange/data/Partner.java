/*
 * A partner bean holding an id, an enabled flag, an exchange status, contact data and three nested
 * links. A new partner gets an id one above the highest in the given list, along with fresh link
 * and backlink records, while the assigned link stays null until set. isPartnerDomain compares
 * domains after putting both through the same normalization.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.application.modules.linkinfo.data.LinkInfo;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.LongValueField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.util.StringURLUtil;
import com.calnobex.commons.util.UnicodeURL;

/**
 * A site that links to the project's site in exchange for a link to it
 */
public class Partner extends RecordBean {
    /**
     * The default is 0L, so a partner loaded without an id reads 0.
     */
    private static final LongValueField<Partner> id = new LongValueField<>("id", Partner.class);
    /**
     * The default is true, so a partner counts as enabled until setEnabled(false).
     */
    private static final BooleanValueField<Partner> enabled = new BooleanValueField<>("enabled", Partner.class, true);
    /**
     * Status is not a Record, so Database.rebuild gives the stored enum back as it is.
     */
    private static final RecordBeanField<Partner, Status> status =
            new RecordBeanField<>("status", Partner.class, Status.class, Status.NEW);
    private static final StringValueField<Partner> contactName = new StringValueField<>("contactName", Partner.class);
    private static final StringValueField<Partner> email = new StringValueField<>("email", Partner.class);
    private static final ModifiableField<Partner, LinkInfo> linkInfo =
            new ModifiableField<>("linkInfo", Partner.class, LinkInfo.class);
    private static final ModifiableField<Partner, LinkInfo> backlinkInfo =
            new ModifiableField<>("backlinkInfo", Partner.class, LinkInfo.class);
    private static final ModifiableField<Partner, LinkInfo> assignedLinkInfo =
            new ModifiableField<>("assignedLinkInfo", Partner.class, LinkInfo.class);

    public Partner(Database database, long id, int size) {
        super(database, id, size);
    }

    /**
     * Makes a partner whose id follows the highest id in the list
     */
    public Partner(Partners partners) {
        // An empty list gives 0 + 1 = 1, and ids 1 and 3 give 4. This constructor does not add the
        // partner to the list.
        super(partners);
        set(id, partners.getList().stream().mapToLong(Partner::getId).max().orElse(0) + 1);
        set(linkInfo, new LinkInfo(this));
        set(backlinkInfo, new LinkInfo(this));
    }

    public Long getId() {
        return get(id);
    }

    public boolean isEnabled() {
        return get(enabled);
    }

    public boolean setEnabled(boolean enabled) {
        return set(Partner.enabled, enabled);
    }

    public Status getStatus() {
        return get(status);
    }

    public boolean setStatus(Status status) {
        return set(Partner.status, status);
    }

    public boolean setContactName(String contactName) {
        return set(Partner.contactName, contactName);
    }

    public boolean setEmail(String email) {
        return set(Partner.email, email);
    }

    /**
     * The partner's link, placed on the project's site
     */
    public LinkInfo getLinkInfo() {
        return get(linkInfo);
    }

    /**
     * The link back to the project, placed on the partner's site
     */
    public LinkInfo getBacklinkInfo() {
        return get(backlinkInfo);
    }

    public LinkInfo getAssignedLinkInfo() {
        return get(assignedLinkInfo);
    }

    public boolean setAssignedLinkInfo(LinkInfo assignedLinkInfo) {
        return set(Partner.assignedLinkInfo, assignedLinkInfo);
    }

    /**
     * Tells if the domain is the partner's link domain, protocol and trailing slash
     * (and www when asked) dropped
     */
    public boolean isPartnerDomain(UnicodeURL domain, boolean ignoreWww) {
        // A partner whose link has no domain matches no domain.
        UnicodeURL partnerDomain = getLinkInfo().getDomain();
        return partnerDomain != null && normalizeDomain(partnerDomain, ignoreWww).equals(normalizeDomain(domain, ignoreWww));
    }

    private static String normalizeDomain(UnicodeURL url, boolean ignoreWww) {
        // Uses the Unicode form of the host, then drops the scheme and one trailing slash.
        String domain = StringURLUtil.removeProtocolAndSlash(url.toUnicodeString());
        return ignoreWww ? StringURLUtil.removeWWW(domain) : domain;
    }
}
