package com.calnobex.linkexchange.data;

import com.calnobex.commons.application.modules.linkinfo.data.LinkInfo;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.IndexRecordList;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.util.StringURLUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.net.MalformedURLException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class Partners extends IndexRecordList<Partners, Partner, Long> {
	private static final RecordBeanField partnerField;
	private static final String[] strings;

	static {
		String[] decoded = new String[9];
		int count = unpack(decoded, 0, "\u007d\u0077\u0040\u0029\u004a\u003d\u0060\u0063\u0063\u0067\u005f\u0043\u0051\u0053\u002a\u0028\u007d\u0064\u004a\u0046\u0069\u006b\u0033\u0032\u0076\u0061\u003f\u0069\u0047\u003f\u0011\u0052\u003a\u0047\u0070\u007d\u0050\u002e\u006c\u0027\u003c\u005d\u0023\u0021\u0055\u0079\u0076\u005b\u0007\u0070\u002b\u0061\u0046\u0058\u0032\u0047\u000e\u0059\u0055\u0028\u0041\u0047\u0030\u0049\u0067\u0068\u0072\u0026\u0066\u0079\u0027\u0012\u0052\u0049\u006a\u004f\u005e\u0076\u0053\u0049\u005a\u005d\u0073\u0053\u007e\u006a\u005e\u0035\u0021\u0047", 30);
		unpack(decoded, count, "\u0025\u0039\u0027\u007c\u007c\u0053\u0027\u0056\u005b\u006d\u0025\u005a\u0024\u0059\u0027\u0077\u0060\u0062\u0030\u007d\u0044\u0014\u003e\u0040\u005e\u0069\u002d\u006c\u0043\u007b\u0070\u0075\u0059\u0030\u0025\u006f\u0059\u0047\u0028\u003c\u005d\u0074\u0011\u0035\u0074\u004b\u0028\u0033\u0053\u003f\u004d\u004f\u006b\u003a\u006d\u0057\u002d\u004e\u0075\u0059\u0011\u0050\u002f\u0055\u0044\u003e\u0076\u007e\u0057\u0041\u0052\u0030\u0061\u002f\u0029\u0032\u0072\u004c", 21);
		strings = decoded;
		partnerField = new ModifiableField(strings[4], Partners.class, Partner.class);
	}

	// Splits a packed string into length-prefixed segments and decodes each of them
	private static int unpack(String[] target, int count, String packed, int firstLength) {
		int position = -1;
		int segmentLength = firstLength;
		while (true) {
			position++;
			target[count++] = decode(packed.substring(position, position + segmentLength));
			position += segmentLength;
			if (position >= packed.length()) {
				return count;
			}
			segmentLength = packed.charAt(position);
		}
	}

	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 7) {
				case 0:
					key = 102;
					break;
				case 1:
					key = 15;
					break;
				case 2:
					key = 96;
					break;
				case 3:
					key = 89;
					break;
				case 4:
					key = 17;
					break;
				case 5:
					key = 78;
					break;
				default:
					key = 17;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	public Partners(Database db, long projectId, int size) {
		super(db, projectId, partnerField, Partner::getId, size);
	}

	public Partners(LinkAssistantProject project) {
		super(project, partnerField, Partner::getId);
	}

	public int getEnabledPartnersCount() {
		int count = 0;
		for (Partner partner : getList()) {
			if (partner.isEnabled()) {
				count++;
			}
		}
		return count;
	}

	public Partner getPartner(int i) {
		return this.get(i);
	}

	public boolean exist(final UnicodeURL domain) {
		return this.getList().stream().anyMatch(partner -> domain.equals(partner.getLinkInfo().getDomain()));
	}

	public boolean isAlreadyInList(@NotNull UnicodeURL url, boolean ignoreWww) {
		String domain = normalizeDomain(url, ignoreWww);
		return this.getList().stream().anyMatch(partner -> partner.getLinkInfo().getDomain() != null && domain.equals(normalizeDomain(partner.getLinkInfo().getDomain(), ignoreWww)));
	}

	private static String normalizeDomain(UnicodeURL url, boolean ignoreWww) {
		String domain = StringURLUtil.removeProtocolAndSlash(url.toUnicodeString());
		return ignoreWww ? StringURLUtil.removeWWW(domain) : domain;
	}

	public boolean isDomainAlreadyInList(@NotNull UnicodeURL url, boolean ignoreWww) {
		return getFromListByDomain(url, ignoreWww) != null;
	}

	public boolean hasDuplicateDomain(final Partner partner, boolean ignoreWww) {
		return this.getList()
				.stream()
				.anyMatch(p ->
						p.isPartnerDomain(partner.getLinkInfo().getDomain(), ignoreWww) && !p.equals(partner));
	}

	public Partner getFromListByDomain(@NotNull UnicodeURL domain, boolean ignoreWww) {
		return this.getList().stream().filter(p -> p.isPartnerDomain(domain, ignoreWww)).findFirst().orElse(null);
	}

	public Partner createAndAddPartner() {
		Partner partner = new Partner(this);
		add(partner);
		return partner;
	}

	public Partner createPartner() {
		return new Partner(this);
	}

	public static Partner getFakePartner(LinkAssistantProject project) {
		Partner partner = new LinkAssistantProject().getPartners().createAndAddPartner();
		partner.setContactName(strings[3]);
		partner.setEmail(strings[6]);
		LinkInfo linkInfo = partner.getLinkInfo();
		linkInfo.setName(strings[8]);
		linkInfo.setDescription(strings[2]);
		LinkInfo backlinkInfo = partner.getBacklinkInfo();
		backlinkInfo.setName(strings[5]);
		backlinkInfo.setDescription(strings[7]);
		LinkInfo mainInfo = project.getMainLinkInfo();
		LinkInfo assignedLinkInfo = new LinkInfo(partner);
		assignedLinkInfo.setAnchorType(mainInfo.getAnchorType());
		assignedLinkInfo.setDescription(mainInfo.getDescription());
		assignedLinkInfo.setDomain(mainInfo.getDomain());
		assignedLinkInfo.setName(mainInfo.getName());
		partner.setAssignedLinkInfo(assignedLinkInfo);
		try {
			backlinkInfo.setDomain(new UnicodeURL(strings[1]));
			linkInfo.setDomain(new UnicodeURL(strings[0]));
		} catch (MalformedURLException e) {
		}
		return partner;
	}

	/**
	 * Returns number of partners with specific status
	 */
	public static int getPartnersCount(List<Partner> partners, Status status) {
		int count = 0;
		for (Partner partner : partners) {
			if (partner.getStatus() == status) {
				count++;
			}
		}
		return count;
	}

}
