package unnamed;

/**
 * The host side of a boolean hardware property: the value last mirrored from the property, which
 * host code reads.
 */
public class PropertyBooleanValue implements HostBooleanValue
{
    private final HardwarePropertyBase property;
    private boolean value;

    public PropertyBooleanValue(HardwarePropertyBase property, boolean value)
    {
        this.property = property;
        this.value = value;
    }

    public HardwarePropertyBase getProperty()
    {
        return this.property;
    }

    public boolean getBoolValue()
    {
        return this.value;
    }

    @Override
    public void setBoolValue(boolean value)
    {
        this.value = value;
    }
}
