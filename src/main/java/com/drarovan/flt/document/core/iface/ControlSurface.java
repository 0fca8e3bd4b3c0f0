/*
 * ControlSurface is a Group subtype with no members beyond those of Group.
 */
package com.drarovan.flt.document.core.iface;

public interface ControlSurface extends Group {
}
