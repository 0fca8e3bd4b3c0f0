/*
 * Holds an automation lane, its permanent lane reference and an end value, and accepts added
 * lanes.
 */
package unnamed;

public interface AutomationHolder {
    AutomationLaneBase getLane();

    PermanentAutomationLane getLaneRef();

    Object getEndValue();

    void addAutomationLane(AutomationLane lane);
}
