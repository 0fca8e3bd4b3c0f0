/*
 * Creates note trigger ports. Every factory goes through newInstance, which constructs the port,
 * initializes it with the enabled flag, completes creation and checks consistency. Only after that
 * may a factory set a mode or a name. The format string declares four i8 fields, and the label
 * ends in "in" or "out" depending on the port's direction.
 */
package unnamed;

public class NoteTriggerDevice extends SignalPort implements TriggerSource
{
    public static NoteTriggerDevice createWith(final boolean enabled, final OversamplingMode mode)
    {
        final NoteTriggerDevice device = newInstance(enabled);
        device.setMode(mode);
        return device;
    }
    
    
    public static NoteTriggerDevice createFrom(final OversamplingMode mode)
    {
        return createWith(true, mode);
    }
    
    
    public static NoteTriggerDevice newInstance(final boolean enabled)
    {
        final NoteTriggerDevice host = new NoteTriggerDevice();
        host.initialize(enabled);
        host.completeCreation();
        assert AssertionChecks.verifyInitialized(host.isConsistent());
        return host;
    }
    
    
    public static NoteTriggerDevice createEnabled()
    {
        return newInstance(true);
    }
    
    
    /**
     * Creates an enabled port whose name is set from the given string.
     */
    public static NoteTriggerDevice createNamed(final String mode)
    {
        final NoteTriggerDevice inst = newInstance(true);
        inst.setName(mode);
        return inst;
    }
    
    
    public static NoteTriggerDevice createDisabled()
    {
        return newInstance(false);
    }
    
    
    @Override
    public String getFormat()
    {
        return "i8 i8 i8 i8";
    }
    
    
    @Override
    protected String getLabel()
    {
        return "Note Trigger " + (isInput() ? "in" : "out");
    }
    
    
    protected NoteTriggerDevice()
    {
    }
    
    
    /**
     * Port initialization with the flag runs before the port base's own initialization.
     */
    protected final void initialize(final boolean enabled)
    {
        super.initializePort(enabled);
        initializePortBase();
    }
}
