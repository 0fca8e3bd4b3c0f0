package unnamed;

/**
 * A context whose rows are shifted by a step within a range before times are mapped.
 */
public interface ShiftedContext extends Context {
}
