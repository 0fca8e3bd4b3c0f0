package unnamed;

/**
 * A reference to the context (project or application) a setting or device belongs to.
 */
public interface ContextRef {
}
