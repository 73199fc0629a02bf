package com.calnobex.factors.data;

import java.io.Serializable;

/**
 * The Moz authority of a page; the library's caller implements it and hands it in
 */
public interface IMozAuthorityResult extends Serializable {
}
