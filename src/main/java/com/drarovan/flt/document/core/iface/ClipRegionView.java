/*
 * ClipRegionView adds nothing to what ClipRegion already declares.
 */
package com.drarovan.flt.document.core.iface;

public interface ClipRegionView extends ClipRegion {
}
