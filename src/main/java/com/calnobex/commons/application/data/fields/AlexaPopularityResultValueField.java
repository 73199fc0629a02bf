/*
 * Declares a field of owner O that holds AlexaPopularityResult values, with null as the default
 * when unset.
 */
package com.calnobex.commons.application.data.fields;

import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.factors.data.AlexaPopularityResult;

public class AlexaPopularityResultValueField<O> extends RecordBeanField<O, AlexaPopularityResult> {

    public AlexaPopularityResultValueField(String name, Class<O> owner) {
        super(name, owner, AlexaPopularityResult.class, null);
    }
}
