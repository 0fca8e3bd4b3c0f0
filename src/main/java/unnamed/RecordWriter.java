package unnamed;

/**
 * A target that a bus setting with its default name writes itself to as a record: the names of
 * the external output and input, the port group and port names, the first channel and the
 * channel count, the context it belongs to and the object written.
 */
public interface RecordWriter extends TrackSendTargetListener {
	void writeRecord(String outputName, String inputName, String portGroupName, String portName, int firstChannel,
		int channelCount, ContextRef context, Object object);
}
