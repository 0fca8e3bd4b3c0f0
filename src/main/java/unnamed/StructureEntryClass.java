package unnamed;

/**
 * Descriptor of the float document structure's entry nodes, one of the classes the structure
 * library registers and takes through its initialize, link and reset passes.
 */
public class StructureEntryClass extends ItemDescriptor {
    public static final StructureEntryClass INSTANCE = new StructureEntryClass();

    private StructureEntryClass() {
        super("structure_entry_class", 24302);
    }
}
