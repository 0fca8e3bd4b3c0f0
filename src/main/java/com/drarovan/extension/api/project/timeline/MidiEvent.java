package com.drarovan.extension.api.project.timeline;

/**
 * A MIDI message at a time in beats.
 */
public interface MidiEvent
{
    void setTime(double time);

    double getTime();
}
