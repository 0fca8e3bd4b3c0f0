package unnamed;

/**
 * An entry that belongs to a context: the context it was read in, and a test whether that is a
 * given one.
 */
public interface ContextBound {
    ContextRef getContext();

    boolean isInContext(ContextRef referenceContext);
}
