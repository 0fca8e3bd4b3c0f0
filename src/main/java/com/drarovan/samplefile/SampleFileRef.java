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

    /**
     * The sample file with the decoder its extension names (the default one when none does) and
     * the frame offset its header gives.
     */
    public SampleFileRef(File file) throws IOException {
        this(file, headerOffset(file), decoderFor(file));
    }

    private static NativeAudioDecoderMethod decoderFor(File file) {
        final NativeAudioDecoderMethod method = NativeAudioDecoderMethod.forSuffix(file.getName());
        return method != null ? method : NativeAudioDecoderMethod.getDefault();
    }

    private static long headerOffset(File file) throws IOException {
        try {
            return ((SampleFileRef) decoderFor(file).open(file.getPath(), -1)).getOffset();
        } catch (SampleFileException | AudioFormatNotDirectlySupportedException e) {
            throw new IOException("Not a readable sample file: " + file, e);
        }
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
