package com.calnobex.linkexchange.data.prospecting;

import com.calnobex.commons.application.modules.io.data.fields.InetAddressValueField;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.DateValueField;
import com.calnobex.commons.data.field.IntegerValueField;
import com.calnobex.commons.data.field.LongValueField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.io.utils.ip.data.IP;
import com.calnobex.commons.util.Interval;

import java.io.IOException;
import java.util.Date;

import org.jetbrains.annotations.Nullable;

public class FeedFilterBean extends RecordBean {

	private static ModifiableField<FeedFilterBean, TagsFeedFilterBean> tagsFilter;
	private static IntegerValueField<FeedFilterBean> domainAgeMin;
	private static IntegerValueField<FeedFilterBean> domainAgeMax;
	private static InetAddressValueField<FeedFilterBean> domainIp;
	private static DateValueField<FeedFilterBean> entranceDateFrom;
	private static DateValueField<FeedFilterBean> entranceDateTo;
	private static LongValueField<FeedFilterBean> organicTrafficMin;
	private static LongValueField<FeedFilterBean> organicTrafficMax;
	private static IntegerValueField<FeedFilterBean> domainInLinkRankMin;
	private static IntegerValueField<FeedFilterBean> domainInLinkRankMax;
	private static IntegerValueField<FeedFilterBean> inLinkRankMin;
	private static IntegerValueField<FeedFilterBean> inLinkRankMax;
	private static IntegerValueField<FeedFilterBean> alexaRankMin;
	private static IntegerValueField<FeedFilterBean> alexaRankMax;
	private static IntegerValueField<FeedFilterBean> pageAuthorityMin;
	private static IntegerValueField<FeedFilterBean> pageAuthorityMax;
	private static IntegerValueField<FeedFilterBean> domainAuthorityMin;
	private static IntegerValueField<FeedFilterBean> domainAuthorityMax;
	private static IntegerValueField<FeedFilterBean> yandexSqiMin;
	private static IntegerValueField<FeedFilterBean> yandexSqiMax;
	private static LongValueField<FeedFilterBean> indexingInGoogleMin;
	private static LongValueField<FeedFilterBean> indexingInGoogleMax;
	private static LongValueField<FeedFilterBean> indexingInBingMin;
	private static LongValueField<FeedFilterBean> indexingInBingMax;
	private static LongValueField<FeedFilterBean> indexingInYahooMin;
	private static LongValueField<FeedFilterBean> indexingInYahooMax;
	private static LongValueField<FeedFilterBean> indexingInYandexMin;
	private static LongValueField<FeedFilterBean> indexingInYandexMax;
	private static LongValueField<FeedFilterBean> facebookPopularityMin;
	private static LongValueField<FeedFilterBean> facebookPopularityMax;
	private static IntegerValueField<FeedFilterBean> pinterestPopularityMin;
	private static IntegerValueField<FeedFilterBean> pinterestPopularityMax;
	private static BooleanValueField<FeedFilterBean> toxicKeywordFilter;

	
	public FeedFilterBean(Database database, long id, int size)
	{
		super(database, id, size);
	}

    public FeedFilterBean(Record record)
    {
        super(record);
        set(tagsFilter, new TagsFeedFilterBean(this));
    }

    @Override
    public void recordLoaded() throws IOException {
        super.recordLoaded();
        if (get(tagsFilter) == null) {
            set(tagsFilter, new TagsFeedFilterBean(this));
        }
    }

    public void setDomainAgeFilter(@Nullable Interval<Integer> domainAge) {
        setIntegerRange(domainAge, domainAgeMin, domainAgeMax);
    }

    @Nullable
    public Interval<Integer> getDomainAgeFilter() {
        return getIntegerRange(domainAgeMin, domainAgeMax);
    }

    public void setDomainIpFilter(@Nullable IP domainIpFilter) {
        set(domainIp, domainIpFilter);
    }

    @Nullable
    public IP getDomainIpFilter() {
        return get(domainIp);
    }

    public void setEntranceDateFilter(@Nullable Interval<Date> entranceDate) {
        if (entranceDate == null) {
            set(entranceDateFrom, null);
            set(entranceDateTo, null);
        } else {
            Date from = entranceDate.from();
            Date to = entranceDate.to();
            assert from != null && to != null;
            set(entranceDateFrom, from);
            set(entranceDateTo, to);
        }
    }

