package unnamed;

/**
 * Base of the component handles, the spectrum component handle among them; it declares nothing
 * itself.
 */
public interface ComponentHandle {
}
