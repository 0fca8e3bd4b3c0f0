package com.drarovan.dawproject;

/**
 * A send from a channel to another channel.
 */
public class Send extends Referenceable
{
    public RealParameter volume;

    public RealParameter pan;

    public SendType type;

    public Channel destination;
}
