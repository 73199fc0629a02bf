package com.calnobex.linkexchange.data;

import com.calnobex.commons.application.data.TagsAware;
import com.calnobex.commons.application.data.fields.AlexaPopularityResultValueField;
import com.calnobex.commons.application.data.fields.MozAuthorityResultValueField;
import com.calnobex.commons.application.modules.io.data.fields.InetAddressValueField;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.DateValueField;
import com.calnobex.commons.data.field.IntegerValueField;
import com.calnobex.commons.data.field.LongValueField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.io.utils.ip.data.IP;
import com.calnobex.commons.storage.bean.commons.field.URLValueField;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.factors.data.AlexaPopularityResult;
import com.calnobex.factors.data.IMozAuthorityResult;
import com.calnobex.linkexchange.data.prospecting.NotesList;
import com.calnobex.linkexchange.data.prospecting.TagList;
import com.calnobex.linkexchange.data.prospecting.ToxicAnchorList;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/*
 * Class contains all informations about prospect domain
 */
public class Prospect extends RecordBean implements TagsAware {

    private static final URLValueField<Prospect> prospectUrl;
    private static final DateValueField<Prospect> entranceDate;
    private static final LongValueField<Prospect> traffic;
    private static final StringValueField<Prospect> tittle;
    private static final StringValueField<Prospect> metaDescription;
    private static final StringValueField<Prospect> contactName;
    private static final ModifiableField<Prospect, TagList> tags;
    private static final BooleanValueField<Prospect> viewed;
    private static final StringValueField<Prospect> notes;
    private static final ModifiableField<Prospect, ToxicAnchorList> toxicAnchors;
    private static final IntegerValueField<Prospect> inLinkRank;
    private static final IntegerValueField<Prospect> domainInLinkRank;
    private static final DateValueField<Prospect> domainAgeFactor;
    private static final InetAddressValueField<Prospect> domainIpFactor;
    private static final AlexaPopularityResultValueField<Prospect> alexaRankFactor;
    private static final MozAuthorityResultValueField<Prospect> mozAuthorityFactor;
    private static final IntegerValueField<Prospect> yandexSqiFactor;
    private static final LongValueField<Prospect> facebookFactor;
    private static final IntegerValueField<Prospect> pinterestFactor;
    private static final LongValueField<Prospect> googleIndexedFactor;
    private static final LongValueField<Prospect> bingIndexedFactor;
    private static final LongValueField<Prospect> yahooIndexedFactor;
    private static final LongValueField<Prospect> yandexIndexedFactor;

    /**
     * @deprecated replaced by {@link #notes}. Now we use it only
     * for importing notesList value and append value in {@link #recordLoaded()}
     */
    @Deprecated
    private static final ModifiableField<Prospect, NotesList> notesList;

    /**
     * @deprecated no longer used; it is only cleared in {@link #recordLoaded()}
     */
    @Deprecated
    private static final BooleanValueField<Prospect> legacyFlag;

