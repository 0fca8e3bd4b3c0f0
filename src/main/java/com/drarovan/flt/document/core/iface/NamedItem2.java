/*
 * A Res that gives both a name and a display name.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.Res;

public interface NamedItem2 extends Res {
    String getName();

    String getDisplayName();
}
