package unnamed;

/**
 * Descriptor of the float document structure's list nodes, one of the classes the structure
 * library registers and takes through its initialize, link and reset passes.
 */
public class StructureListClass extends ItemDescriptor {
    public static final StructureListClass INSTANCE = new StructureListClass();

    private StructureListClass() {
        super("structure_list_class", 24306);
    }
}
