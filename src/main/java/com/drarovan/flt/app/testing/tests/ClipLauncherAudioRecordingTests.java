/*
 * Hooks the clip launcher into the inherited audio recording test flow. Before recording it
 * triggers the track's first clip slot, and afterwards it arms the track and reads that same
 * slot's clip back as an audio clip.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.flt.app.testing.TestAudioNoteClipEvent;
import com.drarovan.flt.app.testing.TestMatrixSlot;
import com.drarovan.flt.app.testing.TestProject;
import com.drarovan.flt.app.testing.TestTrack;

public class ClipLauncherAudioRecordingTests extends AudioRecordingTests {

  @Override
  protected void beforeRecording(final TestProject project, final TestTrack track) {
    final TestMatrixSlot slot = track.getClipSlot(0);
    check(slot.getClip()).isNotNull();
    slot.trigger();
  }

  @Override
  protected TestAudioNoteClipEvent getRecordedClip(final TestTrack track) {
    track.arm();
    return castOpt(track.getClipSlot(0).getClip(), TestAudioNoteClipEvent.class);
  }

}
