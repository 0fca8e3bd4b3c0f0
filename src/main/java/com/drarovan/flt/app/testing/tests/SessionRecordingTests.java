/*
 * Integration tests that record clip-launcher playback into the arranger and check the result.
 * Each test activates the engine, launches a launcher clip, plays the transport over a beat range
 * and then inspects the track's arranger clips. One test also checks the recorded time-signature
 * events, and another checks the play start and note of a clip whose start marker is not at zero.
 * Duration checks allow a tolerance of getBlockBeatLength at 150 BPM.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.TestMethod;
import com.drarovan.flt.app.testing.DrarovanStudioIntegrationTest;
import com.drarovan.flt.app.testing.TestInstrumentNoteClipEvent;
import com.drarovan.flt.app.testing.TestInstrumentNoteEvent;
import com.drarovan.flt.app.testing.TestNoteClipEventTimeline;
import com.drarovan.flt.app.testing.TestNoteEventTimeline;
import com.drarovan.flt.app.testing.TestProject;
import com.drarovan.flt.app.testing.TestTimeSignatureEvent;
import com.drarovan.flt.app.testing.TestTimeSignatureTimeline;
import com.drarovan.flt.app.testing.TestTrack;
import com.drarovan.flt.app.testing.TestTransport;

import unnamed.NonLocalFileException;
import unnamed.RangeSelector;
import unnamed.TrackType;

public class SessionRecordingTests extends DrarovanStudioIntegrationTest {
  @Override
  public int getBlockSize() {
      // The tests run with this block size of 1859.
      return 1859;
  }

  @TestMethod(isSupportedInDebugMode = false)
  public void testRecordingEmptyInstrumentClipToArranger() {
    // Create an instrument track and record on it, then check there is a clip in the arranger.
    final TestProject testProject = createTestProject(1, 0);
    testProject.activateEngine();

    final TestTrack testTrack = testProject.createTrack(TrackType.INSTRUMENT);

    final TestInstrumentNoteClipEvent testInstrumentClip =
        cast(testTrack.getClipLauncherSlot(0).createClip(), TestInstrumentNoteClipEvent.class);

    testInstrumentClip.launch(false, false);

    final TestTransport testTransport = testProject.getTransport();
    // The tempo of 150 matches the value passed to getBlockBeatLength in the duration check, so
    // changing one without the other changes the tolerance.
    testTransport.getTempo().setValue(150);
    // Playing beats 0 to 16 should yield one arranger clip starting at 0 and lasting about 16
    // beats.
    testTransport.play(0., 16.);

    final TestNoteClipEventTimeline testArrangerClips = testTrack.getArrangerClips();
    check("clip count", testArrangerClips.getEventCount()).isEqualTo(1);
    final TestInstrumentNoteClipEvent testArrangerClip = cast(testArrangerClips.getEvent(0), TestInstrumentNoteClipEvent.class);
    checkBeatTime("time", testArrangerClip.getTime()).isEqualTo(0.);
    // The duration may differ from 16 by up to one block's beat length at 150 BPM.
    checkBeatTime("duration", testArrangerClip.getDuration()).approximately().isEqualTo(16., getBlockBeatLength(150));    // allow for block-size, floating-point errors
  }

  @TestMethod(isSupportedInDebugMode = false)
  public void testRecordingTimeSignatureChangesToArranger() throws NonLocalFileException {
    // Open a project and record its launcher clip, then check the clips and time signatures in the arranger.
    final TestProject testProject = openTestProject("record-time-signature-changes-from-clip-launcher-to-arranger");
    testProject.activateEngine();

    final TestTrack testTrack = testProject.getRootTrackGroup().getFirstTrack();

    testTrack.getClipLauncherSlot(0).getClip().launch(false, false);

    final TestTransport testTransport = testProject.getTransport();
    // Two four-beat spans are expected to give two arranger clips, starting at beats 0 and 4.
    testTransport.play(0., 4. + 4.);

    final TestNoteClipEventTimeline testArrangerClips = testTrack.getArrangerClips();
    check("clip count", testArrangerClips.getEventCount()).isEqualTo(2);
    final TestInstrumentNoteClipEvent testArrangerClip1 = cast(testArrangerClips.getEvent(0), TestInstrumentNoteClipEvent.class);
    check("clip1 start time", testArrangerClip1.getTime()).isEqualTo(0.);
    final TestInstrumentNoteClipEvent testArrangerClip2 = cast(testArrangerClips.getEvent(1), TestInstrumentNoteClipEvent.class);
    checkBeatTime("clip2 start time", testArrangerClip2.getTime()).isEqualTo(4.);

    // Time-signature events are read from the track's automation lane for the transport's
    // time-signature parameter; a 4/4 event is expected at 0 and a 3/4 event at 4.
    final TestTimeSignatureTimeline testTimeSignatureTimeline = cast(testTrack.getAutomationLane(testTransport.getTimeSignature()).getTimeline(),
        TestTimeSignatureTimeline.class);
    check("event count", testTimeSignatureTimeline.getEventCount()).isEqualTo(2);

    final TestTimeSignatureEvent testTimeSignatureEvent1 = cast(testTimeSignatureTimeline.getEvent(0), TestTimeSignatureEvent.class);
    checkBeatTime("time1", testTimeSignatureEvent1.getTime()).isEqualTo(0.);
    check("numerator1", testTimeSignatureEvent1.getNumerator()).isEqualTo(4);
    check("denominator1", testTimeSignatureEvent1.getDenominator()).isEqualTo(4);

    final TestTimeSignatureEvent testTimeSignatureEvent2 = cast(testTimeSignatureTimeline.getEvent(1), TestTimeSignatureEvent.class);
    check("time2", testTimeSignatureEvent2.getTime()).isEqualTo(4.);
    check("numerator2", testTimeSignatureEvent2.getNumerator()).isEqualTo(3);
    check("denominator2", testTimeSignatureEvent2.getDenominator()).isEqualTo(4);
  }

  @TestMethod(isSupportedInDebugMode = false)
  public void testRecordingClipWithStartMarkerNotAtTimeZero() {
    // Create an instrument track and record on it, then check there is a clip in the arranger.
    final TestProject testProject = createTestProject(1, 0);
    testProject.activateEngine();
    final TestTrack testTrack = testProject.createTrack(TrackType.INSTRUMENT);

    final TestInstrumentNoteClipEvent testInstrumentClip =
        cast(testTrack.getClipLauncherSlot(0).createClip(), TestInstrumentNoteClipEvent.class);
    final double clipPlayStart = 2.75;
    final int clipNoteCount = 40;
    final double clipDuration = 1.;
    // The play start of 2.75 equals clipPlayStart, which the assertions below compare against.
    testInstrumentClip.setPlayStart(2.75);
    // The note spans 2.75 to 3.75 and begins exactly at the play start; the values 0 and
    // clipNoteCount are used again, in reversed argument order, to look up its note timeline in
    // the recorded clip.
    testInstrumentClip.addNote(RangeSelector.create(clipPlayStart, clipDuration), 0, clipNoteCount);
    testInstrumentClip.launch(false, false);

    final TestTransport testTransport = testProject.getTransport();
    testTransport.getTempo().setValue(150);
    testTransport.play(0., 16.);

    final TestNoteClipEventTimeline testArrangerClips = testTrack.getArrangerClips();
    check("clip count", testArrangerClips.getEventCount()).isEqualTo(1);
    final TestInstrumentNoteClipEvent testArrangerClip = cast(testArrangerClips.getEvent(0), TestInstrumentNoteClipEvent.class);
    checkBeatTime("time", testArrangerClip.getTime()).isEqualTo(0.);
    checkBeatTime("duration", testArrangerClip.getDuration()).approximately().isEqualTo(16., getBlockBeatLength(150));    // allow for block-size, floating-point errors
    // The recorded clip keeps the launcher clip's play start of 2.75, while the clip itself still
    // starts at arranger time 0.
    checkBeatTime("play start in recorded clip", testArrangerClip.getPlayStart()).isEqualTo(clipPlayStart);

    final TestNoteEventTimeline testNotes = testArrangerClip.getNoteTimelines().get(clipNoteCount, 0);
    // Exactly one note must be recorded, at time 2.75 with duration 1, matching the note added to
    // the launcher clip.
    check("recorded note count", testNotes.getEventCount()).isEqualTo(1);
    final TestInstrumentNoteEvent instrumentNoteEvent = cast(testNotes.getEvent(0), TestInstrumentNoteEvent.class);
    check("recorded note start time", instrumentNoteEvent.getTime()).isEqualTo(clipPlayStart);
    check("recorded note duration", instrumentNoteEvent.getDuration()).isEqualTo(clipDuration);

  }
}
