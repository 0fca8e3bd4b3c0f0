/*
 * Tests that record or bounce audio and then check the result at three levels: the clip and its
 * warp timeline in the project, the written audio file and its metadata warp markers, and a fresh
 * load of that file through SampleWarpResolver. Subclasses supply recordClip, the bit depth, the
 * error notification class, the expected file and the duration tolerance. The checks run in one
 * order: recordClip, the clip checks, checkAudioFile, then the reload comparison. The error
 * variants pass a SaveTrigger through recordClip and then expect an error notification.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.testing.TestConfig;
import com.drarovan.flt.app.testing.AudioNoteClipEventException;
import com.drarovan.flt.app.testing.DrarovanStudioIntegrationTest;
import com.drarovan.flt.app.testing.TestAudioNoteClipEvent;
import com.drarovan.flt.app.testing.TestAudioNoteEvent;
import com.drarovan.flt.app.testing.TestAudioNoteEventTimeline;
import com.drarovan.flt.app.testing.TestProject;
import com.drarovan.flt.app.testing.TestSampleReference;
import com.drarovan.flt.app.testing.TestTempoAutomationEventTimeline;
import com.drarovan.flt.app.testing.TestTrack;
import com.drarovan.flt.app.testing.TestTransport;
import com.drarovan.flt.app.testing.TestWarpEvent;
import com.drarovan.flt.app.testing.TestWarpEventTimeline;
import com.drarovan.samplefile.AudioFileReader;
import com.drarovan.samplefile.MetadataChunk;
import com.drarovan.samplefile.WarpMarker;
import com.drarovan.samplefile.WarpMarkerList;

import java.io.File;
import java.io.IOException;

import unnamed.BeatMarker;
import unnamed.ContentFormat;
import unnamed.AudioEvent;
import unnamed.CurveTable;
import unnamed.MathUtil;
import unnamed.ParameterType;
import unnamed.SampleWarpResolver;
import unnamed.TrackType;

public abstract class AudioRecordingOrBouncingTests extends DrarovanStudioIntegrationTest {
    @TestConfig(enabled = false)
    public void testRecordingAudio ()
            throws
            AudioNoteClipEventException,
            IOException
    {
        testRecordingAudio(0.0, 4.0, 120.0);
    }

    @TestConfig(enabled = false)
    public void testRecordingShortAudio ()
            throws
            AudioNoteClipEventException,
            IOException
    {
        // The length is twice getBlockBeatLength at 120 bpm, passed through MathUtil.roundUp, so
        // the recording spans only a couple of blocks.
        testRecordingAudio(0.0, MathUtil.roundUp(getBlockBeatLength(120.0) * 2.0), 120.0);
    }

    private void testRecordingAudio (double startBeat, double lengthBeats, double tempo)
            throws
            AudioNoteClipEventException,
            IOException
    {
        // The clip checks expect the clip and its first warp event at time 0, so the start must be
        // 0 seconds; the length must not be negative.
        checkBeatTime(startBeat).asSeconds().isExactly(0.0);
        checkBeatTime("record duration", lengthBeats).asSeconds().isAtLeast(0.0);

        TestProject project = createTestProject(1, 0);
        project.start();

        TestTransport transport = project.getTransport();
        // The tempo is set before recording; the duration checks later convert beats to seconds
        // with this same tempo.
        transport.getTempoControl().setValue(tempo);

        TestTrack track = project.getTrack(TrackType.AUDIO);
        TestAudioNoteClipEvent clip = recordClip(project, track, startBeat, lengthBeats, SaveTrigger.NONE);

        checkAudioClipNoTempoAutomation(clip, tempo, lengthBeats, getExpectedDurationInBeatsTolerance(tempo),
                getExpectedRecordedFile(), SaveTrigger.NONE);
    }

    /**
     * The default of null makes checkAudioClipNoTempoAutomation skip its file path comparison.
     */
    protected File getExpectedRecordedFile ()
    {
        return null;
    }

    @TestConfig(enabled = false)
    public void testRecordingAudioWithIOErrorOnOpen ()
            throws
            AudioNoteClipEventException,
            IOException
    {
        testRecordingAudioWithError(SaveTrigger.ON_OPEN);
    }

    @TestConfig(enabled = false)
    public void testRecordingAudioWithIOErrorOnWrite ()
            throws
            AudioNoteClipEventException,
            IOException
    {
        testRecordingAudioWithError(SaveTrigger.ON_WRITE);
    }

    @TestConfig(enabled = false)
    public void testRecordingAudioWithIOErrorOnClose ()
            throws
            AudioNoteClipEventException,
            IOException
    {
        testRecordingAudioWithError(SaveTrigger.ON_CLOSE);
    }

    private void testRecordingAudioWithError (SaveTrigger triggerMode)
            throws
            AudioNoteClipEventException,
            IOException
    {
        // This helper serves only the error variants; NONE would produce no notification and fail
        // the final check.
        check(triggerMode != SaveTrigger.NONE);
        // No error notification may exist beforehand, so the notification checked at the end can
        // only come from this recording.
        check("no error with recording audio so far", getFirstNotificationOfType(getErrorNotificationType())).isNull();

        TestProject project = createTestProject(1, 0);
        project.start();

        double tempo = project.getTransport().getTempoControl().getValue();

        TestTrack track = project.getTrack(TrackType.AUDIO);
        TestAudioNoteClipEvent clip = recordClip(project, track, 0.0, 4.0, triggerMode);

        double metadataDuration;
        double metadataDurationTolerance;

        if (triggerMode == SaveTrigger.ON_OPEN || triggerMode == SaveTrigger.ON_WRITE) {
            metadataDuration = 0.0;
            metadataDurationTolerance = 0.0;
        } else {
            metadataDuration = 0.0;
            metadataDurationTolerance = 0.0;
        }

        // The 4.0 beats match the length passed to recordClip above.
        checkAudioClipNoTempoAutomation(clip, tempo, 4.0, getExpectedDurationInBeatsTolerance(tempo), metadataDuration,
                metadataDurationTolerance, getExpectedRecordedFile(), triggerMode);

        check("error notification was shown", getFirstNotificationOfType(getErrorNotificationType())).isNotNull();
    }

    @TestConfig(enabled = false)
    public void testRecordingAudioWithTempoAutomation ()
            throws
            AudioNoteClipEventException,
            IOException
    {
        TestProject project = createTestProject(1, 0);
        project.start();

        TestTransport transport = project.getTransport();
        // The tempo control is enabled before the automation lane is fetched, and the points are
        // added before recording starts.
        transport.getTempoControl().enable();

        TestTrack track = project.getTrack(TrackType.AUDIO);

        TestTempoAutomationEventTimeline tempoAutomation =
                cast(project.getRootTrackGroup().open().getLane(transport.getTempoControl()).getTimeline(),
                TestTempoAutomationEventTimeline.class);

        // The tempo rises from 120 to 200 bpm over beats 0 to 8, holds at 200 until beat 16, and
        // falls back to 120 at beat 24, where the 24-beat recording ends.
        tempoAutomation.addPoint(0.0, 120.0);
        tempoAutomation.addPoint(8.0, 200.0);
        tempoAutomation.addPoint(16.0, 200.0);
        tempoAutomation.addPoint(24.0, 120.0);

        TestAudioNoteClipEvent clip = recordClip(project, track, 0.0, 24.0, SaveTrigger.NONE);

        check("recorded clip", clip).isNotNull();
        check("start time", clip.getTime()).isEqualTo(0.0);

        // check event on audio track:
        TestAudioNoteEventTimeline audioTimeline =
                cast(clip.getChildTimeline(0, 0), TestAudioNoteEventTimeline.class);
        check("event count", audioTimeline.getEventCount()).isEqualTo(1);

        TestAudioNoteEvent audioEvent =
                cast(audioTimeline.getEvent(0), TestAudioNoteEvent.class);
        check("event time", audioEvent.getTime()).isEqualTo(0.0);
        check(!audioEvent.isBeingRecorded());

        TestWarpEventTimeline warpTimeline = audioEvent.getWarpTimeline();

        TestSampleReference sampleRef = audioEvent.getSampleReference();
        sampleRef.refresh();

        int warpEventCount = warpTimeline.getEventCount();
        check("warp event count", warpEventCount).isEqualTo(66);

        double sampleRefDuration = sampleRef.getDuration();
        check(!sampleRef.isMissing());

        String audioFilePath = sampleRef.getFileReference().getFile().getPath();
        File audioFile = new File(audioFilePath);

        check("recorded file", audioFile).exists().length().isGreaterThan(0L);

        AudioFileReader fileReader = AudioFileReader.open(ContentFormat.of(audioFile));

        double fileDuration = fileReader.getDuration();
        check("file duration", fileDuration).isWithin(sampleRefDuration, 7.0);

        MetadataChunk metadataChunk = fileReader.getMetadataChunk();
        check("metadata chunk", metadataChunk).isNotNull();

        WarpMarkerList warpMarkers = metadataChunk.getWarpMarkers();

        check("warp markers", warpMarkers).isNotNull();

        int markerCount = warpMarkers.size();
        check("warp marker count", markerCount).isEqualTo(66);

        // The first 32 markers are checked in quarter-beat steps (beats 0, 0.25 up to 7.75),
        // covering the first ramp. Each expected sample time comes from project.getSampleTime for
        // that beat, so it reflects the changing tempo.
        double beatTime = 0.0;
        double beatTimeStep = 1.0 / 4.0;

        for (int i = 0; i < 32; ++i) {
            checkWarpMarkerWithTempoAutomation(i, warpMarkers, warpTimeline, beatTime, project.getSampleTime(beatTime));
            beatTime += beatTimeStep;
        }

        // The last marker must sit at beat 24, the end of the recording, and its sample time must
        // equal the file's duration.
        checkWarpMarkerWithTempoAutomation(markerCount - 1, warpMarkers, warpTimeline, 24.0, fileDuration);
        checkLoadingAudioNoteHasExpectedWarpMarkers(audioFile, warpMarkers);
    }

    /**
     * Checks one marker from the file against the expected beat and sample times, then checks that
     * the warp event at the same index in the project's warp timeline has the same sample time.
     * The two lists are matched by index, so they must be in the same order.
     */
    private void checkWarpMarkerWithTempoAutomation (
            int index,
            WarpMarkerList warpMarkers,
            TestWarpEventTimeline warpTimeline,
            double expectedBeatTime,
            double expectedSampleTime)
    {
        WarpMarker warpMarker = warpMarkers.get(index);
        double beatTime = warpMarker.getBeatTime();

        check("warp marker beat time " + index, beatTime).isEqualTo(expectedBeatTime, 3);

        // The first and last markers lie at the recording's edges and need not fall on the grid;
        // only the markers in between must.
        if (index > 0 && index < warpMarkers.size() - 1) {
            // check whether marker is on grid (middle markers only)
            checkBeatTime("warp marker " + index + " beat time", beatTime).isOnGrid();
        }

        check("warp marker sample time " + index, warpMarker.getSampleTime()).isEqualTo(expectedSampleTime, 1);

        TestWarpEvent warpEvent = cast(warpTimeline.getEvent(index), TestWarpEvent.class);

        double eventBeatTime = warpEvent.getTime();
        checkBeatTime("warp event beat time " + index, eventBeatTime).asSeconds();

        if (index > 0 && index < warpMarkers.size() - 1) {
            // check whether marker is on grid (middle markers only)
            checkBeatTime("warp event beat time " + index, eventBeatTime).isOnGrid();
        }

        // The sample time must match exactly, which ties the in-project warp timeline to the
        // markers stored in the file.
        check("warp event sample time " + index, warpEvent.getSampleTime()).isEqualTo(warpMarker.getSampleTime());
    }

    /**
     * Implementations record or bounce lengthBeats beats from startBeat on the given track and
     * return the resulting clip. triggerMode is NONE for a normal run, or the save stage (open,
     * write or close) at which the error tests expect a failure.
     */
    protected abstract TestAudioNoteClipEvent recordClip (
            TestProject project,
            TestTrack track,
            double startBeat,
            double lengthBeats,
            SaveTrigger triggerMode)
            throws
            AudioNoteClipEventException;

    /**
     * With the default of 0, the six-argument clip check falls back to a tolerance of one sample
     * period in seconds.
     */
    protected double getExpectedDurationInBeatsTolerance (double tempo)
    {
        return 0.0;
    }

    private void checkAudioClipNoTempoAutomation (
            TestAudioNoteClipEvent clip,
            double tempo,
            double rangeBeats,
            double toleranceBeats,
            File expectedFile,
            SaveTrigger triggerMode)
            throws
            IOException
    {
        // The beat range becomes seconds as beats / tempo * 60. For example, 4 beats at 120 bpm
        // give 4 / 120 * 60 = 2.0 s. A nonzero beat tolerance is converted the same way; zero
        // becomes 1 / getSampleRate(), one sample period.
        checkAudioClipNoTempoAutomation(clip, tempo, rangeBeats, toleranceBeats, rangeBeats / tempo * 60.0,
                toleranceBeats != 0.0 ? toleranceBeats / tempo * 60.0 : 1.0 / getSampleRate(), expectedFile,
                triggerMode);
    }

    /**
     * Without tempo automation the clip must hold a single audio event at time 0, with exactly two
     * warp events: one at the start and one at the clip's end. Checks that depend on complete file
     * contents run only when triggerMode is NONE.
     */
    private void checkAudioClipNoTempoAutomation (
            TestAudioNoteClipEvent clip,
            double tempo,
            double rangeBeats,
            double toleranceBeats,
            double metadataDuration,
            double metadataDurationTolerance,
            File expectedFile,
            SaveTrigger triggerMode)
            throws
            IOException
    {
        check("clip", clip).isNotNull();
        check("start time", clip.getTime()).isEqualTo(0.0);

        // check event on audio track:
        TestAudioNoteEventTimeline audioTimeline =
                cast(clip.getChildTimeline(0, 0), TestAudioNoteEventTimeline.class);
        check("event count", audioTimeline.getEventCount()).isEqualTo(1);

        TestAudioNoteEvent audioEvent =
                cast(audioTimeline.getEvent(0), TestAudioNoteEvent.class);
        check("event time", audioEvent.getTime()).isEqualTo(0.0);
        check("!isBeingRecorded", !audioEvent.isBeingRecorded());

        TestWarpEventTimeline warpTimeline = audioEvent.getWarpTimeline();

        int firstWarpEvent = 0;
        int lastWarpEvent = warpTimeline.getEventCount() - 1;

        check("warp event count", lastWarpEvent + 1).isEqualTo(2);

        TestSampleReference sampleRef = audioEvent.getSampleReference();
        sampleRef.refresh();

        double sampleRefDuration = sampleRef.getDuration();

        // Only a run without an error trigger is expected to produce a sample of the computed
        // duration.
        if (triggerMode == SaveTrigger.NONE) {
            check("sample ref duration", sampleRefDuration)
                    .isWithin(metadataDuration, metadataDurationTolerance);
        }

        double clipRange = clip.getDuration();
        double eventRange = audioEvent.getDuration();

        // The clip duration is compared in seconds against the expected range, within the
        // tolerance.
        checkBeatTime("clip duration", clipRange).asSeconds().isWithin(rangeBeats, toleranceBeats);

        // let's not allow even the slightest inaccuracy here:
        check("event duration", eventRange).isEqualTo(clipRange);

        TestWarpEvent firstEvent = cast(warpTimeline.getEvent(firstWarpEvent), TestWarpEvent.class);
        check("first warp event time", firstEvent.getTime()).isEqualTo(0.0);
        check("first warp event sample time", firstEvent.getSampleTime()).isEqualTo(0.0);

        TestWarpEvent lastEvent = cast(warpTimeline.getEvent(lastWarpEvent), TestWarpEvent.class);
        // The last warp event must sit exactly at the clip's end, so the warp mapping spans the
        // whole clip.
        check("last warp event time", lastEvent.getTime()).isEqualTo(clipRange);

        if (triggerMode == SaveTrigger.NONE) {
            // With no error trigger, the end warp event maps to the sample reference's full
            // duration.
            check("last warp event sample time", lastEvent.getSampleTime()).isEqualTo(sampleRefDuration);
        }

        check(!sampleRef.isMissing());

        String audioFilePath = sampleRef.getFileReference().getFile().getPath();
        File audioFile = new File(audioFilePath);

        // A null expected file means any path is accepted.
        if (expectedFile != null) {
            check(expectedFile.getPath()).isEqualTo(audioFile.getPath());
        }

        if (triggerMode == SaveTrigger.NONE) {
            checkAudioFile(audioFile, sampleRefDuration, clipRange);
        }
    }

    /**
     * Opens the written file and checks its format: the test's sample rate, two channels and the
     * subclass's bit depth. It then checks that the metadata holds exactly two warp markers,
     * mapping 0 to 0 and the end to the file's duration, and finally reloads the file through the
     * resolver.
     */
    protected void checkAudioFile (File audioFile, double metadataDuration, double rangeBeats)
            throws
            IOException
    {
        check("file", audioFile).exists().length().isGreaterThan(0L);

        AudioFileReader fileReader = AudioFileReader.open(ContentFormat.of(audioFile));

        check("sample rate correct", fileReader.getSampleRate()).isEqualTo(getSampleRate());
        check("channel count correct", fileReader.getChannelCount()).isEqualTo(2);
        check("bit depth correct", fileReader.getBitDepth()).isEqualTo(getExpectedBitsPerSample());

        double fileDuration = fileReader.getDuration();

        // The file duration must lie within 7.0 of the duration given by the caller.
        check("file duration", fileDuration).isWithin(metadataDuration, 7.0);

        MetadataChunk metadataChunk = fileReader.getMetadataChunk();
        check("metadata chunk", metadataChunk).isNotNull();

        WarpMarkerList warpMarkers = metadataChunk.getWarpMarkers();

        check("warp markers", warpMarkers).isNotNull();

        int firstWarpMarker = 0;
        int lastWarpMarker = warpMarkers.size() - 1;

        check("warp marker count", lastWarpMarker + 1).isEqualTo(2).exact().withPrecision(2);

        WarpMarker firstMarker = warpMarkers.get(firstWarpMarker);
        check("first warp marker beat time", firstMarker.getBeatTime()).isEqualTo(0.0);
        check("first warp marker sample time", firstMarker.getSampleTime()).isEqualTo(0.0);

        WarpMarker lastMarker = warpMarkers.get(lastWarpMarker);
        checkBeatTime("last warp marker beat time", lastMarker.getBeatTime()).asSeconds(rangeBeats);
        // The last marker's sample time must equal the duration the reader reports for the file.
        check("last warp marker sample time", lastMarker.getSampleTime()).isEqualTo(fileDuration);
        checkLoadingAudioNoteHasExpectedWarpMarkers(audioFile, warpMarkers);
    }

    /**
     * Reads the file again through SampleWarpResolver at 60 bpm, where one beat lasts one second.
     * It checks that the resolver yields the same markers as the metadata chunk, then builds an
     * AudioEvent with STRETCH from the resolver and compares its warp curve points with those
     * markers.
     */
    private void checkLoadingAudioNoteHasExpectedWarpMarkers (File audioFile, WarpMarkerList warpMarkers)
            throws
            IOException
    {
        SampleWarpResolver resolver = new SampleWarpResolver(new FileHandle(audioFile));

        double tempo = 60.0;
        resolver.ensureWarpMarkers(tempo, true, true);

        WarpMarkerList warpMarkersFromResolver = resolver.getWarpMarkers();

        check("loaded sample info has warp markers", warpMarkersFromResolver).isNotNull();

        checkHasSameWarpMarkers(warpMarkers, warpMarkersFromResolver);

        AudioEvent audioNote = AudioEvent.createFromSource(resolver, ParameterType.STRETCH, tempo);
        CurveTable warpTable = audioNote.getWarpCurve().toCurveTable();

        checkWarpEventsAreCorrectForWarpMarkers(warpTable, warpMarkers);
    }

    /**
     * Markers are compared pairwise by index after the counts match; the labels in the messages
     * count from 1.
     */
    private void checkHasSameWarpMarkers (WarpMarkerList markersFromFile, WarpMarkerList markersFromResolver)
    {
        check(markersFromFile.size()).exact().isEqualTo(markersFromResolver.size());

        for (int i = 0; i < markersFromFile.size(); ++i) {
            WarpMarker markerFromFile = markersFromFile.get(i);
            WarpMarker markerFromResolver = markersFromResolver.get(i);
            check("Warp marker " + (i+1) + " is the same", markerFromFile).isEqualTo(markerFromResolver);
        }
    }

    /**
     * Each curve point must carry the marker's sample time unchanged, and a beat time equal to
     * MathUtil.roundUp of the marker's beat time.
     */
    private void checkWarpEventsAreCorrectForWarpMarkers (CurveTable warpTable, WarpMarkerList warpMarkers)
    {
        int eventCount = warpTable.getPointCount();
        int warpMarkerCount = warpMarkers.size();

        check("warp event count is correct", eventCount).isEqualTo(warpMarkerCount);

        // The loop is bounded by the smaller count, so it stays within both lists even when the
        // counts differ.
        for (int i = 0; i < Math.min(warpMarkerCount, eventCount); ++i) {
            WarpMarker warpMarker = warpMarkers.get(i);
            BeatMarker warpEvent = warpTable.getPoint(i);

            check("Warp event " + (i+1) + " beat time is correct", warpEvent.getBeatTime())
                    .isEqualTo(MathUtil.roundUp(warpMarker.getBeatTime()));

            check("Warp event " + (i+1) + " sample time is correct", warpEvent.getSampleTime())
                    .isEqualTo(warpMarker.getSampleTime());
        }
    }

    /**
     * This value is compared with the bit depth read from the file in checkAudioFile.
     */
    protected abstract int getExpectedBitsPerSample ();

    /**
     * checkAudioClipNoTempoAutomation callers look up this class with getFirstNotificationOfType
     * before and after an error recording.
     */
    protected abstract Class getErrorNotificationType ();
}
