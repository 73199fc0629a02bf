/*
 * A project bean whose partner list and main link are nested records. They are stored inside the
 * project's own map and rebuilt with it on load.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.application.modules.linkinfo.data.LinkInfo;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;

/**
 * A link exchange project: its partners and its main link
 */
public class LinkAssistantProject extends RecordBean {
    /**
     * The value class tells restore what to rebuild the stored list as, so Partners needs the
     * (Database, long, int) constructor.
     */
    private static final ModifiableField<LinkAssistantProject, Partners> partners =
            new ModifiableField<>("partners", LinkAssistantProject.class, Partners.class);
    private static final ModifiableField<LinkAssistantProject, LinkInfo> mainLinkInfo =
            new ModifiableField<>("mainLinkInfo", LinkAssistantProject.class, LinkInfo.class);

    /**
     * The values stay empty until Database.rebuild calls restore.
     */
    public LinkAssistantProject(Database database, long id, int size) {
        super(database, id, size);
    }

    /**
     * A new project starts with an empty partner list and a blank main link, so both getters
     * return non-null values and both are saved.
     */
    public LinkAssistantProject() {
        super(null);
        set(partners, new Partners(this));
        set(mainLinkInfo, new LinkInfo(this));
    }

    public Partners getPartners() {
        return get(partners);
    }

    public LinkInfo getMainLinkInfo() {
        return get(mainLinkInfo);
    }
}
