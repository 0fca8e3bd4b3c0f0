package unnamed;

/**
 * A reference to the type an object is of, as SharedSingletonBase gives its shared descriptor.
 */
public interface TypeReference {
}
