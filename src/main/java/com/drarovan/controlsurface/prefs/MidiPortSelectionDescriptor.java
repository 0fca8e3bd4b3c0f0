package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "midi_port_selection" class of model objects: a MIDI port chosen for a controller; ControlSurfaceSettings lists them.
 */
public class MidiPortSelectionDescriptor extends ItemDescriptor {
	public static final MidiPortSelectionDescriptor INSTANCE = new MidiPortSelectionDescriptor();

	private MidiPortSelectionDescriptor() {
		// 19794 is a class id no other class uses.
		super("midi_port_selection", 19794);
	}
}
