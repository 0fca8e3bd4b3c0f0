/*
 * Holds the automation edit it was built with in a field that subclasses can read.
 */
package unnamed;

public class EventValueAccessor {
    protected AutomationEditBase automationEditBase;

    public EventValueAccessor(AutomationEditBase automationEditBase)
    {
        this.automationEditBase = automationEditBase;
    }
}
