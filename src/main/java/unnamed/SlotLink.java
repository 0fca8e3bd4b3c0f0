package unnamed;

/**
 * A launcher slot's link: its clip tells it when it is selected, muted or enabled, and it tells the
 * slot's listeners that what the slot shows changed. It bears the slot's name, which the slot's
 * unnamed clip is named after, and names the next link.
 */
public class SlotLink
    implements ChainLink
{
    private final DeviceSlot2 slot;

    private final ChainLink next;

    public SlotLink( final DeviceSlot2 slot, final ChainLink next )
    {
        this.slot = slot;
        this.next = next;
    }

    @Override
    public String getName()
    {
        return slot.getName();
    }

    @Override
    public ChainLink getNext()
    {
        return next;
    }

    @Override
    public void clipSelectedChanged( final AutomatedClip clip )
    {
        slot.invalidate();
    }

    @Override
    public void clipMutedChanged( final AutomatedClip clip )
    {
        slot.invalidate();
    }

    @Override
    public void clipEnabledChanged( final AutomatedClip clip )
    {
        slot.invalidate();
    }
}
