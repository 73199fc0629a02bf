/*
 * A bean holding a link's name, description, domain and anchor type in four registered fields.
 * None of these fields has a default, so reading one that was never set gives null.
 */
package com.calnobex.commons.application.modules.linkinfo.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.storage.bean.commons.field.URLValueField;
import com.calnobex.commons.util.UnicodeURL;

/**
 * A link: its name, description, domain and anchor type
 */
public class LinkInfo extends RecordBean {
    /**
     * The field names are the keys in the stored map; a renamed field no longer finds values saved
     * under its old name.
     */
    private static final StringValueField<LinkInfo> name = new StringValueField<>("name", LinkInfo.class);
    private static final StringValueField<LinkInfo> description = new StringValueField<>("description", LinkInfo.class);
    private static final URLValueField<LinkInfo> domain = new URLValueField<>("domain", LinkInfo.class);
    private static final StringValueField<LinkInfo> anchorType = new StringValueField<>("anchorType", LinkInfo.class);

    /**
     * Database.rebuild finds this loading constructor by reflection; size is the stored map's size
     * and only sizes the map.
     */
    public LinkInfo(Database database, long id, int size) {
        super(database, id, size);
    }

    /**
     * Used for a link nested in another record; RecordBean does not keep the parent.
     */
    public LinkInfo(Record parent) {
        super(parent);
    }

    public String getName() {
        return get(name);
    }

    public boolean setName(String name) {
        // Returns true only when the value changed; passing null clears the field, so the getter
        // gives null again.
        return set(LinkInfo.name, name);
    }

    public String getDescription() {
        return get(description);
    }

    public boolean setDescription(String description) {
        return set(LinkInfo.description, description);
    }

    public UnicodeURL getDomain() {
        return get(domain);
    }

    public boolean setDomain(UnicodeURL domain) {
        return set(LinkInfo.domain, domain);
    }

    public String getAnchorType() {
        return get(anchorType);
    }

    public boolean setAnchorType(String anchorType) {
        return set(LinkInfo.anchorType, anchorType);
    }
}
