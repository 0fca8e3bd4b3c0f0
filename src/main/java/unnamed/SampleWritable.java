package unnamed;

/**
 * Something that writes itself to a sample importer.
 */
public interface SampleWritable {
	void writeTo(SampleImporter importer);
}
