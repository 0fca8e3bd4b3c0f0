package com.drarovan.extension.controller.api;

/**
 * The cue markers of the arranger, seen through a scrollable window.
 */
public interface CueMarkerBank {
}
