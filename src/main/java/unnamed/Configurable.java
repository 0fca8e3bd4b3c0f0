package unnamed;

/**
 * Configurable. Implemented by ConfigurableBase, LinearRangedLogCurve.
 */
public interface Configurable {
}
