/*
 * Device state holder that also gives a state handle and an integer property.
 */
package unnamed;

public interface PairedAccessor extends DeviceStateHolder
{
    public abstract StateHandle getHandle();

    public abstract com.drarovan.ramona.core.IntegerProperty getCore();
}
