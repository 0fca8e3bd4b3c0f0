/*
 * ObservableRes is a Res subtype and declares no methods of its own.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.Res;

public interface ObservableRes extends Res {

}
