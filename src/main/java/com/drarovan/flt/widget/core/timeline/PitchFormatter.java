package com.drarovan.flt.widget.core.timeline;

/**
 * Names a pitch as a ruler labels its rows: the note's name, with its octave when asked for.
 */
public interface PitchFormatter {
    String format(int pitch, boolean withOctave);
}
