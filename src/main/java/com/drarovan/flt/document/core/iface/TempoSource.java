/*
 * TempoSource is an Entity subtype with no members of its own.
 */
package com.drarovan.flt.document.core.iface;

public interface TempoSource extends Entity {
}
