package unnamed;

/**
 * What a file result updater hands the device of a loaded file to, and commits the result with.
 */
public interface FileResultHandler {

    void applyDevice(AudioSampleDevice device, Value value, boolean replace);

    void commit(Envelope envelope);
}
