/*
 * Base for the audio, event and value port types. Subclasses supply the direction and the kind,
 * and writeSource joins them into the source keyword, for example "event_inport" or
 * "audio_outport". Every copy-style override routes through copy.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

import unnamed.PortKind;

/**
 * Represents one of the possible port types.
 */
public abstract class PortType extends Type
{
    /**
     * Returns <code>true</code> if this port represents input port.
     */
    public abstract boolean isInput();

    /**
     * Returns a kind of port.
     */
    public abstract PortKind getPortKind();

    @Override
    public void writeSource(IndentingWriter output) throws IOException
    {
        // Each of the three kinds writes its own word; the direction suffix is then added in every
        // case.
        switch (getPortKind())
        {
        case AUDIO:
            output.write("audio");
            break;

        case EVENT:
            output.write("event");
            break;

        case VALUE:
            output.write("value");
            break;
        }

        output.write(isInput() ? "_inport" : "_outport");
    }

    @Override
    public String getTypeName()
    {
        throw new IllegalStateException();
    }

    @Override
    public int getByteSize()
    {
        return 1;
    }

    @Override
    public int getSize()
    {
        return 0;
    }

    public PortType copy()
    {
        throw new IllegalStateException("not yet");
    }

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean isOutputOnly()
    {
        return false;
    }

    @Override
    Result accept(LlvmModule toType)
    {
        return null;
    }

    @Override
    public Type copyType()
    {
        return copy();
    }

    @Override
    public Copyable copyNode()
    {
        return copy();
    }

    @Override
    public Object clone()
    {
        return copy();
    }
}