    @Nullable
    public Interval<Date> getEntranceDateFilter() {
        Date entranceDateMin = get(entranceDateFrom);
        Date entranceDateMax = get(entranceDateTo);
        if (entranceDateMin != null && entranceDateMax != null) {
            return Interval.create(entranceDateMin, entranceDateMax);
        }
        return null;
    }

    public void setOrganicTrafficFilter(@Nullable Interval<Long> organicTraffic) {
        setLongRange(organicTraffic, organicTrafficMin, organicTrafficMax);
    }

    @Nullable
    public Interval<Long> getOrganicTrafficFilter() {
        return getLongRange(organicTrafficMin, organicTrafficMax);
    }

    public void setDomainInLinkRankFilter(@Nullable Interval<Integer> domainInLinkRank) {
        setIntegerRange(domainInLinkRank, domainInLinkRankMin, domainInLinkRankMax);
    }

    @Nullable
    public Interval<Integer> getDomainInLinkRankFilter() {
        return getIntegerRange(domainInLinkRankMin, domainInLinkRankMax);
    }

    public void setInLinkRankFilter(@Nullable Interval<Integer> inLinkRank) {
        setIntegerRange(inLinkRank, inLinkRankMin, inLinkRankMax);
    }

    @Nullable
    public Interval<Integer> getInLinkRankFilter() {
        return getIntegerRange(inLinkRankMin, inLinkRankMax);
    }

    public void setAlexaRankFilter(@Nullable Interval<Integer> alexaRank) {
        setIntegerRange(alexaRank, alexaRankMin, alexaRankMax);
    }

    @Nullable
    public Interval<Integer> getAlexaRankFilter() {
        return getIntegerRange(alexaRankMin, alexaRankMax);
    }

    public void setPageAuthorityFilter(@Nullable Interval<Integer> pageAuthority) {
        setIntegerRange(pageAuthority, pageAuthorityMin, pageAuthorityMax);
    }

    @Nullable
    public Interval<Integer> getPageAuthorityFilter() {
        return getIntegerRange(pageAuthorityMin, pageAuthorityMax);
    }

    public void setDomainAuthorityFilter(@Nullable Interval<Integer> domainAuthority) {
        setIntegerRange(domainAuthority, domainAuthorityMin, domainAuthorityMax);
    }

    @Nullable
    public Interval<Integer> getDomainAuthorityFilter() {
        return getIntegerRange(domainAuthorityMin, domainAuthorityMax);
    }

    public void setYandexSqiFilter(@Nullable Interval<Integer> yandexSqi) {
        setIntegerRange(yandexSqi, yandexSqiMin, yandexSqiMax);
    }

    @Nullable
    public Interval<Integer> getYandexSqiFilter() {
        return getIntegerRange(yandexSqiMin, yandexSqiMax);
    }

    public void setIndexingInGoogleFilter(@Nullable Interval<Long> indexingInGoogle) {
        setLongRange(indexingInGoogle, indexingInGoogleMin, indexingInGoogleMax);
    }

    @Nullable
    public Interval<Long> getIndexingInGoogleFilter() {
        return getLongRange(indexingInGoogleMin, indexingInGoogleMax);
    }

    public void setIndexingInBingFilter(@Nullable Interval<Long> indexingInBing) {
        setLongRange(indexingInBing, indexingInBingMin, indexingInBingMax);
    }

    @Nullable
    public Interval<Long> getIndexingInBingFilter() {
        return getLongRange(indexingInBingMin, indexingInBingMax);
    }

    public void setIndexingInYahooFilter(@Nullable Interval<Long> indexingInYahoo) {
        setLongRange(indexingInYahoo, indexingInYahooMin, indexingInYahooMax);
    }

    @Nullable
    public Interval<Long> getIndexingInYahooFilter() {
        return getLongRange(indexingInYahooMin, indexingInYahooMax);
    }

    public void setIndexingInYandexFilter(@Nullable Interval<Long> indexingInYandex) {
        setLongRange(indexingInYandex, indexingInYandexMin, indexingInYandexMax);
    }

