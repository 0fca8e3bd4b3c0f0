/*
 * TrackHeaderView extends TrackLane without adding any methods.
 */
package com.drarovan.flt.document.core.iface;

public interface TrackHeaderView extends TrackLane {

}
