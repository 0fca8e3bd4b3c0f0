/*
 * TimeRange is an Entity subtype that declares nothing beyond Entity.
 */
package com.drarovan.flt.document.core.iface;

public interface TimeRange extends Entity {
}
