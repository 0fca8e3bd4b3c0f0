/*
 * Gives the automation slot of an item.
 */
package unnamed;

public interface AutomationItem {
    AutomationSlot getAutomationSlot();
}
