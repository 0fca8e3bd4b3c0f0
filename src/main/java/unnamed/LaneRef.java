/*
 * Resolves to a lane finder through a connector; gives target and offset lanes.
 */
package unnamed;

public interface LaneRef {
  LaneFinder resolve(PathConnector pathConnector);

  EventLane getTarget();

  EventLane getOffset();
}
