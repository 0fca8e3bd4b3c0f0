package unnamed;

/**
 * Something that writes itself out: to a listener, a record or a sample port.
 */
public interface Writable {
	void writeTo(TrackSendTargetListener out);

	void writeToRecord(RecordWriter out);

	void writeToPort(SampleImporter out);
}
