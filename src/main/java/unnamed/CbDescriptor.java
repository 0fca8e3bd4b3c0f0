package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class CbDescriptor extends AudioParameterKind implements CbObjectDescriptor, ModelDescriptor, ElementDescriptor, StoredDescriptor, StructureDescriptor {
    public static final CbDescriptor JVF = new CbDescriptor();

    private CbDescriptor() {
        super("cb", 0);
    }
}
