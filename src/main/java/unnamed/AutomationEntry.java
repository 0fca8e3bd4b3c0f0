/*
 * Pairs a modulatable parameter with the automation lane of its events.
 */
package unnamed;

public interface AutomationEntry {
  ModulatableValueAtom getParameter();

  AutomationLane2 getEventLane();
}
