package unnamed;

import com.drarovan.samplefile.NativeAudioDecoderMethod;

import java.io.File;

/**
 * Sample loader for the wav file a source is transcoded into for playback; readers open that
 * file, whatever path they are given.
 */
public class WavPlaybackSource extends AbstractSampleLoader {
    protected File file;

    public WavPlaybackSource(File file)
    {
        super(0L);
        this.file = file;
    }

    public File getFile()
    {
        return file;
    }

    @Override
    public File resolvePath(File path)
    {
        return file;
    }

    @Override
    public NativeAudioDecoderMethod getDecoderMethod()
    {
        return NativeAudioDecoderMethod.WAV;
    }
}
