package com.drarovan.flt.document.core.iface;

import unnamed.KeyHandle;

/**
 * How an editor moves among the track groups of its document: the group it shows maximized, as
 * its top level, held in a value that can be watched.
 */
public interface TrackGroupNavigator {
    KeyHandle maximizedTrackGroup();
}
