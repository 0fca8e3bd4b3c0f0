package unnamed;

public class LoadFilesTask {
    protected SampleLoaderDevice sampleLoaderDevice;

    protected String[] paths;

    protected Envelope envelope;

    public LoadFilesTask(SampleLoaderDevice sampleLoaderDevice, String[] paths, Envelope envelope)
    {
        this.sampleLoaderDevice = sampleLoaderDevice;
        this.paths = paths;
        this.envelope = envelope;
    }
}
