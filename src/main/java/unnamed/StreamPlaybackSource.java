package unnamed;

import com.drarovan.samplefile.NativeAudioDecoderMethod;

public class StreamPlaybackSource {
    protected long value;

    protected NativeAudioDecoderMethod nativeAudioDecoderMethod;

    protected int index;

    public StreamPlaybackSource(long value, NativeAudioDecoderMethod nativeAudioDecoderMethod)
    {
        this.value = value;
        this.nativeAudioDecoderMethod = nativeAudioDecoderMethod;
    }

    public StreamPlaybackSource(int index, NativeAudioDecoderMethod nativeAudioDecoderMethod)
    {
        this.index = index;
        this.nativeAudioDecoderMethod = nativeAudioDecoderMethod;
    }
}
