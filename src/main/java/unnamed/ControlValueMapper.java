package unnamed;

/**
 * The I/O section of a mixer chain (MixerChainIoSectionType's items): a boolean parameter widget
 * whose enabled state BooleanParamBase keeps, with the section's flags 7600 to 7602 (7601 is read
 * and listened to only), kept as the item flags of the same ids.
 */
public class ControlValueMapper extends BooleanParamBase implements ItemAccess {
    /** The chain the section was made for by {@link #create(ResourceSupplier)}; null when its type made it. */
    private ResourceSupplier chainSource;

    /** The I/O section of the chain, as a panel area builds it for a chain. */
    public static ControlValueMapper create(final ResourceSupplier chain)
    {
        final ControlValueMapper section = new ControlValueMapper();
        section.initialize();
        section.chainSource = chain;
        section.onCreated();
        return section;
    }

    public ResourceSupplier getChainSource()
    {
        return chainSource;
    }

    public boolean isProperty7600()
    {
        return isFlag7600();
    }

    public boolean isProperty7601()
    {
        return isFlag7601();
    }

    public boolean isProperty7602()
    {
        return isFlag7602();
    }

    public void setProperty7600(boolean flag)
    {
        setFlag7600(flag);
    }

    public void setProperty7602(boolean flag)
    {
        setFlag7602(flag);
    }

    public void addProperty7600Listener(final ParameterValue listener)
    {
        addFlag7600Source(listener);
    }

    public void addProperty7601Listener(final ParameterValue listener)
    {
        addFlag7601Source(listener);
    }

    public void addProperty7602Listener(final ParameterValue listener)
    {
        addFlag7602Source(listener);
    }

    public void removeProperty7600Listener(final ParameterValue listener)
    {
        removeFlag7600Source(listener);
    }

    public void removeProperty7601Listener(final ParameterValue listener)
    {
        removeFlag7601Source(listener);
    }

    public void removeProperty7602Listener(final ParameterValue listener)
    {
        removeFlag7602Source(listener);
    }
}
