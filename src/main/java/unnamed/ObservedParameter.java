package unnamed;

/**
 * A parameter that a hardware control element observes.
 */
public interface ObservedParameter {
}
