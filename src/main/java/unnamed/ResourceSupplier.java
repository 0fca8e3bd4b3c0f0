package unnamed;

public interface ResourceSupplier {
    Object getParent();

    Object getDevice();

    ChainSlot getSlot();

    MenuEntry getColorName();

    /**
     * The key the drum chains are ordered by.
     */
    int getSortKey();
}
