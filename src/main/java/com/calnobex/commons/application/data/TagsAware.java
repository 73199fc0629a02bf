package com.calnobex.commons.application.data;

import java.util.List;

/**
 * Something that carries tags
 */
public interface TagsAware {

    List<String> getTags();

    void setTags(List<String> tags);
}
