package unnamed;

/**
 * Marker type with no members of its own; it only narrows ValueSource.
 */
public interface ParamSource extends ValueSource, Topic {
}
