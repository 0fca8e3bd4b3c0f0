package unnamed;

public class ContainerRef implements ContainerModel, HolderView, SettingsObject {
    protected Object tlvAutomationSettings;

    protected Object pitchGridSettings;

    protected Object transposeGridSettings;

    protected Object mode;

    private static final ContainerRef INSTANCE = new ContainerRef();

    public static ContainerRef getInstance()
    {
        return INSTANCE;
    }

    public void setMode(Object value)
    {
        this.mode = value;
    }

    public Object getMode()
    {
        return mode;
    }
}
