package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class CbDescriptor extends AudioParameterKind implements CbObjectDescriptor, ModelDescriptor, ElementDescriptor, StoredDescriptor, StructureDescriptor {
    public static final CbDescriptor JVF = new CbDescriptor();

    private CbDescriptor() {
        super("cb", 0);
    }
}
