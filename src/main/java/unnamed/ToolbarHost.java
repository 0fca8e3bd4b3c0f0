package unnamed;

/**
 * The toolbar host type its users pass around; none of its members is called yet.
 */
public interface ToolbarHost {
    void dispose();
}
