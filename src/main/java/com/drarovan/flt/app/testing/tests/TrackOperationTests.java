/*
 * Tests track operations on a fresh test project: grouping selected audio tracks, grouping then
 * ungrouping, renaming with undo and redo, and duplicating an instrument track that carries MIDI
 * parameter automation. Direct work on ChannelTrack and Project2 objects is wrapped in exec
 * blocks, while the other steps use the test wrappers.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.TestMethod;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.flt.app.testing.DrarovanStudioTest;
import com.drarovan.flt.app.testing.TestItemSelection;
import com.drarovan.flt.app.testing.TestProject;
import com.drarovan.flt.app.testing.TestTrack;
import com.drarovan.flt.app.testing.TestTrackGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.AutomationLaneBase;
import unnamed.AutomationTarget;
import unnamed.ChannelTrack;
import unnamed.CurvePoint;
import unnamed.MidiMessageAtom;
import unnamed.MidiMessageType;
import unnamed.MidiMessages;
import unnamed.PermanentAutomationLane;
import unnamed.Project2;
import unnamed.TrackType;

@TestCategory(category = "Application")
public class TrackOperationTests extends DrarovanStudioTest {

   @TestMethod
   public void testTrackGrouping() {
      final TestProject project = createTestProject(8, 0);
      final List<TestTrack> tracks = new ArrayList<>();
      final int numTracks = 16;
      for (int i = 0; i < numTracks; i++) {
         tracks.add(project.createTrack(TrackType.AUDIO));
      }
      final TestItemSelection selection = project.getSelection();
      selection.clear();
      for (final TestTrack track : tracks) {
         selection.add(track);
      }
      // All sixteen tracks must be in the selection before grouping; the new group is then
      // expected at index 0 holding all of them.
      check("Created Tracks", selection.getSize()).isEqualTo(numTracks);
      selection.group();
      check("Tracks in TrackGroup", cast(project.getTrackList().getTrack(0),
         TestTrackGroup.class).getChildTrackCount()).isEqualTo(numTracks);
   }

   @TestMethod
   public void testTrackGroupingAndUngrouping() {
      final TestProject project = createTestProject(8, 0);
      final List<TestTrack> tracks = new ArrayList<>();
      final int numTracks = 24;
      for (int i = 0; i < numTracks; i++) {
         tracks.add(project.createTrack(TrackType.AUDIO));
      }
      final TestItemSelection selection = project.getSelection();
      selection.clear();
      for (final TestTrack track : tracks) {
         selection.add(track);
      }
      check("Created Tracks", selection.getSize()).isEqualTo(numTracks);

      // Counted after the tracks are created, so it includes any tracks the project already had,
      // and it must equal the count after ungrouping.
      final int tracksInDocument1 = project.getTrackList().getTrackCount();

      selection.group();
      final TestTrackGroup groupTrack = cast(project.getTrackList().getTrack(0),
         TestTrackGroup.class);
      groupTrack.select();

      selection.ungroup();

      final int tracksInDocument2 = project.getTrackList().getTrackCount();
      check("Tracks Before/After", tracksInDocument1).isEqualTo(tracksInDocument2);
   }

   @TestMethod
   public void testTrackRename() {
      testRenameTrack("Renamed");
   }

   @TestMethod
   public void testTrackRenameInvalid() {
      // 0xD800 is a lone high surrogate with no low surrogate after it, so the name is not valid
      // UTF-16; testRenameTrack still expects it back unchanged.
      testRenameTrack(new String(new char[] { 0xD800, 'H', 'E', 'L', 'L', 'O' }));
   }

   @TestMethod
   public void testDuplicateTrackWithMidiAutomations() {
      final TestProject project = createTestProject();
      final TestTrack track = project.createTrack(TrackType.INSTRUMENT);
      exec(() -> {
         final ChannelTrack channel = track.getTrackObject();

         final Project2 doc = channel.getProject();
         doc.setNamedValue("testDuplicateTrackWithMidiAutomations", false);

         // Each of 16 channels gets pitch bend, channel pressure and 128 controllers: 130
         // parameters per channel and 2080 in all.
         for (int c = 0; c < 16; c++) {
            channel.createMidiParameter(c, MidiMessageType.PITCH_BEND, 0);
            channel.createMidiParameter(c, MidiMessageType.CHANNEL_PRESSURE, 0);
            for (int i = 0; i < 128; i++) {
               channel.createMidiParameter(c, MidiMessageType.CHANNEL_CONTROLLER, i);
            }
         }

         final MidiMessages atoms = channel.getMidiMessages();
         final int atomCount = atoms.size();
         // Every MIDI message atom on the channel gets a lane with two points, (0, 0) and (16,
         // 127), so the lanes hold points for the copy to carry over.
         for (int i = 0; i < atomCount; i++) {
            final AutomationTarget atom = (AutomationTarget) atoms.get(i);
            final AutomationLaneBase al = channel.findAutomationLane(atom).getAutomation().getEditableLane();
            al.addPoint(CurvePoint.createAtZero(0.0, 0.0));
            al.addPoint(CurvePoint.createAtZero(16.0, 127.0));
         }
         doc.applyFlag(false);
      });

      track.duplicate();
      // The copy is expected right after the original, at index 1.
      final TestTrack newTrack = (TestTrack) project.getTrackList().getTrack(1);
      check("Duplicated Track Exists", newTrack).isNotNull();
      check("Automation Lane Count", newTrack.getAutomationLaneCount()).isEqualTo(track.getAutomationLaneCount());

      exec(() -> {
         final ChannelTrack c1 = newTrack.getTrackObject();
         final MidiMessages a1 = c1.getMidiMessages();
         // Walks the same 2080 channel, type and number combinations that were created, on the
         // copy only.
         for (int channel = 0; channel < 16; channel++) {
            checkMidiParameterAutomation(c1, a1, channel, MidiMessageType.PITCH_BEND, 0);
            checkMidiParameterAutomation(c1, a1, channel, MidiMessageType.CHANNEL_PRESSURE, 0);
            for (int cc = 0; cc < 128; cc++) {
               checkMidiParameterAutomation(c1, a1, channel, MidiMessageType.CHANNEL_CONTROLLER, cc);
            }
         }
      });
   }

   /**
    * Checks that the track has the given MIDI message on a channel and an automation lane for it.
    */
   private void checkMidiParameterAutomation(final ChannelTrack track, final MidiMessages atoms,
      final int channel, final MidiMessageType type, final int number) {
      final MidiMessageAtom a = atoms.findMessage(channel, type, number);
      check("Has " + type.getLabel() + "/" + number + " Atom on channel " + channel, a).isNotNull();
      // Returns so that a null atom never reaches findAutomationLane; the failed check above is
      // what reports it.
      if (a == null) {
         return;
      }
      final PermanentAutomationLane lane = track.findAutomationLane((AutomationTarget) a);
      check("Has " + type.getLabel() + "/" + number + " AutomationLane on channel " + channel, lane).isNotNull();
   }

   private void testRenameTrack(final String name) {
      final TestProject project = createTestProject();
      final TestTrack track = project.createTrack(TrackType.INSTRUMENT);
      // A new instrument track starts with an empty name and a null display name, which is the
      // state undo must bring back.
      check(track.getName()).isEmpty();
      check(track.getDisplayName()).isNull();

      track.setName(name);
      check(track.getName()).isEqualTo(name);
      check(track.getDisplayName()).isEqualTo(name);

      // The rename must leave one undoable step and nothing to redo.
      check(project.canUndo());
      check(!project.canRedo());

      project.undo();

      check(track.getName()).isEmpty();
      check(track.getDisplayName()).isNull();

      // After undo the rename must be redoable, and redo must set both names to the value again.
      check(project.canRedo());

      project.redo();

      check(track.getName()).isEqualTo(name);
      check(track.getDisplayName()).isEqualTo(name);
   }
}
