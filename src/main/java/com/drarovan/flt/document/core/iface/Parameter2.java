/*
 * A TrackLane subtype with no members; Parameter3 extends it.
 */
package com.drarovan.flt.document.core.iface;

public interface Parameter2 extends TrackLane {}
