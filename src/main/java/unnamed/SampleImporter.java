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
}
