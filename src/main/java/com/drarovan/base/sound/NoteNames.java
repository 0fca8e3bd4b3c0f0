package com.drarovan.base.sound;

/**
 * Names of MIDI notes, with middle C (note 60) as C3.
 */
public final class NoteNames {

    private static final String[] NAMES = {"C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"};

    private NoteNames() {
    }

    /**
     * The note's name, for example "C#" for 61, followed by its octave ("C#3") when asked for.
     */
    public static String format(final int note, final boolean withOctave) {
        final String name = NAMES[Math.floorMod(note, 12)];
        return withOctave ? name + (Math.floorDiv(note, 12) - 2) : name;
    }
}
