package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.StructureEvent;

/**
 * The state of the model that an audio graph gets when the structure under it changed.
 */
public interface ModelState extends StructureEvent {
}
