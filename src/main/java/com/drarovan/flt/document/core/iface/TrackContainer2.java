/*
 * TrackContainer2 is a Marker2 subtype with no members of its own.
 */
package com.drarovan.flt.document.core.iface;

public interface TrackContainer2 extends Marker2 {

}
