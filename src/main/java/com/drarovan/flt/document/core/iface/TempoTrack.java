package com.drarovan.flt.document.core.iface;

/**
 * A tempo source that holds one item, the parameter a modulation mapping transfers its value to.
 */
public interface TempoTrack extends TempoSource {

    /** The item the track holds, or null while it holds none. */
    Object getItem();
}
