/*
 * Records through the live input path. The target track's output is routed into an audio track's
 * input, the target is armed with the trigger mode, and the subclass prepares recording. The loop
 * range is then set and the subclass returns the recorded clip, which is 24 bits per sample. The
 * duration tolerance is one block of beats.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.flt.app.testing.TestAudioNoteClipEvent;
import com.drarovan.flt.app.testing.TestProject;
import com.drarovan.flt.app.testing.TestTrack;
import com.drarovan.flt.app.testing.TestTransport;

import unnamed.RecordingErrorNotification;
import unnamed.TrackType;

public abstract class AudioRecordingTests extends AudioRecordingOrBouncingTests {
    @Override
    protected TestAudioNoteClipEvent recordClip (
            TestProject project,
            TestTrack targetTrack,
            double startBeat,
            double lengthBeats,
            SaveTrigger triggerMode)
    {
        TestTrack recordMonitoringTrack = project.getTrack(TrackType.AUDIO);
        targetTrack.getOutputRouting().setValue(recordMonitoringTrack.getInputRouting());

        targetTrack.setArmed(true);
        // The trigger mode is passed as its ordinal, so the order of the SaveTrigger constants
        // must match what the record settings expect.
        targetTrack.getRecordSettings().setTriggerMode(triggerMode.ordinal());

        beforeRecording(project, targetTrack);

        TestTransport transport = project.getTransport();
        // The second argument is the length in beats, not an end beat.
        transport.setLoopRange(startBeat, lengthBeats);

        return getRecordedClip(targetTrack);
    }

    protected abstract TestAudioNoteClipEvent getRecordedClip (TestTrack track);

    protected abstract void beforeRecording (TestProject project, TestTrack targetTrack);

    @Override
    protected Class getErrorNotificationType ()
    {
        return RecordingErrorNotification.class;
    }

    @Override
    protected int getExpectedBitsPerSample ()
    {
        return 24;
    }

    @Override
    protected double getExpectedDurationInBeatsTolerance (double tempo)
    {
        // The recorded length may differ from the requested one by up to one block of beats at the
        // given tempo.
        return getBlockBeatLength(tempo);
    }
}
