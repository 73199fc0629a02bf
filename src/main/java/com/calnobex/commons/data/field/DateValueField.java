/*
 * Declares a Date field whose unset value reads as null.
 */
package com.calnobex.commons.data.field;

import java.util.Date;

public class DateValueField<O> extends RecordBeanField<O, Date> {

    public DateValueField(String name, Class<O> owner) {
        super(name, owner, Date.class, null);
    }
}
