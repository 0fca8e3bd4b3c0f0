package unnamed;

/**
 * Marker type adding nothing to ValueType.
 */
public interface ExtendedValueType extends ValueType {}
