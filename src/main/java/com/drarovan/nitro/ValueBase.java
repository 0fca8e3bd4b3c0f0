package com.drarovan.nitro;

import java.util.List;

import com.drarovan.ramona.core.ValueObject;

/**
 * The model object a compiled program is described by: the flags of its inputs and outputs and its
 * audio ports ({@link ValueList} gives them).
 */
public abstract class ValueBase extends ValueObject {

    /** One flag per input: whether it is connected. */
    public abstract boolean[] getInputFlags();

    /** One flag per output: whether it is connected. */
    public abstract boolean[] getOutputFlags();

    public abstract List<ProgramCompanion> getAudioInputs();

    public abstract List<ProgramCompanion> getAudioOutputs();

    public abstract int getAudioInputCount();

    public abstract int getAudioOutputCount();
}
