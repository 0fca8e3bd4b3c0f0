package unnamed;

/**
 * Descriptor of the float document structure's group nodes, one of the classes the structure
 * library registers and takes through its initialize, link and reset passes.
 */
public class StructureGroupClass extends ItemDescriptor {
    public static final StructureGroupClass INSTANCE = new StructureGroupClass();

    private StructureGroupClass() {
        super("structure_group_class", 24303);
    }
}
