package unnamed;

/**
 * A delayed load of files into a sample loader device: running it loads them as the device's
 * multisample resource.
 */
public class LoadFilesTask implements Runnable {
    protected SampleLoaderDevice sampleLoaderDevice;

    protected String[] paths;

    protected Envelope envelope;

    public LoadFilesTask(SampleLoaderDevice sampleLoaderDevice, String[] paths, Envelope envelope)
    {
        this.sampleLoaderDevice = sampleLoaderDevice;
        this.paths = paths;
        this.envelope = envelope;
    }

    @Override
    public void run()
    {
        sampleLoaderDevice.loadMultisampleResources(paths, envelope);
    }
}
