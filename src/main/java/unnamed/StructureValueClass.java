package unnamed;

/**
 * Descriptor of the float document structure's value nodes, one of the classes the structure
 * library registers and takes through its initialize, link and reset passes.
 */
public class StructureValueClass extends ItemDescriptor {
    public static final StructureValueClass INSTANCE = new StructureValueClass();

    private StructureValueClass() {
        super("structure_value_class", 24308);
    }
}
