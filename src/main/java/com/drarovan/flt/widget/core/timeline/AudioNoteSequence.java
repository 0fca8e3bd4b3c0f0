package com.drarovan.flt.widget.core.timeline;

/**
 * A sequence of audio notes in a timeline, as {@link AudioNoteContentWidget} creates it; its
 * descriptor and copies come from {@link AbstractTimelineNode}.
 */
public class AudioNoteSequence extends TimelineNode {
    public AudioNoteSequence() {
    }
}
