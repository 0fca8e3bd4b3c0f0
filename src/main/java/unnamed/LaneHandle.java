/*
 * Leads to an automation lane; LaneItemBase looks it up as an ancestor.
 */
package unnamed;

public interface LaneHandle {
    AutomationLaneBase getLane();
}
