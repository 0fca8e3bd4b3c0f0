package com.drarovan.flt.document.core.master.device;

import unnamed.TrackControlsModel;

/**
 * The controls of a track, held by its track controls device; a track hands them out as its track
 * controls model.
 */
public interface TrackControls extends TrackControlsModel {
}
