package unnamed;

/**
 * Descriptor of the selectable items (AbstractSelectable), the singleton their descriptor
 * accessors return. It has neither an id nor members, so it registers with
 * id 0 and declares none of its own.
 */
public class SelectableDescriptor extends ItemDescriptor implements DescriptorType {
    public static final SelectableDescriptor INSTANCE = new SelectableDescriptor("selectable_descriptor", 0);

    private SelectableDescriptor(final String name, final int id) {
        super(name, id);
    }
}
