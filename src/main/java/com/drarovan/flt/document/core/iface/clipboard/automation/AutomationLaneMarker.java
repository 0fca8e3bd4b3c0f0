/*
 * Marker type extending Res, with no members of its own.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.ramona.core.Res;

public interface AutomationLaneMarker extends Res {
}
