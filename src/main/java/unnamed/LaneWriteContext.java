package unnamed;

/**
 * A write context bound to one automation lane.
 */
public interface LaneWriteContext {

    AutomationCurve getLane();
}
