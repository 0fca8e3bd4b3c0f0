/*
 * Marker3 is a Res subtype with no members of its own.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.Res;

public interface Marker3 extends Res {

}
