package unnamed;

/**
 * Importer. Implemented by ChildContainer2. Extended by FileImporter.
 */
public interface Importer {
}
