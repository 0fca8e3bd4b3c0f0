/*
 * Tests for take lanes and comping on an audio clip's content timeline. Each test builds a project
 * holding one 8.0-long audio clip and starts from zero comps and zero take lanes. It then adds
 * take lanes, each carrying one placeholder note event, or copies ranges from them. Finally it
 * checks the comp count, the take lane count, or the resulting event and comp region timelines.
 * Together the tests fix the expected effect of setTakeValue, commitTake, discardTake and
 * resetNoteState, and of the order of copyTakeLaneRange calls.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.TestMethod;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.flt.app.testing.DrarovanStudioTest;
import com.drarovan.flt.app.testing.TestAudioClipTakeLane;
import com.drarovan.flt.app.testing.TestAudioNoteClipContentTimeline;
import com.drarovan.flt.app.testing.TestAudioNoteClipEvent;
import com.drarovan.flt.app.testing.TestAudioNoteEvent;
import com.drarovan.flt.app.testing.TestAudioNoteEventTimeline;
import com.drarovan.flt.app.testing.TestClipEventTimeline;
import com.drarovan.flt.app.testing.TestProject;
import com.drarovan.flt.app.testing.TestTrack;

import unnamed.TrackType;

@TestCategory(category = "Application")

public class CompRegionTests extends DrarovanStudioTest {

  /**
   * Creates the project, adds an audio track and puts one audio clip of the given length at 0.0 on
   * its clip timeline. The check fails unless exactly one clip is then present.
   */
  private TestAudioNoteClipEvent createProjectWithAudioClip(final double duration) {
    final TestProject project = createTestProject(8, 0);
    final TestTrack audioTrack = project.addTrack(TrackType.AUDIO);
    final TestAudioNoteClipEvent clipEvent = createAudioNoteClipEvent(0.0, duration);
    final TestClipEventTimeline contentTL = audioTrack.getClipTimeline();
    contentTL.addClip(clipEvent);

    check("clip count", contentTL.getClipCount()).isEqualTo(1);
    return clipEvent;
  }

  /**
   * Creates a take lane of the given length on the clip's content timeline and adds one dummy note
   * event, made with arguments 0.0 and takeDuration, to that lane's note event timeline. The event
   * is built before the lane but is only added once the lane's timeline exists.
   */
  private TestAudioClipTakeLane addTakeLane(final TestAudioNoteClipEvent audioNoteClipEvent, final double takeDuration) {
    final TestAudioNoteClipContentTimeline contentTL = audioNoteClipEvent.getContentTimeline();
    final TestAudioNoteEvent dummyNoteEvent = createDummyAudioNoteEvent(0.0, takeDuration);

    final TestAudioClipTakeLane takeLane = contentTL.createTakeLane(takeDuration);

    final TestAudioNoteEventTimeline eventTimeline = takeLane.getNoteEventTimeline();
    eventTimeline.addEvent(dummyNoteEvent);
    return takeLane;
  }

  @TestMethod
  public void testMultiplex() {
    final TestAudioNoteClipEvent audioNoteClipEvent = createProjectWithAudioClip(8.0);
    final TestAudioNoteClipContentTimeline contentTL = audioNoteClipEvent.getContentTimeline();
    int compCount;
    int takeLaneCount;

    compCount = contentTL.getCompCount();
    check(compCount).isEqualTo(0);
    takeLaneCount = contentTL.getTakeLaneCount();
    check(takeLaneCount).isEqualTo(0);

    // The take lane is 32.0 long, four times the 8.0 clip, and adding it alone is expected to give
    // one comp and one lane.
    final TestAudioClipTakeLane takeLane = addTakeLane(audioNoteClipEvent, 32.0);

    compCount = contentTL.getCompCount();
    check(compCount).isEqualTo(1);
    takeLaneCount = contentTL.getTakeLaneCount();
    check(takeLaneCount).isEqualTo(1);

    // Setting the take value to 8.0 is expected to split the lane into four comps (32.0 / 8.0 =
    // 4), while the lane count stays at 1.
    takeLane.setTakeValue(8.0);

    compCount = contentTL.getCompCount();
    check(compCount).isEqualTo(4);
    takeLaneCount = contentTL.getTakeLaneCount();
    check(takeLaneCount).isEqualTo(1);

    // Indices 0 to 3 follow the four comps. Each is expected to have score 0 and weight 8.0, with
    // a rating that counts down by 8: 24, 16, 8 and 0 for i = 0..3.
    for (int i = 0; i < 4; i++) {
      final TestAudioClipTakeLane takeLane1 = contentTL.getTakeLane(i);
      final double takeScore = takeLane1.getTakeScore();
      check(takeScore).isCloseTo(0.0, 6);
      final double takeRating = takeLane1.getTakeRating();
      check(takeRating).isCloseTo(8 * (3 - i), 6);
      final double takeWeight = takeLane1.getTakeWeight();
      check(takeWeight).isCloseTo(8.0, 6);
    }
  }


  @TestMethod
  public void testStoreAsLane() {
    final TestAudioNoteClipEvent audioNoteClipEvent = createProjectWithAudioClip(8.0);
    final TestAudioNoteClipContentTimeline contentTL = audioNoteClipEvent.getContentTimeline();
    int compCount = contentTL.getCompCount();
    check(compCount).isEqualTo(0);
    int takeLaneCount = contentTL.getTakeLaneCount();
    check(takeLaneCount).isEqualTo(0);
    final TestAudioNoteEvent dummyNoteEvent = createDummyAudioNoteEvent(8.0, 8.0);
    // No take lane is created directly here. An event goes on a note event timeline created with
    // true, and one comp and one take lane are only expected to appear after resetNoteState.
    final TestAudioNoteEventTimeline eventTimeline = contentTL.createNoteEventTimeline(true);
    eventTimeline.addEvent(dummyNoteEvent);
    contentTL.resetNoteState();

    compCount = contentTL.getCompCount();
    check(compCount).isEqualTo(1);

    takeLaneCount = contentTL.getTakeLaneCount();
    check(takeLaneCount).isEqualTo(1);
  }

  @TestMethod
  public void testDeleteTake() {
    final TestAudioNoteClipEvent audioNoteClipEvent = createProjectWithAudioClip(8.0);
    final TestAudioNoteClipContentTimeline contentTL = audioNoteClipEvent.getContentTimeline();
    int compCount;
    int takeLaneCount;

    compCount = contentTL.getCompCount();
    check(compCount).isEqualTo(0);
    takeLaneCount = contentTL.getTakeLaneCount();
    check(takeLaneCount).isEqualTo(0);

    // With a single 8.0 lane, commitTake is expected to remove both the lane and its comp,
    // returning both counts to 0.
    final TestAudioClipTakeLane takeLane = addTakeLane(audioNoteClipEvent, 8.0);

    compCount = contentTL.getCompCount();
    check(compCount).isEqualTo(1);
    takeLaneCount = contentTL.getTakeLaneCount();
    check(takeLaneCount).isEqualTo(1);

    takeLane.commitTake();

    compCount = contentTL.getCompCount();
    check(compCount).isEqualTo(0);
    takeLaneCount = contentTL.getTakeLaneCount();
    check(takeLaneCount).isEqualTo(0);
  }


  @TestMethod
  public void testDeleteTake2() {
    final TestAudioNoteClipEvent audioNoteClipEvent = createProjectWithAudioClip(8.0);
    final TestAudioNoteClipContentTimeline contentTL = audioNoteClipEvent.getContentTimeline();
    int compCount = contentTL.getCompCount();
    check(compCount).isEqualTo(0);
    int takeLaneCount = contentTL.getTakeLaneCount();
    check(takeLaneCount).isEqualTo(0);

    TestAudioClipTakeLane takeLane = addTakeLane(audioNoteClipEvent, 8.0);
    // The second lane is 16.0 long and its returned lane is not kept; only the first lane is acted
    // on below.
    addTakeLane(audioNoteClipEvent, 16.0);

    compCount = contentTL.getCompCount();
    check(compCount).isEqualTo(2);
    takeLaneCount = contentTL.getTakeLaneCount();
    check(takeLaneCount).isEqualTo(2);

    // Committing the first of two lanes is expected to remove just that lane and its comp, leaving
    // one of each.
    takeLane.commitTake();

    compCount = contentTL.getCompCount();
    check(compCount).isEqualTo(1);
    takeLaneCount = contentTL.getTakeLaneCount();
    check(takeLaneCount).isEqualTo(1);
  }

  @TestMethod
  public void testDeleteAll() {
    final TestAudioNoteClipEvent audioNoteClipEvent = createProjectWithAudioClip(8.0);
    final TestAudioNoteClipContentTimeline contentTL = audioNoteClipEvent.getContentTimeline();
    int compCount = contentTL.getCompCount();
    check(compCount).isEqualTo(0);
    int takeLaneCount = contentTL.getTakeLaneCount();
    check(takeLaneCount).isEqualTo(0);

    TestAudioClipTakeLane takeLane = addTakeLane(audioNoteClipEvent, 8.0);
    addTakeLane(audioNoteClipEvent, 16.0);

    compCount = contentTL.getCompCount();
    check(compCount).isEqualTo(2);
    takeLaneCount = contentTL.getTakeLaneCount();
    check(takeLaneCount).isEqualTo(2);

    // Unlike commitTake on the first of two lanes, discardTake is expected to leave zero lanes and
    // zero comps.
    takeLane.discardTake();

    compCount = contentTL.getCompCount();
    check(compCount).isEqualTo(0);
    takeLaneCount = contentTL.getTakeLaneCount();
    check(takeLaneCount).isEqualTo(0);
  }


  @TestMethod
  public void testSelectTake() {
    final TestAudioNoteClipEvent audioNoteClipEvent = createProjectWithAudioClip(8.0);
    final TestAudioNoteClipContentTimeline contentTL = audioNoteClipEvent.getContentTimeline();

    int compCount = contentTL.getCompCount();
    check(compCount).isEqualTo(0);
    int takeLaneCount = contentTL.getTakeLaneCount();
    check(takeLaneCount).isEqualTo(0);
    final TestAudioClipTakeLane takeLane = addTakeLane(audioNoteClipEvent, 8.0);

    // Copying the range given by 2.0 and 6.0 from the lane is expected to produce one note event
    // and one comp region, with each timeline starting at index 0.
    contentTL.copyTakeLaneRange(takeLane, 2.0, 6.0);

    final TestAudioNoteEventTimeline eventTimeline = contentTL.getNoteEventTimeline();
    check(eventTimeline.getCount()).isEqualTo(1);
    check(eventTimeline.getStartIndex()).isEqualTo(0);

    check(contentTL.getCompRegionTimeline().getCount()).isEqualTo(1);
    check(contentTL.getCompRegionTimeline().getStartIndex()).isEqualTo(0);
  }

  @TestMethod
  public void testSelectTakes() {
    final TestAudioNoteClipEvent audioNoteClipEvent = createProjectWithAudioClip(8.0);
    final TestAudioNoteClipContentTimeline contentTL = audioNoteClipEvent.getContentTimeline();

    int compCount = contentTL.getCompCount();
    check(compCount).isEqualTo(0);
    int takeLaneCount = contentTL.getTakeLaneCount();
    check(takeLaneCount).isEqualTo(0);

    final TestAudioClipTakeLane takeLane1 = addTakeLane(audioNoteClipEvent, 8.0);
    final TestAudioClipTakeLane takeLane2 = addTakeLane(audioNoteClipEvent, 8.0);

    // Lane 1's range is copied first and lane 2's second, and in this order three events and three
    // comp regions are expected.
    contentTL.copyTakeLaneRange(takeLane1, 2.0, 6.0);
    contentTL.copyTakeLaneRange(takeLane2, 4.0, 5.0);

    final TestAudioNoteEventTimeline eventTimeline = contentTL.getNoteEventTimeline();
    check(eventTimeline.getCount()).isEqualTo(3);
    check(eventTimeline.getStartIndex()).isEqualTo(0);

    check(contentTL.getCompRegionTimeline().getCount()).isEqualTo(3);
    check(contentTL.getCompRegionTimeline().getStartIndex()).isEqualTo(0);
  }

  @TestMethod
  public void testSelectTakes2() {
    final TestAudioNoteClipEvent audioNoteClipEvent = createProjectWithAudioClip(8.0);
    final TestAudioNoteClipContentTimeline contentTL = audioNoteClipEvent.getContentTimeline();

    int compCount = contentTL.getCompCount();
    check(compCount).isEqualTo(0);
    int takeLaneCount = contentTL.getTakeLaneCount();
    check(takeLaneCount).isEqualTo(0);

    TestAudioClipTakeLane takeLane1 = addTakeLane(audioNoteClipEvent, 8.0);
    TestAudioClipTakeLane takeLane2 = addTakeLane(audioNoteClipEvent, 8.0);

    // These are the same ranges as in testSelectTakes but in reverse order. Copying lane 1's wider
    // range last is expected to leave a single event and a single comp region, so the call order
    // decides the result.
    contentTL.copyTakeLaneRange(takeLane2, 4.0, 5.0);
    contentTL.copyTakeLaneRange(takeLane1, 2.0, 6.0);

    final TestAudioNoteEventTimeline eventTimeline = contentTL.getNoteEventTimeline();
    check(eventTimeline.getCount()).isEqualTo(1);
    check(eventTimeline.getStartIndex()).isEqualTo(0);

    check(contentTL.getCompRegionTimeline().getCount()).isEqualTo(1);
    check(contentTL.getCompRegionTimeline().getStartIndex()).isEqualTo(0);

  }
}
