package unnamed;

/**
 * Descriptor of the copyable document states ({@link DocumentStateBase}): the one instance they
 * return as their descriptor, fallback provider, master source and item factory. Its name comes
 * from the class name, its id is its own, and it
 * declares no members of its own.
 */
public class CopyableResourceDescriptor extends FallbackProvider {
    public static final CopyableResourceDescriptor INSTANCE = new CopyableResourceDescriptor();

    private CopyableResourceDescriptor() {
        super("copyable_resource", 40100);
    }
}
