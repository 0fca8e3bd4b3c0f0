package unnamed;

public interface LaneRef {
  Object resolve(PathConnector pathConnector);

  EventLane getTarget();

  EventLane getOffset();
}