    static {
        String[] strings = new String[25];
        int count = unpack(strings, 0, "\u006b\u0056\u0042\u007c\u002a\u002c\u005b\u007b\u005e\u005f\u0009\u005a\u0035\u0024\u0042\u0036\u0048\u003a\u0077\u004f\u000e\u004a\u0073\u0063\u0053\u0025\u0060\u0070\u0044\u0074\u0050\u004d\u0040\u0071\u003a\u000b\u0040\u004c\u004f\u002a\u0063\u0032\u0044\u006e\u0050\u006b\u006e\u0014\u0046\u0063\u0034\u007e\u006e\u0033\u0077\u0032\u004d\u0076\u002c\u0056\u0075\u0047\u0070\u0067\u004d\u0065\u0040\u005d\u0010\u0038\u0026\u0072\u002a\u0061\u0072\u0025\u003a\u0033\u0061\u0035\u0079\u005e\u0024\u0049\u004b\u000f\u0043\u0021\u002f\u002a\u0062\u0056\u006b\u0065\u0045\u007d\u002a\u0044\u005f\u0057\u002f\u0014\u003e\u0057\u005e\u0076\u0064\u0073\u0072\u0027\u0071\u003e\u003f\u0062\u0039\u0026\u0073\u0052\u0076\u0023\u003c\u0038\u0011\u0047\u0039\u006c\u002d\u005a\u0063\u0043\u0032\u0034\u0044\u003c\u005a\u0071\u0040\u007e\u0036\u0027\u0012\u0041\u0051\u007a\u0039\u0071\u0024\u005e\u005a\u006f\u006a\u003c\u004c\u0032\u002d\u006c\u0024\u0034\u0031\u0010\u0079\u005f\u0068\u0060\u0050\u0043\u0030\u0044\u0064\u0037\u0043\u0058\u0077\u0070\u005b\u0038\u0008\u0032\u0075\u0078\u003c\u005f\u0076\u0073\u0027", 10);
        unpack(strings, count, "\u0044\u0025\u0071\u003d\u007c\u005e\u0071\u0076\u0021\u0055\u004b\u003a\u0034\u0009\u007c\u007b\u0075\u0058\u007d\u0033\u006e\u0027\u0061\u0011\u0056\u003d\u005b\u0056\u0052\u0065\u0066\u0078\u006b\u006e\u0059\u0037\u0034\u006d\u004c\u0031\u0041\u0007\u0072\u0036\u0054\u0072\u0023\u0044\u0046\u0009\u0039\u0074\u0071\u007e\u0049\u007b\u0042\u003f\u0070\u0010\u003e\u002e\u0048\u005b\u0046\u0048\u0038\u0058\u003e\u0076\u003e\u0033\u006d\u0075\u0078\u0064\u0013\u003b\u0035\u0035\u006a\u0031\u005d\u006f\u005b\u006e\u0067\u007a\u004e\u004a\u0027\u0070\u0046\u003f\u007e\u002d\u0013\u0045\u006d\u003c\u0078\u004c\u0041\u0054\u0061\u0037\u005e\u0078\u0043\u0067\u0069\u002c\u0052\u006b\u0046\u0049\u0012\u002a\u0023\u0028\u0051\u0025\u004a\u0073\u0078\u005b\u006f\u0058\u004b\u0042\u004e\u005b\u0026\u0031\u0067\u0006\u0047\u0066\u002a\u003e\u0050\u002d\u0014\u007e\u003f\u0055\u0038\u002e\u005d\u004a\u0075\u005f\u0073\u006e\u0025\u0060\u0033\u0047\u007e\u0075\u0053\u006c\u006c\u0011\u0039\u0066\u0065\u006d\u003c\u0077\u0062\u0024\u0030\u002f\u004a\u0052\u0051\u003e\u003f\u002b\u0029\u0006\u006c\u0023\u0046\u0068\u007d\u0046", 13);
        prospectUrl = new URLValueField<>(strings[20], Prospect.class);
        entranceDate = new DateValueField<>(strings[3], Prospect.class);
        traffic = new LongValueField<>(strings[21], Prospect.class);
        tittle = new StringValueField<>(strings[19], Prospect.class);
        metaDescription = new StringValueField<>(strings[16], Prospect.class);
        contactName = new StringValueField<>(strings[13], Prospect.class);
        tags = new ModifiableField<>(strings[1], Prospect.class, TagList.class);
        viewed = new BooleanValueField<>(strings[12], Prospect.class);
        notes = new StringValueField<>(strings[5], Prospect.class);
        toxicAnchors = new ModifiableField<>(strings[7], Prospect.class, ToxicAnchorList.class);
        inLinkRank = new IntegerValueField<>(strings[0], Prospect.class);
        domainInLinkRank = new IntegerValueField<>(strings[17], Prospect.class);
        domainAgeFactor = new DateValueField<>(strings[22], Prospect.class);
        domainIpFactor = new InetAddressValueField<>(strings[10], Prospect.class);
        alexaRankFactor = new AlexaPopularityResultValueField<>(strings[6], Prospect.class);
        mozAuthorityFactor = new MozAuthorityResultValueField<>(strings[2], Prospect.class);
        yandexSqiFactor = new IntegerValueField<>(strings[11], Prospect.class, null);
        facebookFactor = new LongValueField<>(strings[9], Prospect.class, null);
        pinterestFactor = new IntegerValueField<>(strings[24], Prospect.class, null);
        googleIndexedFactor = new LongValueField<>(strings[23], Prospect.class, null);
        bingIndexedFactor = new LongValueField<>(strings[8], Prospect.class, null);
        yahooIndexedFactor = new LongValueField<>(strings[18], Prospect.class, null);
        yandexIndexedFactor = new LongValueField<>(strings[15], Prospect.class, null);
        notesList = new ModifiableField<>(strings[4], Prospect.class, NotesList.class);
        legacyFlag = new BooleanValueField<>(strings[14], Prospect.class, null);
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
                    key = 22;
                    break;
                case 1:
                    key = 22;
                    break;
                case 2:
                    key = 54;
                    break;
                case 3:
                    key = 117;
                    break;
                case 4:
                    key = 98;
                    break;
                case 5:
                    key = 58;
                    break;
                default:
                    key = 75;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public Prospect(Database database, long id, int size) {
        super(database, id, size);
    }

    public Prospect(Record record, UnicodeURL url, Date entranceDate) {
        super(record);
        set(Prospect.prospectUrl, url);
        set(Prospect.entranceDate, entranceDate);
        set(viewed, false);
        set(Prospect.contactName, "");
        set(tags, new TagList(this));
        set(notes, "");
    }

    @Override
    public void recordLoaded() throws IOException {
        if (get(contactName) == null) set(contactName, "");
        if (get(notesList) != null) {
            convertNotesList();
        }
        if (get(legacyFlag) != null) set(legacyFlag, null);
    }

    /**
     * Get prospect uri
     */
    public UnicodeURL getProspectUrl() {
        return get(prospectUrl);
    }

    /**
     * Get date the prospect was added
     */
    public Date getEntranceDate() {
        return get(entranceDate);
    }

    /**
     * Get InLink Rank of prospected page
     */
    public Integer getInLinkRank() {
        return get(inLinkRank);
    }

    /**
     * Get InLink Rank of prospect domain
     */
    public Integer getDomainInLinkRank() {
        return get(domainInLinkRank);
    }

    /**
     * Get prospect traffic
     */
    public Long getTraffic() {
        return get(traffic);
    }

    public boolean setTraffic(Long traffic) {
        return set(Prospect.traffic, traffic);
    }

    public boolean setInLinkRank(Integer inLinkRank) {
        return set(Prospect.inLinkRank, inLinkRank);
    }

    public boolean setDomainInLinkRank(Integer inLinkRank) {
        return set(Prospect.domainInLinkRank, inLinkRank);
    }

    /**
     * Get tittle of prospected page
     */
    public String getTittle() {
        return get(tittle);
    }

    /**
     * Get meta description of prospected page
     */
    public String getMetaDescription() {
        return get(metaDescription);
    }

    /**
     * Set tittle of prospect page
     */
    public boolean setTittle(String tittle) {
        return set(Prospect.tittle, tittle);
    }

    /**
     * Set meta description of prospect page
     */
    public boolean setMetaDescription(String metaDescription) {
        return set(Prospect.metaDescription, metaDescription);
    }

    /**
     * Get list of prospect tags
     */
    public List<String> getTags() {
        return get(tags).getList();
    }

    /**
     * Returns prospect tags sorted case-insensitively and merged into one line
     */
    public String getTagsString() {
        List<String> listCopy = get(tags).getList();
        listCopy.sort(String.CASE_INSENSITIVE_ORDER);
        return StringUtil.mergeTagsLine(listCopy);
    }

    /**
     * Set prospect tags
     */
    public void setTags(List<String> tagsList) {
        TagList tagList = get(tags);
        tagList.clear();
        tagList.addAll(tagsList);
    }

    /**
     * Get notes related to prospect
     */
    public String getNotes() {
        return get(notes);
    }

    /**
     * Set notes to prospect.
     */
    public boolean setNotes(String notes) {
        return set(Prospect.notes, notes);
    }

    /**
     * Get name of contact person
     */
    public String getContactName() {
        return get(contactName);
    }

    /**
     * Set contact name of person related to prospect domain
     */
    public boolean setContactName(String contactName) {
        return set(Prospect.contactName, contactName);
    }

    /**
     * Set true if user view contents of prospect
     */
    public boolean setViewed(boolean viewed) {
        return set(Prospect.viewed, viewed);
    }

    /**
     * Get information if user already viewed content of prospect
     */
    public boolean isViewed() {
        return get(viewed);
    }

    /**
     * Gets list of toxic anchors of prospect domain
     *
     * @return null if list wasn't checked
     */
    @Nullable
    public ToxicAnchorList getToxicAnchors() {
        return get(toxicAnchors);
    }

    /**
     * Sets list of toxic anchors of prospect domain
     *
     * @param toxicAnchors null if record wasn't checked
     */
    public void setToxicAnchors(@Nullable List<String> toxicAnchors) {
        if (toxicAnchors != null) {
            toxicAnchors.sort(String.CASE_INSENSITIVE_ORDER);
            ToxicAnchorList toxicAnchorList = get(Prospect.toxicAnchors);
            // if list was null
            if (toxicAnchorList == null) {
                set(Prospect.toxicAnchors, new ToxicAnchorList(this));
                toxicAnchorList = get(Prospect.toxicAnchors);
            }
            toxicAnchorList.clear();
            toxicAnchorList.addAll(toxicAnchors);
        } else {
            set(Prospect.toxicAnchors, null);
        }
    }

    @Nullable
    public Date getDomainAgeFactor() {
        return get(domainAgeFactor);
    }

    @Nullable
    public IP getDomainIpFactor() {
        return get(domainIpFactor);
    }

    @Nullable
    public AlexaPopularityResult getAlexaRankFactor() {
        return get(alexaRankFactor);
    }

    @Nullable
    public IMozAuthorityResult getMozAuthorityFactor() {
        return get(mozAuthorityFactor);
    }

    @Nullable
    public Integer getYandexSQIFactor() {
        return get(yandexSqiFactor);
    }

    @Nullable
    public Long getFacebookFactor() {
        return get(facebookFactor);
    }

    @Nullable
    public Integer getPinterestFactor() {
        return get(pinterestFactor);
    }

    @Nullable
    public Long getGoogleIndexedFactor() {
        return get(googleIndexedFactor);
    }

    @Nullable
    public Long getBingIndexedFactor() {
        return get(bingIndexedFactor);
    }

    @Nullable
    public Long getYahooIndexedFactor() {
        return get(yahooIndexedFactor);
    }

    @Nullable
    public Long getYandexIndexedFactor() {
        return get(yandexIndexedFactor);
    }

    public boolean setDomainAgeFactor(@Nullable Date domainAgeFactor) {
        return set(Prospect.domainAgeFactor, domainAgeFactor);
    }

    public boolean setDomainIpFactor(@Nullable IP domainIpFactor) {
        return set(Prospect.domainIpFactor, domainIpFactor);
    }

    public boolean setAlexaRankFactor(@Nullable AlexaPopularityResult alexaRankFactor) {
        return set(Prospect.alexaRankFactor, alexaRankFactor);
    }

    public boolean setMozAuthorityFactor(@Nullable IMozAuthorityResult mozAuthorityFactor) {
        return set(Prospect.mozAuthorityFactor, mozAuthorityFactor);
    }

    public boolean setYandexSQIFactor(@Nullable Integer yandexSQIFactor) {
        return set(Prospect.yandexSqiFactor, yandexSQIFactor);
    }

    public boolean setFacebookFactor(@Nullable Long facebookFactor) {
        return set(Prospect.facebookFactor, facebookFactor);
    }

    public boolean setPinterestFactor(@Nullable Integer pinterestFactor) {
        return set(Prospect.pinterestFactor, pinterestFactor);
    }

    public boolean setGoogleIndexedFactor(@Nullable Long googleIndexedFactor) {
        return set(Prospect.googleIndexedFactor, googleIndexedFactor);
    }

    public boolean setBingIndexedFactor(@Nullable Long bingIndexedFactor) {
        return set(Prospect.bingIndexedFactor, bingIndexedFactor);
    }

    public boolean setYahooIndexedFactor(@Nullable Long yahooIndexedFactor) {
        return set(Prospect.yahooIndexedFactor, yahooIndexedFactor);
    }

    public boolean setYandexIndexedFactor(@Nullable Long yandexIndexedFactor) {
        return set(Prospect.yandexIndexedFactor, yandexIndexedFactor);
    }

    /**
     * Append old notesList to new variable notes and clear the first one.
     */
    private void convertNotesList() {
        String resultNotes = String.join(" ", get(Prospect.notesList).getList());
        String oldNotes = get(notes);
        set(notes, oldNotes == null || oldNotes.isEmpty() ? resultNotes : oldNotes + " " + resultNotes);
        set(notesList, null);
    }
}
