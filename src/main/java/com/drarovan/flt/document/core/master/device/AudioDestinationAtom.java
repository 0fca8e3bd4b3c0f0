package com.drarovan.flt.document.core.master.device;

import unnamed.AudioDestination;

/**
 * An atom of a device that sends its audio to a destination: null while none is chosen.
 */
public interface AudioDestinationAtom {
  AudioDestination getDestination();
}
