package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class ChainRegistry extends ValueAtomDevice {
    public static final ChainRegistry INSTANCE = new ChainRegistry();

    private ChainRegistry() {
        super("chain", 0);
    }
}
