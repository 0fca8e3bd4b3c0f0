package com.drarovan.base.sound;

/**
 * How the value of a MIDI control is read.
 */
public enum MidiValueMode {
    ABSOLUTE
}
