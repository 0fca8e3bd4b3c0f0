package unnamed;

/**
 * Base type that {@link FeatureMarker} extends; it declares no members of its own.
 */
public interface ConfigElement {
}
