/*
 * TrackRouter extends TrackHeaderView and declares no methods of its own.
 */
package com.drarovan.flt.document.core.iface;

public interface TrackRouter extends TrackHeaderView {
}
