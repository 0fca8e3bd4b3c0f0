/*
 * A Parameter2 subtype, and so a TrackLane, with no members.
 */
package com.drarovan.flt.document.core.iface;

public interface Parameter3 extends Parameter2 {}
