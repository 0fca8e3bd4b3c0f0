package com.drarovan.extension.api.project.parameter;

/**
 * The unit a parameter value or an automation value is given in. The ID is the number the
 * document uses for the same unit.
 */
public enum Unit
{
    /** Plain value in the parameter's own range. */
    NONE(0),
    DECIBEL(2),
    SEMITONES(4),
    /** Beats per minute. */
    BPM(7);

    Unit(final int id)
    {
        this.id = id;
    }

    public int getID()
    {
        return id;
    }

    private final int id;
}
