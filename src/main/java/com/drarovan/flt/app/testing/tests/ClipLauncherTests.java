/*
 * Integration tests for creating clips in clip launcher slots. Each test builds a fresh project,
 * adds an instrument or audio track, creates a clip in one or more slots and casts it to the
 * expected clip type. The last test first sets the project's time signature and then checks that a
 * new clip takes it over.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.TestMethod;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.flt.app.testing.DrarovanStudioIntegrationTest;
import com.drarovan.flt.app.testing.TestAudioNoteClipEvent;
import com.drarovan.flt.app.testing.TestInstrumentNoteClipEvent;
import com.drarovan.flt.app.testing.TestMatrixSlot;
import com.drarovan.flt.app.testing.TestProject;
import com.drarovan.flt.app.testing.TestTimeSignatureValueAtom;
import com.drarovan.flt.app.testing.TestTrack;

import unnamed.TrackType;

@TestCategory(category = "Application")
public class ClipLauncherTests extends DrarovanStudioIntegrationTest {

  @TestMethod
  public void testCreateEmptyInstrumentClip() {
    final TestProject project = createTestProject(1, 0);
    final TestTrack track = project.addTrack(TrackType.INSTRUMENT);
    final TestMatrixSlot slot = track.getClipSlot(0);
    // The cast to the instrument clip type is this test's sole check.
    final TestInstrumentNoteClipEvent clipEvent = cast(slot.createClip(), TestInstrumentNoteClipEvent.class);

  }

  @TestMethod
  public void testCreateTwoEmptyInstrumentClips() {
    // The first argument is 2 here, matching the two slots, 0 and 1, that are filled below.
    final TestProject project = createTestProject(2, 0);
    final TestTrack track = project.addTrack(TrackType.INSTRUMENT);

    final TestInstrumentNoteClipEvent clip1 = cast(track.getClipSlot(0).createClip(), TestInstrumentNoteClipEvent.class);
    final TestInstrumentNoteClipEvent clip2 = cast(track.getClipSlot(1).createClip(), TestInstrumentNoteClipEvent.class);

  }

  @TestMethod
  public void testCreateEmptyAudioClip() {
    final TestProject project = createTestProject(1, 0);
    final TestTrack track = project.addTrack(TrackType.AUDIO);
    final TestMatrixSlot slot = track.getClipSlot(0);
    final TestAudioNoteClipEvent clip = cast(slot.createClip(), TestAudioNoteClipEvent.class);

  }

  @TestMethod
  public void testCreatedClipHasProjectTimeSignature() {
    final TestProject project = createTestProject(1, 0);
    final TestTimeSignatureValueAtom timeSignatureValue = project.getProjectSettings().getTimeSignature();
    timeSignatureValue.setValue("3/4");
    final String tsig = timeSignatureValue.getValue();
    // Reading the value back confirms that "3/4" was accepted before any clip exists.
    check("time signature", tsig).isEqualTo("3/4");
    final TestTrack track = project.addTrack(TrackType.INSTRUMENT);
    final TestMatrixSlot slot = track.getClipSlot(0);
    final TestInstrumentNoteClipEvent clip = cast(slot.createClip(), TestInstrumentNoteClipEvent.class);
    // With the signature at 3/4, the new clip is expected to last 3.0, which matches the three in
    // the numerator.
    check("clip duration", clip.getDuration()).isEqualTo(3.0);
    check("clip time signature", clip.getTimeSignature()).isEqualTo("3/4");

  }

}
