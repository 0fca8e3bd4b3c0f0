package unnamed;

/**
 * What a lane reference resolves to on a clip, or a parameter source gives: the owner of event
 * lanes, which finds the lane for a target at an offset (making it when asked to).
 */
public interface LaneFinder {
  EventLane findLane(EventLane target, EventLane offset, boolean create);
}
