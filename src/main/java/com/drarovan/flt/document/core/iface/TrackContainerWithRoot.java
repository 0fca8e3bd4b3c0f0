/*
 * A TrackContainer2 that also gives access to its Selectable root.
 */
package com.drarovan.flt.document.core.iface;

public interface TrackContainerWithRoot extends TrackContainer2 {

   Selectable getRoot();

}
