package com.drarovan.flt.widget.core.timeline;

/**
 * Singleton type descriptor of the note sequence timeline: a beat grid widget kind and a timeline
 * content kind, as the content's type getters name it.
 */
public class NoteSequenceTimelineType extends BeatGridWidget implements TimelineContentType {
    public static final NoteSequenceTimelineType INSTANCE = new NoteSequenceTimelineType();

    private NoteSequenceTimelineType() {
        super("note_sequence_timeline_widget", 89700);
    }
}
