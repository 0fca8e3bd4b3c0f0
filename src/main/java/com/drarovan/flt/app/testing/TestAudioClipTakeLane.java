/*
 * Wraps an audio take lane. commitTake, discardTake and setTakeValue change it through perform.
 * The score, rating and weight getters read it through query. getNoteEventTimeline wraps the
 * lane's note event timeline.
 */
package com.drarovan.flt.app.testing;

import unnamed.AudioTakeLane;

/**
 * Test wrapper for {@link AudioTakeLane}
 */
public class TestAudioClipTakeLane extends TestModelObject {

    public void commitTake() {
        this.perform(((AudioTakeLane)this.model)::commitTake);
    }

    public void discardTake() {
        this.perform((Runnable) ((AudioTakeLane)this.model)::discardTake);
    }

    public TestAudioClipTakeLane(final DrarovanStudioTest test, final AudioTakeLane takeLane) {
        super(test, takeLane);
    }

    public double getTakeScore() {
        return this.query(((AudioTakeLane)this.model)::getScore);
    }

    public double getTakeRating() {
        return this.query(((AudioTakeLane)this.model)::getRating);
    }


    public double getTakeWeight() {
        return this.query(((AudioTakeLane)this.model)::getWeight);
    }

    public void setTakeValue(final double v) {
        this.perform(() -> ((AudioTakeLane)this.model).setValue(v));
    }

    public TestAudioNoteEventTimeline getNoteEventTimeline() {
        // Passes false here, while createTakeLane in TestAudioNoteClipContentTimeline passes true
        // when it builds a new lane.
        return (TestAudioNoteEventTimeline)this.getWrapper(() -> ((AudioTakeLane)this.model).getNoteEventTimeline(false), TestAudioNoteEventTimeline.class);
    }
}
