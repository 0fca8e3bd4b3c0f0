/*
 * Wraps the take lane model behind an audio clip's content and gives tests its takes, comp regions
 * and note event timelines. Reads go through query, getWrapper or queryWrapper, and each model
 * result is wrapped in the matching test class. Edits go through perform. createTakeLane instead
 * opens an action with setActionName and closes it with completeAction.
 */
package com.drarovan.flt.app.testing;

import unnamed.TakeReference;
import unnamed.AudioTakeLane;
import unnamed.TakeLane;

/**
 * Test wrapper for {@link TakeLane}
 */
public class TestAudioNoteClipContentTimeline extends TestNoteClipContentTimeline {

    /**
     * The comp regions come from getCompositionRanges and are wrapped as a
     * TestAudioCompRegionTimeline.
     */
    public TestAudioCompRegionTimeline getCompRegionTimeline() {
        return (TestAudioCompRegionTimeline)this.getWrapper(((TakeLane)this.model)::getCompositionRanges,
                TestAudioCompRegionTimeline.class);
    }

    public TestAudioNoteClipContentTimeline(final DrarovanStudioTest test,
                                            final TakeLane contentTimeline) {
        super(test, contentTimeline);
    }

    public TestAudioNoteEventTimeline getNoteEventTimeline() {
        return (TestAudioNoteEventTimeline)this.queryWrapper(((TakeLane)this.model)::getCurrentTake,
                TestAudioNoteEventTimeline.class);
    }

    public TestAudioNoteEventTimeline createNoteEventTimeline(final boolean local) {
        return (TestAudioNoteEventTimeline)this.queryWrapper(()->((TakeLane)this.model).getTakeClip(true, local),
                TestAudioNoteEventTimeline.class);
    }

    /**
     * Builds the take fully before adding it. The score is set and the note event timeline created
     * with true before addTakeLane, all inside the action named "Add take lane".
     */
    public TestAudioClipTakeLane createTakeLane(final double initialScore) {
        return (TestAudioClipTakeLane)this.getWrapper(()->{
            this.setActionName("Add take lane");

            final AudioTakeLane newTakeLane =
                    ((TakeLane)this.model).createDefaultTake();
            newTakeLane.setScore(initialScore);
            newTakeLane.getNoteEventTimeline(true);
            ((TakeLane)this.model).addTakeLane(newTakeLane);

            this.completeAction();
            return newTakeLane;
        }, TestAudioClipTakeLane.class);
    }

    /**
     * Runs extractSelectionToTake on the model through perform.
     */
    public void resetNoteState() {
        this.perform((Runnable) ((TakeLane)this.model)::extractSelectionToTake);
    }

    public int getCompCount() {
        return this.query(((TakeLane)this.model)::getCompCount);
    }

    public int getTakeLaneCount() {
        return this.query(((TakeLane)this.model)::getTakeLaneCount);
    }

    /**
     * The takeId is passed unchanged to the model's getTake.
     */
    public TestAudioClipTakeLane getTakeLane(final int takeId) {
        return (TestAudioClipTakeLane)this.getWrapper(
                () -> ((TakeLane)this.model).getTake(takeId), TestAudioClipTakeLane.class);
    }

    /**
     * otherLane's model is cast to TakeReference, and the range from targetStartTime to endTime is
     * selected on this lane; the null and true arguments go through as given.
     */
    public void copyTakeLaneRange(final TestAudioClipTakeLane otherLane,
                                  final double targetStartTime, final double endTime) {
        this.perform(()->{
            ((TakeLane)this.model).selectTakeRange((TakeReference)otherLane.model,
                    targetStartTime, endTime, null, true);
        });
    }
}
