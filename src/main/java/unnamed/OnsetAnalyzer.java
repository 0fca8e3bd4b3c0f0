package unnamed;

import java.io.File;

import com.drarovan.samplefile.SampleFileRef;

/**
 * Analyses the onsets of a sample file with the analysis tools of a directory and writes them to
 * an onsets file, as {@link OnsetDetector} does.
 */
public class OnsetAnalyzer extends OnsetDetector {

    public OnsetAnalyzer(final File directory, final File onsetsFile)
    {
        super(directory, onsetsFile);
    }

    /**
     * Detects the onsets and writes the onsets file; the onsets are returned as well.
     */
    public Onsets analyze(final SampleFileRef sampleRef) throws OnsetAnalysisException
    {
        return detect(sampleRef);
    }
}
