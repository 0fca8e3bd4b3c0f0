package unnamed;

import java.util.UUID;

/**
 * Service that imports sample data together with its preset and metadata.
 */
public interface SampleImporter extends ImportService {
    boolean accepts(Object obj);

    boolean isReady();

    void importSample(String s1, String s2, String s3, String s4, String s5, UUID uuid, SamplePreset samplePreset, byte[] data, boolean flag);

    void setMetadata(String key, String metaData, String valueformat, int contentType);

    /** The writer's version (major, minor), the device's name and its kind, as a MIDI device preference writes them. */
    void setMetadata(int major, int minor, String name, int kind);

    /**
     * Takes a bus setting with a name of its own as a port: the names of the external output and
     * input, the port group and port names, the first channel and the channel count, the context
     * it belongs to, the object written and whether it is its owner's primary entry.
     */
    void writePort(String outputName, String inputName, String portGroupName, String portName, int firstChannel,
        int channelCount, ContextRef context, Object object, boolean primary);
}
