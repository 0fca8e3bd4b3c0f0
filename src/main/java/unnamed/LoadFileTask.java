package unnamed;

public class LoadFileTask {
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
}
