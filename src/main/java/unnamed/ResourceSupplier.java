package unnamed;

public interface ResourceSupplier {
    Object getParent();

    Object getDevice();

    ChainSlot getSlot();

    MenuEntry getColorName();
}
