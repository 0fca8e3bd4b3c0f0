package com.drarovan.samplefile;

import java.io.File;
import java.io.IOException;

/**
 * A sample file whose frames start at a known byte offset, read with a given decoder.
 */
public class SampleFileRef implements SampleFileFormat {
    private final File file;
    private final long offset;
    private final NativeAudioDecoderMethod decoderMethod;

    public SampleFileRef(File file, long offset, NativeAudioDecoderMethod decoderMethod) {
        this.file = file;
        this.offset = offset;
        this.decoderMethod = decoderMethod;
    }

    public File getFile() {
        return file;
    }

    /**
     * The byte offset of the first sample frame in the file.
     */
    public long getOffset() {
        return offset;
    }

    public NativeAudioDecoderMethod getDecoderMethod() {
        return decoderMethod;
    }

    @Override
    public SampleDecoder createDecoder() throws SampleFileException, AudioFormatNotDirectlySupportedException, IOException {
        return decoderMethod.createDecoder(file);
    }
}
