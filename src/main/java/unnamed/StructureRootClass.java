package unnamed;

/**
 * Descriptor of the float document structure's root nodes, one of the classes the structure
 * library registers and takes through its initialize, link and reset passes.
 */
public class StructureRootClass extends ItemDescriptor {
    public static final StructureRootClass INSTANCE = new StructureRootClass();

    private StructureRootClass() {
        super("structure_root_class", 24301);
    }
}
