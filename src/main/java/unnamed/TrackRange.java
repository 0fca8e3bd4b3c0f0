package unnamed;

/**
 * A span of a track. A track group's tree parent is its range (TrackGroup2.getParentNode).
 */
public interface TrackRange extends Parent {
  Object getTrack();

  double getStart();

  double getEnd();
}
