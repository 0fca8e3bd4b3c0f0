package unnamed;

public class ContainerRef extends com.drarovan.ramona.core.ModelObject implements HolderView, SettingsObject, ContainerView {
    protected Object tlvAutomationSettings;

    protected Object pitchGridSettings;

    protected Object transposeGridSettings;

    protected Object mode;

    protected Object trackBase;

    private final ParamSelection target = new ParamSelection();

    private final ViewOffset position = new ViewOffset();

    private final ViewSpan span = new ViewSpan();

    private static final ContainerRef INSTANCE = new ContainerRef();

    public static ContainerRef getInstance()
    {
        return INSTANCE;
    }

    /**
     * A fresh settings container for one clip; getInstance is the shared default.
     */
    public static ContainerRef create()
    {
        return new ContainerRef();
    }

    public com.drarovan.ramona.core.ModelObject getTlvAutomationSettings()
    {
        return (com.drarovan.ramona.core.ModelObject) tlvAutomationSettings;
    }

    public com.drarovan.ramona.core.ModelObject getPitchGridSettings()
    {
        return (com.drarovan.ramona.core.ModelObject) pitchGridSettings;
    }

    public com.drarovan.ramona.core.ModelObject getTransposeGridSettings()
    {
        return (com.drarovan.ramona.core.ModelObject) transposeGridSettings;
    }

    /**
     * The track base the editor stored; getValue reads it back.
     */
    public void setTrackBase(Object value)
    {
        this.trackBase = value;
    }

    public Object getValue()
    {
        return trackBase;
    }

    public void setMode(Object value)
    {
        this.mode = value;
    }

    public Object getMode()
    {
        return mode;
    }

    /** The parameter the editor showed for the clip. */
    public ParamSelection getTarget()
    {
        return target;
    }

    /** The editor's scroll offset for the clip. */
    public ViewOffset getPosition()
    {
        return position;
    }

    /** The editor's visible range for the clip. */
    public ViewSpan getSpan()
    {
        return span;
    }
}
