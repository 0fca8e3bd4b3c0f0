package unnamed;

/**
 * A controller known to the program, as a notice that it was added describes it.
 */
public interface ControllerEntry {
    /**
     * The description of the controller, as a notice shows it; the flags choose which details
     * it includes.
     */
    String describe(boolean first, boolean second);
}
