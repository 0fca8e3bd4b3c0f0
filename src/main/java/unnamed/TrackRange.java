package unnamed;

/**
 * A span of a track. A track group's tree parent is its range (TrackGroup2.getParentNode).
 */
public interface TrackRange extends Parent {
  /** The track the span lies on. */
  Target2 getTrack();

  double getStart();

  double getEnd();
}
