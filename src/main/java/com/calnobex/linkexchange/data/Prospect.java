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
        int count = unpack(strings, 0, "", 10);
        unpack(strings, count, "", 13);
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
        set(notesList, new NotesList(this));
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
        return (Date) get(entranceDate);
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
        TagList tagList = get(tags);
        return tagList.getList();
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
     * Convert old notesList to new variable notes and clear the first one.
     */
    private void convertNotesList() {
        String resultNotes = String.join(" ", get(Prospect.notesList).getList());
        set(notes, resultNotes);
        set(notesList, null);
    }
}
