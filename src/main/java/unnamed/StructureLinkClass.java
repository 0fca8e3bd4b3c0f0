package unnamed;

/**
 * Descriptor of the float document structure's link nodes, one of the classes the structure
 * library registers and takes through its initialize, link and reset passes.
 */
public class StructureLinkClass extends ItemDescriptor {
    public static final StructureLinkClass INSTANCE = new StructureLinkClass();

    private StructureLinkClass() {
        super("structure_link_class", 24305);
    }
}
