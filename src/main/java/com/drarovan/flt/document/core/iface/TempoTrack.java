package com.drarovan.flt.document.core.iface;

/**
 * Marker type; it adds no members to TempoSource.
 */
public interface TempoTrack extends TempoSource {

}
