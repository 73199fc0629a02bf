/*
 * Declares a field of owner O that holds IP values, defaulting to null when unset.
 */
package com.calnobex.commons.application.modules.io.data.fields;

import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.io.utils.ip.data.IP;

public class InetAddressValueField<O> extends RecordBeanField<O, IP> {

    public InetAddressValueField(String name, Class<O> owner) {
        super(name, owner, IP.class, null);
    }
}
