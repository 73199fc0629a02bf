/*
 * Declares a field of owner O that holds IMozAuthorityResult values; an unset one reads as null.
 */
package com.calnobex.commons.application.data.fields;

import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.factors.data.IMozAuthorityResult;

public class MozAuthorityResultValueField<O> extends RecordBeanField<O, IMozAuthorityResult> {

    public MozAuthorityResultValueField(String name, Class<O> owner) {
        super(name, owner, IMozAuthorityResult.class, null);
    }
}
