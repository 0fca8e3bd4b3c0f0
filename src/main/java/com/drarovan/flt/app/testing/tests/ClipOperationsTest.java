/*
 * Tests that add instrument note clips and notes to a track's clip timeline, from a single clip
 * with no notes up to a bulk load. Each test creates a project, adds an instrument track, fetches
 * its clip timeline through get and adds clips built by createInstrumentNoteClipEvent. Some steps
 * run inside exec and others are called directly. The last test fills eight tracks with eight
 * clips each and ends without any check.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.TestMethod;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.flt.app.testing.DrarovanStudioTest;
import com.drarovan.flt.app.testing.TestClipEventTimeline;
import com.drarovan.flt.app.testing.TestInstrumentNoteClipEvent;
import com.drarovan.flt.app.testing.TestNoteClipEventTimeline;
import com.drarovan.flt.app.testing.TestPolyphonicInstrumentNoteTimeline;
import com.drarovan.flt.app.testing.TestProject;
import com.drarovan.flt.app.testing.TestTrack;

import java.util.Random;

import unnamed.CurveShape;
import unnamed.MathUtil;
import unnamed.NoteClip2;
import unnamed.Project2;
import unnamed.RangeSelector;
import unnamed.TrackType;

@TestCategory(category = "Application")
public class ClipOperationsTest extends DrarovanStudioTest {

  @TestMethod
  public void createClip() {
    final TestProject project = createTestProject(8, 0);
    final TestTrack instrumentTrack = project.addTrack(TrackType.INSTRUMENT);
    final TestInstrumentNoteClipEvent clipEvent = createInstrumentNoteClipEvent(0.0, 4.0);
    final TestClipEventTimeline timeline = get(instrumentTrack::getClipTimeline);

    exec(() -> timeline.addClip(clipEvent));

    check("clip count", timeline.getClipCount()).isEqualTo(1);
  }

  @TestMethod
  public void createClipWithNotes() {
    final TestProject project = createTestProject(8, 0);
    final TestTrack instrumentTrack = project.addTrack(TrackType.INSTRUMENT);
    final TestInstrumentNoteClipEvent clipEvent = createInstrumentNoteClipEvent(0.0, 4.0);
    final TestNoteClipEventTimeline timeline = get(instrumentTrack::getClipTimeline);

    timeline.addClip(clipEvent);

    check("clip count", timeline.getClipCount()).isEqualTo(1);

    final TestPolyphonicInstrumentNoteTimeline noteTL = clipEvent.getNoteTimeline();

    final int noteCount = 16;
    // Notes start at 0.0, 0.25, … 3.75 and each is 0.25 long, so the 16 notes fill the 4.0-long
    // clip exactly, with pitches 36 to 51.
    for (int i = 0; i < noteCount; i++) {
      final RangeSelector note = RangeSelector.create(i * 0.25, 0.25, 0.7f);
      clipEvent.addNote(note, 0, 36 + i);
    }

    check("note count", noteTL.getNoteCount()).isEqualTo(noteCount);

  }

  @TestMethod
  public void createLotsOfTracksWithClipWithNotes() {
    final TestProject project = createTestProject(8, 0);
    final int trackCount = 8;
    final int clipCount = 8;
    final int notesPerClip = 256;
    // A fixed seed makes the random note times, pitches and third arguments the same on every run.
    final Random rnd = new Random(2000);

    // Read once from the project's root object and shared by every note added below
    CurveShape noteIntensity = get(() -> {
      return project.getRoot()
          .getSession()
          .getRoutingCompat().getDeviceRef();
    });

    for (int t = 0; t < trackCount; t++) {
      final TestTrack track = project.addTrack(TrackType.INSTRUMENT);
      final TestNoteClipEventTimeline clipTimeline = get(track::getClipTimeline);
      for (int c = 0; c < clipCount; c++) {
        final double clipDuration = 16.0;
        // Clips sit end to end at offsets 0, 16, 32, … 112 on each track, and 8 tracks × 8 clips ×
        // 256 notes gives 16,384 notes.
        final double clipOffset = clipDuration * c;
        final TestInstrumentNoteClipEvent clipEvent = createInstrumentNoteClipEvent(clipOffset, clipDuration);
        clipTimeline.addClip(clipEvent);

        exec(() -> {
          // All 256 additions for a clip happen between beginEdit and endEdit, under the one
          // label.
          clipEvent.beginEdit("Add notes to clip");
          for (int n = 0; n < notesPerClip; n++) {
            final double n1 = rnd.nextDouble() * clipDuration;
            // The random time, which lies in [0, 16), is passed through MathUtil.quantize before
            // it becomes the note start.
            final double time = MathUtil.quantize(n1);
            final int velocity = 0;
            // nextDouble stays below 1.0, so the cast truncates to 0..59 and pitches span 36 to
            // 95.
            final int pitch = 36 + (int) ( rnd.nextDouble() * 60.0 );
            final RangeSelector note = RangeSelector.create(time, 0.25, rnd.nextFloat());
            ((NoteClip2) clipEvent.getNoteClip()).addNote(note, noteIntensity, velocity, pitch);

          }
          clipEvent.endEdit();
        });
      }
    }

  }

}
