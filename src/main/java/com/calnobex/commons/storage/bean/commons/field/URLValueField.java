/*
 * Declares a field of owner O that holds UnicodeURL values, with null as the default when unset.
 */
package com.calnobex.commons.storage.bean.commons.field;

import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.util.UnicodeURL;

public class URLValueField<O> extends RecordBeanField<O, UnicodeURL> {

    public URLValueField(String name, Class<O> owner) {
        super(name, owner, UnicodeURL.class, null);
    }
}
