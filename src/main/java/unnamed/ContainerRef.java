package unnamed;

public class ContainerRef implements ContainerModel, HolderView, SettingsObject {
    protected Object tlvAutomationSettings;

    protected Object pitchGridSettings;

    protected Object transposeGridSettings;

    // AA-TODO Object getTarget()

    // AA-TODO Object getPosition()

    // AA-TODO Object getSpan()

    // AA-TODO Object getMode()

    // AA-TODO Object getValue()

    // AA-TODO com.drarovan.ramona.core.ModelObject getTlvAutomationSettings()

    // AA-TODO com.drarovan.ramona.core.ModelObject getPitchGridSettings()

    // AA-TODO com.drarovan.ramona.core.ModelObject getTransposeGridSettings()

    protected Object mode;

    private static final ContainerRef INSTANCE = new ContainerRef();

    public static ContainerRef getInstance()
    {
        return INSTANCE;
    }

    // AA-TODO void setTrackBase(Object value)

    public void setMode(Object value)
    {
        this.mode = value;
    }

    public Object getMode()
    {
        return mode;
    }
}
