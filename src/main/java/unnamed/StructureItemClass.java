package unnamed;

/**
 * Descriptor of the float document structure's item nodes, one of the classes the structure
 * library registers and takes through its initialize, link and reset passes.
 */
public class StructureItemClass extends ItemDescriptor {
    public static final StructureItemClass INSTANCE = new StructureItemClass();

    private StructureItemClass() {
        super("structure_item_class", 24304);
    }
}
