package unnamed;

/**
 * The I/O section of a mixer chain (MixerChainIoSectionType's items): a boolean parameter widget
 * whose enabled state BooleanParamBase keeps, with the section's flags 7600 and 7602.
 */
public class ControlValueMapper extends BooleanParamBase implements ItemAccess {
    protected boolean property7600;

    protected boolean property7602;

    public boolean isProperty7600()
    {
        return property7600;
    }

    public boolean isProperty7602()
    {
        return property7602;
    }

    public void setProperty7600(boolean flag)
    {
        this.property7600 = flag;
    }

    public void setProperty7602(boolean flag)
    {
        this.property7602 = flag;
    }

}
