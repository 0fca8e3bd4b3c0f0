package unnamed;

/**
 * A collection that holds library metadata.
 */
public interface MetadataContainer {
}
