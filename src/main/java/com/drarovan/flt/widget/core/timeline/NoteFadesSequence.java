package com.drarovan.flt.widget.core.timeline;

/**
 * The audio-note sequence that shows the notes' fades, as {@link NoteFadesSequenceWidget}
 * creates it.
 */
public class NoteFadesSequence extends AudioNoteSequence {
    public NoteFadesSequence() {
    }
}
