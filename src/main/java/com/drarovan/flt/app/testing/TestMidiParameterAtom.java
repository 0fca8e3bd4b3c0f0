package com.drarovan.flt.app.testing;

import unnamed.MidiMessage;
import unnamed.MidiParameterType;

/**
 * Test wrapper for {@link MidiMessage}, the MIDI message a track's parameter automates.
 */
public class TestMidiParameterAtom extends TestAtom {

    public TestMidiParameterAtom(final DrarovanStudioTest test, final MidiMessage model) {
        super(test, model);
    }

    public int getChannel() {
        return this.query(() -> ((MidiMessage) this.model).getChannel());
    }

    public int getNumber() {
        return this.query(() -> ((MidiMessage) this.model).getNumber());
    }

    /**
     * The kind of the message, as the parameter type of the same name.
     */
    public MidiParameterType getType() {
        return this.query(() -> MidiParameterType.valueOf(((MidiMessage) this.model).getType().name()));
    }
}