    @Nullable
    public Interval<Long> getIndexingInYandexFilter() {
        return getLongRange(indexingInYandexMin, indexingInYandexMax);
    }

    public void setFacebookPopularityFilter(@Nullable Interval<Long> facebookPopularity) {
        setLongRange(facebookPopularity, facebookPopularityMin, facebookPopularityMax);
    }

    @Nullable
    public Interval<Long> getFacebookPopularityFilter() {
        return getLongRange(facebookPopularityMin, facebookPopularityMax);
    }

    public void setPinterestPopularityFilter(@Nullable Interval<Integer> pinterestPopularity) {
        setIntegerRange(pinterestPopularity, pinterestPopularityMin, pinterestPopularityMax);
    }

    @Nullable
    public Interval<Integer> getPinterestPopularityFilter() {
        return getIntegerRange(pinterestPopularityMin, pinterestPopularityMax);
    }

    public boolean isUseToxicKeywordFilter() {
        return get(toxicKeywordFilter);
    }

    public void setToxicKeywordFilter(boolean useToxicKeywordFilter) {
        set(toxicKeywordFilter, useToxicKeywordFilter);
    }


    private void setIntegerRange(@Nullable Interval<Integer> range, IntegerValueField<FeedFilterBean> rangeMin, IntegerValueField<FeedFilterBean> rangeMax) {
        if (range == null) {
            set(rangeMin, -1);
            set(rangeMax, -1);
        } else {
            Integer min = range.from();
            Integer max = range.to();
            assert min != null && max != null;
            set(rangeMin, min);
            set(rangeMax, max);
        }
    }

    @Nullable
    private Interval<Integer> getIntegerRange(IntegerValueField<FeedFilterBean> rangeMin, IntegerValueField<FeedFilterBean> rangeMax) {
        Integer min = get(rangeMin);
        Integer max = get(rangeMax);
        boolean fillRange = min != null
                && max != null
                && min >= 0
                && max >= 0;
        return fillRange ? Interval.create(min, max) : null;
    }

    private void setLongRange(@Nullable Interval<Long> range, LongValueField<FeedFilterBean> rangeMin, LongValueField<FeedFilterBean> rangeMax) {
        if (range == null) {
            set(rangeMin, -1L);
            set(rangeMax, -1L);
        } else {
            Long min = range.from();
            Long max = range.to();
            assert min != null && max != null;
            set(rangeMin, min);
            set(rangeMax, max);
        }
    }

    @Nullable
    private Interval<Long> getLongRange(LongValueField<FeedFilterBean> rangeMin, LongValueField<FeedFilterBean> rangeMax) {
        Long min = get(rangeMin);
        Long max = get(rangeMax);
        boolean fillRange = min != null
                && max != null
                && min >= 0L
                && max >= 0L;
        return fillRange ? Interval.create(min, max) : null;
    }

    public TagsFeedFilterBean getTagsFilter() {
        return get(FeedFilterBean.tagsFilter);
    }

    public void setTagsFilter(TagsFeedFilterBean tagsFilter) {
        set(FeedFilterBean.tagsFilter, tagsFilter);
    }

