package unnamed;

import com.drarovan.samplefile.NativeAudioDecoderMethod;

import java.io.File;

/**
 * Sample loader that streams the source file itself, from the given offset, with a decoder that
 * understands it; no transcoded copy is needed.
 */
public class StreamPlaybackSource extends AbstractSampleLoader {
    protected NativeAudioDecoderMethod nativeAudioDecoderMethod;

    public StreamPlaybackSource(long value, NativeAudioDecoderMethod nativeAudioDecoderMethod)
    {
        // The offset is the value every reader of this loader starts at.
        super(value);
        this.nativeAudioDecoderMethod = nativeAudioDecoderMethod;
    }

    @Override
    public File resolvePath(File file)
    {
        return file;
    }

    @Override
    public NativeAudioDecoderMethod getDecoderMethod()
    {
        return nativeAudioDecoderMethod;
    }
}
