/*
 * Slot container for a track that fills its slots with channel strips and is already active when
 * create returns.
 */
package unnamed;

public class TrackChannelStrip extends SlotContainer implements TrackPart
{
    /**
     * Setup from the previous strip and binding happens before activation, and init rebuilds the
     * slots right after the base setup.
     */
    public static TrackChannelStrip create( ChannelStrip previous, DeviceBinding binding ) {
        TrackChannelStrip strip= new TrackChannelStrip();
        strip.init( previous, binding);
        strip.activate();
        assert AssertUtil.check(strip.isActive());
        return strip;
    }
    
    
    protected TrackChannelStrip() {
    }
    
    
    protected final void init( ChannelStrip previous, DeviceBinding binding ) {
        super.setup( previous, binding );
        rebuildSlots();
    }

    
    protected ChannelStrip createStrip( DeviceSlot binding ) {
        return ChannelStrip.create(binding);
    }


    /**
     * Routes slot creation through createStrip, so a subclass can change the slot type by
     * overriding that one method.
     */
    @Override
    protected SlotBase createSlot( DeviceSlot slot ) {
        return createStrip(slot);
    }
}
