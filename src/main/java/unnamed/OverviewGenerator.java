package unnamed;

import com.drarovan.samplefile.SampleFileRef;
import java.io.File;

public class OverviewGenerator {
    protected AnalyzedAudio analyzedAudio;

    protected SampleFileRef sampleFileRef;

    protected int index;

    protected int index2;

    protected boolean flag;

    protected File file;

    protected AbstractDoubleParameter abstractDoubleParameter;

    public OverviewGenerator(AnalyzedAudio analyzedAudio, SampleFileRef sampleFileRef, int index, int index2, boolean flag, File file, AbstractDoubleParameter abstractDoubleParameter)
    {
        this.analyzedAudio = analyzedAudio;
        this.sampleFileRef = sampleFileRef;
        this.index = index;
        this.index2 = index2;
        this.flag = flag;
        this.file = file;
        this.abstractDoubleParameter = abstractDoubleParameter;
    }

}
