package unnamed;

/**
 * Model marker. Extended by ConstantBooleanMarker.
 */
public interface ModelMarker {
}
