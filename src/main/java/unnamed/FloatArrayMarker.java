package unnamed;

/**
 * Base type of {@link FloatArrayValue}; it declares no members of its own.
 */
public interface FloatArrayMarker {
}
