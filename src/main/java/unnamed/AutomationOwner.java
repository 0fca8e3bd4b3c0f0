package unnamed;

/**
 * Automation owner. Held and passed on by ClipAutomationTimeSelection, which call no members on it.
 */
public interface AutomationOwner {
}