    static {
        tagsFilter = new ModifiableField<FeedFilterBean, TagsFeedFilterBean>("}f\u0003L^xw\u001fSlvy\bSR", FeedFilterBean.class, TagsFeedFilterBean.class);
        domainAgeMin = new IntegerValueField<FeedFilterBean>("h6dIz`xfURO}ms_", FeedFilterBean.class, -1);
        domainAgeMax = new IntegerValueField<FeedFilterBean>("h6dIz`xfU@YJpk", FeedFilterBean.class, -1);
        domainIp = new InetAddressValueField<FeedFilterBean>("h6dIzi~iVPJ\u0004z~tg", FeedFilterBean.class);
        entranceDateFrom = new DateValueField<FeedFilterBean>("h:hX@g|g_@Yyk", FeedFilterBean.class);
        entranceDateTo = new DateValueField<FeedFilterBean>("o;iMAs@gVIS", FeedFilterBean.class);
        organicTrafficMin = new LongValueField<FeedFilterBean>("h=f^^M\u001aaKIMR", FeedFilterBean.class, -1L);
        organicTrafficMax = new LongValueField<FeedFilterBean>("h=f^^M\u001avw~", FeedFilterBean.class, -1L);
        domainInLinkRankMin = new IntegerValueField<FeedFilterBean>("h8pZVF\u0005HTXgtkO_|FUBY}<!WQ", FeedFilterBean.class, -1);
        domainInLinkRankMax = new IntegerValueField<FeedFilterBean>("h8pZVF\u0005HTXgtkO_|FUBY}<'Zs", FeedFilterBean.class, -1);
        inLinkRankMin = new IntegerValueField<FeedFilterBean>("h8pZVF{g_[!WQ", FeedFilterBean.class, -1);
        inLinkRankMax = new IntegerValueField<FeedFilterBean>("h8pZVF/b\u007fO'Zs", FeedFilterBean.class, -1);
        alexaRankMin = new IntegerValueField<FeedFilterBean>("}e\u0003Js{s/vMH\u0001\\<!WQ", FeedFilterBean.class, -1);
        alexaRankMax = new IntegerValueField<FeedFilterBean>("}e\u0003Js{s/\u007fEI\u00016~", FeedFilterBean.class, -1);
        pageAuthorityMin = new IntegerValueField<FeedFilterBean>("}y@IMz\\U;f`T6Qwtw", FeedFilterBean.class, -1);
        pageAuthorityMax = new IntegerValueField<FeedFilterBean>("}y@IMz\\U/k]w}", FeedFilterBean.class, -1);
        domainAuthorityMin = new IntegerValueField<FeedFilterBean>("h;fZ@zRtd8}QyqjqW", FeedFilterBean.class, -1);
        domainAuthorityMax = new IntegerValueField<FeedFilterBean>("h;fZ@zRtd.bYyLq", FeedFilterBean.class, -1);
        yandexSqiMin = new IntegerValueField<FeedFilterBean>("o=hZOe|U;f`T6Qwtw", FeedFilterBean.class, -1);
        yandexSqiMax = new IntegerValueField<FeedFilterBean>("o=hZOe|U/k]w}", FeedFilterBean.class, -1);
        indexingInGoogleMin = new LongValueField<FeedFilterBean>("m5`NV@o`vfr@pzxj\u0013Y", FeedFilterBean.class, -1L);
        indexingInGoogleMax = new LongValueField<FeedFilterBean>("m5`NV@o`vfr@|a}Jc~", FeedFilterBean.class, -1L);
        indexingInBingMin = new LongValueField<FeedFilterBean>("k5rYMo}gm/s[", FeedFilterBean.class, -1L);
        indexingInBingMax = new LongValueField<FeedFilterBean>("k5rYMo}gm&}P~", FeedFilterBean.class, -1L);
        indexingInYahooMin = new LongValueField<FeedFilterBean>("`5odTjbvg8nF/s[", FeedFilterBean.class, -1L);
        indexingInYahooMax = new LongValueField<FeedFilterBean>("`5odTjbvg8nF&}P~", FeedFilterBean.class, -1L);
        indexingInYandexMin = new LongValueField<FeedFilterBean>("n5gZSabxqK=vF/s[", FeedFilterBean.class, -1L);
        indexingInYandexMax = new LongValueField<FeedFilterBean>("n5gZSabxqK=vF&}P~", FeedFilterBean.class, -1L);
        facebookPopularityMin = new LongValueField<FeedFilterBean>("`5tHTzmxrrr@pzxj\u0013Y", FeedFilterBean.class, -1L);
        facebookPopularityMax = new LongValueField<FeedFilterBean>("`5tHTzmxrrr@|a}Jc~", FeedFilterBean.class, -1L);
        pinterestPopularityMin = new IntegerValueField<FeedFilterBean>("b9gYFbw\ndYRu@_Xsq~", FeedFilterBean.class, -1);
        pinterestPopularityMax = new IntegerValueField<FeedFilterBean>("b9gYFbw\ndYRu@|a}Jc~", FeedFilterBean.class, -1);
        toxicKeywordFilter = new BooleanValueField<FeedFilterBean>("p;aYJ|]\nj]Mvmy", FeedFilterBean.class);
    }
}
