package unnamed;

/**
 * The panel shown for an empty nested device chain in the mixer, as {@link
 * MixerEmptyNestedDeviceChainWidget} describes it. A setter records the change, then stores the
 * value and tells the member's listeners; the other writes only store and tell; the listener pairs
 * add and remove a listener of the member; a list tells its attached listeners of each insertion
 * and removal. The members its descriptor reads by id without declaring them are kept among its
 * member values.
 */
public class EmptyNestedDeviceChainPanel extends BaseItem
{
    private ResourceSupplier source;

    /**
     * A panel for the chain the source supplies.
     */
    public static EmptyNestedDeviceChainPanel create(final ResourceSupplier source)
    {
        final EmptyNestedDeviceChainPanel panel = new EmptyNestedDeviceChainPanel();
        panel.source = source;
        return panel;
    }

    /**
     * What supplies the chain the panel stands for.
     */
    public ResourceSupplier getSource()
    {
        return source;
    }
}
