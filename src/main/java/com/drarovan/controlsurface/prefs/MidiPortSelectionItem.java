package com.drarovan.controlsurface.prefs;

import unnamed.MidiPortSelectionValue;

/**
 * A selected MIDI in or out port of a control surface, as an item of the lists of the control surface settings.
 */
public interface MidiPortSelectionItem extends MidiPortSelectionValue {
}
