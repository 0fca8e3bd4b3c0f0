package unnamed;

/**
 * The behaviour of the chains in a device list ({@link ChainDeviceList}).
 */
public class ChainBehavior extends SelectionBehavior {
    private static final ChainBehavior INSTANCE = new ChainBehavior();

    public static ChainBehavior instance() {
        return INSTANCE;
    }

    protected ChainBehavior() {
        super("chain", DeviceChain.class, "copy", "cut", "paste", "duplicate", "delete", "clear", "rename", "mute", "solo",
            "move", "navigate", "extend");
    }
}
