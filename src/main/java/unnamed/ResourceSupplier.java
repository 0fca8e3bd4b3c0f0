package unnamed;

public interface ResourceSupplier {
    Object getParent();

    Object getDevice();

    ChainSlot getSlot();

    String getColorName();

    /**
     * The key the drum chains are ordered by.
     */
    int getSortKey();

    /** The key of the drum pad the chain plays (a chain of a drum device). */
    IntValueObject getPadKey();

    /** The supplier of the given type that this one holds or reaches. */
    <T> T lookup(Class<T> type);

    /** The channel whose strip the supplier feeds: the ChannelData it holds or reaches. */
    default ChannelData getChannel() {
        return lookup(ChannelData.class);
    }

    /** The context the strip's interactions run in: the InteractionContext it holds or reaches. */
    default InteractionContext getInteractionContext() {
        return lookup(InteractionContext.class);
    }

    /** The object that owns the supplier. */
    Object getOwner();

    /**
     * The supplier's device chain as the routing menus list it: its root devices and the chain as
     * a whole (getRoot stays the document root its model objects answer).
     */
    GroupDeviceChain getChainRoot();
}
