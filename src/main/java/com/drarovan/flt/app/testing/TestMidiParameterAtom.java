package com.drarovan.flt.app.testing;

import unnamed.MidiParameter;
import unnamed.MidiParameterType;
import unnamed.AudioNode;

/**
 * Test wrapper for {@link MidiParameter}.
 */
public class TestMidiParameterAtom extends TestAtom {

    public TestMidiParameterAtom(final DrarovanStudioTest test, final MidiParameter model) {
        super(test, model);
    }

    public int getChannel() {
        return this.query(() -> ((MidiParameter) this.model).getChannel());
    }

    public int getNumber() {
        return this.query(() -> ((MidiParameter) this.model).getNumber());
    }

    public MidiParameterType getType() {
        return this.query(() -> ((MidiParameter) this.model).getType());
    }
}
