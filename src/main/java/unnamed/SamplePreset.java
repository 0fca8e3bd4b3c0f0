package unnamed;

/**
 * The preset handed to SampleImporter.importSample along with a sample's data. No caller reads a
 * member of it, so it declares none.
 */
public interface SamplePreset {
}
