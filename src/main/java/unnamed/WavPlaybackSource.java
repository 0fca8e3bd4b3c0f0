package unnamed;

import java.io.File;

public class WavPlaybackSource {
    protected File file;

    public WavPlaybackSource(File file)
    {
        this.file = file;
    }

}
