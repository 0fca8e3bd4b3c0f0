package unnamed;

import java.io.File;

public class FileRegistration {
    protected AnalyzedAudio analyzedAudio;

    protected File file;

    protected int index;

    protected int index2;

    protected File file2;

    public FileRegistration(AnalyzedAudio analyzedAudio, File file, int index, int index2, File file2)
    {
        this.analyzedAudio = analyzedAudio;
        this.file = file;
        this.index = index;
        this.index2 = index2;
        this.file2 = file2;
    }

}
