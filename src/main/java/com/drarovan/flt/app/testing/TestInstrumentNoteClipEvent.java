package com.drarovan.flt.app.testing;

import unnamed.AbstractTimeSignatureParameter;
import unnamed.NoteClip2;
import unnamed.RangeSelector;
import unnamed.TimeSignature;

/**
 * Test wrapper for {@link NoteClip2}, a clip of notes.
 */
public class TestInstrumentNoteClipEvent extends TestNoteClipEvent {

    public TestInstrumentNoteClipEvent(final DrarovanStudioTest test, final NoteClip2 model) {
        super(test, model);
    }

    /**
     * Adds a note over the range, on the channel, with the key.
     */
    public void addNote(final RangeSelector range, final int channel, final int key) {
        this.perform(() -> ((NoteClip2) this.model).addNote(range, channel, key));
    }

    /**
     * Opens an undo step of that name for the edits that follow; endEdit closes it.
     */
    public void beginEdit(final String name) {
        this.perform(() -> setActionName(name));
    }

    public void endEdit() {
        this.perform(this::completeAction);
    }

    public Object getNoteClip() {
        return this.model;
    }

    public TestPolyphonicInstrumentNoteTimeline getNoteTimeline() {
        return (TestPolyphonicInstrumentNoteTimeline) this.getWrapper(() -> ((NoteClip2) this.model).getNoteTimeline(), TestPolyphonicInstrumentNoteTimeline.class);
    }

    /**
     * The clip's note lanes, each looked up by key and channel.
     */
    public NoteTimelines getNoteTimelines() {
        return new NoteTimelines();
    }

    /**
     * The note lanes of the clip's note grid, one per key and channel.
     */
    public class NoteTimelines {

        /**
         * The lane of notes with the key on the channel; null when the clip has no such lane.
         */
        public TestNoteEventTimeline get(final int key, final int channel) {
            return (TestNoteEventTimeline) getWrapper(() -> ((NoteClip2) model).getParamContext().getHolder(channel, key, false),
                    TestPolyphonicInstrumentNoteTimeline.class);
        }
    }

    public double getTime() {
        return this.query(() -> ((NoteClip2) this.model).getStart());
    }

    public double getDuration() {
        return this.query(() -> ((NoteClip2) this.model).getDuration());
    }

    public double getPlayStart() {
        return this.query(() -> ((NoteClip2) this.model).getPlayStart());
    }

    public void setPlayStart(final double playStart) {
        this.perform(() -> ((NoteClip2) this.model).setPlayStart(playStart));
    }


    /**
     * The clip's time signature as text, as "3/4": the clip holds it as a time signature parameter's
     * value.
     */
    public String getTimeSignature() {
        return this.query(() -> String.valueOf(TimeSignature.fromPacked(
            new AbstractTimeSignatureParameter.SignatureScale().toIndex((Double) ((NoteClip2) this.model).getTimeSignature()))));
    }
}
