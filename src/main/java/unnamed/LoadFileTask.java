package unnamed;

/**
 * A delayed load of one file: into a sample loader device, or into a browser preview (started
 * when flag asks for it).
 */
public class LoadFileTask implements Runnable {
    protected BrowserPreview browserPreview;

    protected String text;

    protected boolean flag;

    protected SampleLoaderDevice sampleLoaderDevice;

    protected Envelope envelope;

    public LoadFileTask(BrowserPreview browserPreview, String text, boolean flag)
    {
        this.browserPreview = browserPreview;
        this.text = text;
        this.flag = flag;
    }

    public LoadFileTask(SampleLoaderDevice sampleLoaderDevice, String text, Envelope envelope)
    {
        this.sampleLoaderDevice = sampleLoaderDevice;
        this.text = text;
        this.envelope = envelope;
    }

    @Override
    public void run()
    {
        if (sampleLoaderDevice != null) {
            sampleLoaderDevice.loadSingleSample(text, envelope);
        } else {
            browserPreview.loadFile(text, flag);
        }
    }
}
