package com.drarovan.samplefile;

import java.io.IOException;

/**
 * An opened sample file that decoders can be made for.
 */
public interface SampleFileFormat {
    SampleDecoder createDecoder() throws SampleFileException, AudioFormatNotDirectlySupportedException, IOException;
}
