package unnamed;

/**
 * AutomationRef: the type its users hold, pass and cast to.
 */
public interface AutomationRef {
}
