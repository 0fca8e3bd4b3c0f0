package unnamed;

/**
 * Descriptor of the float document structure's map nodes, one of the classes the structure
 * library registers and takes through its initialize, link and reset passes.
 */
public class StructureMapClass extends ItemDescriptor {
    public static final StructureMapClass INSTANCE = new StructureMapClass();

    private StructureMapClass() {
        super("structure_map_class", 24307);
    }
}
