package unnamed;

/**
 * An item of an indexed value's items list, as the value finds its index. Its users call no
 * members on it.
 */
public interface BreakpointRef {
}
