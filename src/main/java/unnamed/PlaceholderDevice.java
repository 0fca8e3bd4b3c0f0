/*
 * A device definition that stands in for a device known only by its id. create initializes it with
 * the id, default values and the default note LED output, then completes init. It is visible and a
 * placeholder, accepts no items, and has no slot, chain or track; every instance it makes is
 * empty.
 */
package unnamed;

import com.drarovan.flt.device.DeviceInfo;
import com.drarovan.ramona.core.ModelObject;

public class PlaceholderDevice
    extends AbstractDeviceDefinition
    implements DeviceInfo
{
    public static PlaceholderDevice create( final String devId )
    {
        final PlaceholderDevice instance = new PlaceholderDevice();
        instance.initialize( devId );
        instance.completeInit();
        assert AssertUtil.check( instance.isInitComplete() );
        return instance;
    }

    protected PlaceholderDevice()
    {
    }

    protected final void initialize( final String deviceId )
    {
        super.initWithId( deviceId );
        initDefaults();
        // The default NoteLed must be a NoteLedOutput, or the cast fails.
        setOutput( (NoteLedOutput) NoteLed.getDefault() );
    }

    public DeviceInstance createInstance( final DeviceBinding binding )
    {
        // The binding is ignored; each call returns DeviceInstance.createEmpty().
        return DeviceInstance.createEmpty();
    }

    @Override
    public boolean isVisible()
    {
        return true;
    }

    @Override
    public boolean isPlaceholder()
    {
        return true;
    }

    @Override
    public boolean canAccept( final ModelObject item )
    {
        return false;
    }

    /**
     * Only a DeviceVisitor can visit; any other visitor fails the cast with ClassCastException.
     */
    @Override
    public void accept( final ModelVisitor visitor )
    {
        ( (DeviceVisitor) visitor ).visit( this );
    }

    @Override
    public PathValueResolver getDeviceDescriptor()
    {
        return PathValueResolver.of( this, PlaceholderDevice.class );
    }

    @Override
    public ChannelState getSlot()
    {
        return null;
    }

    @Override
    public ChannelTrack getChain()
    {
        return null;
    }

    @Override
    public Cursor2 getTrack()
    {
        // With no chain, this is always null.
        return getChain();
    }

    @Override
    public AbstractEventHandler createInstanceFor( final DeviceBinding binding )
    {
        // Both factory methods return what createInstance gives: an empty instance.
        return createInstance( binding );
    }
}
