/*
 * A test that a permanent automation lane either passes or fails.
 */
package unnamed;

public interface LaneCondition {
    boolean isSatisfiedBy(PermanentAutomationLane permanentAutomationLane);
}
