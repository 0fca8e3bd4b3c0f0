package unnamed;

/**
 * Marker type adding nothing.
 */
public interface ExtendedValueType {}
