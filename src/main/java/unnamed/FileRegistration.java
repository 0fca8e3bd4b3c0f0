package unnamed;

import com.drarovan.samplefile.SampleFileRef;
import java.io.File;
import java.io.IOException;

/**
 * The registration of a recording with the RecordedFilesAnalyzer: the file being recorded, the
 * base peak size and number of levels of its overview caches, and the directory they go into.
 */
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

    /**
     * Ends the registration once the recording is finished: the analyzer writes the overview
     * caches of the recorded file, then runs runAfter (when given).
     */
    public void complete(final Runnable runAfter)
    {
        RecordedFilesAnalyzer.getInstance().complete(this, runAfter);
    }

    /** Writes the overview caches of the recorded file into the directory. */
    void analyze() throws IOException
    {
        final OverviewGenerator generator =
                new OverviewGenerator(analyzedAudio, new SampleFileRef(file), index, index2, false, file2, null);
        generator.generate(new TaskMonitor());
    }
}
