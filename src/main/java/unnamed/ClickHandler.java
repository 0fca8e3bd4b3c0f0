package unnamed;

/**
 * The click handler type its users pass around; none of its members is called yet.
 */
public interface ClickHandler {
}
