package unnamed;

/**
 * Descriptor of the items of a list property that holds references (a hardware control section's
 * element settings).
 */
public class PropertyKinds extends ItemDescriptor {
    public static final PropertyKinds REFERENCE_LIST = new PropertyKinds("reference_list", 24474);

    private PropertyKinds(final String name, final int id) {
        super(name, id);
    }
}
