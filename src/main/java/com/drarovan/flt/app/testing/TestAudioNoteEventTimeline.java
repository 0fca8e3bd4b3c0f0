/*
 * Wraps a NoteAutomationLane as an audio note event timeline, with no added behaviour.
 */
package com.drarovan.flt.app.testing;

import unnamed.NoteAutomationLane;

/**
 * Test wrapper for {@link NoteAutomationLane}
 */
public class TestAudioNoteEventTimeline extends TestNoteEventTimeline {

    public TestAudioNoteEventTimeline(final DrarovanStudioTest test, final NoteAutomationLane timeline) {
        super(test, timeline);
    }
}
