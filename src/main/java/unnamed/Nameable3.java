package unnamed;

/**
 * Marker type adding nothing to Named.
 */
public interface Nameable3 extends Named {
}
