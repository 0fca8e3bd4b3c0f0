package unnamed;

public class ValueDescriptor extends BaseItemType implements ValueDescriptorBase {
    public static final ValueDescriptor INSTANCE = new ValueDescriptor("value_descriptor", 0);

    protected ValueDescriptor(final String name, final int id) {
        super(name, id);
    }

    /** The key a reference to the described value names it by: the descriptor's name. */
    public String getKey() {
        return getName();
    }

    /** The member that declares the described value, as the constructor was given it. */
    public ItemFactory getOwner() {
        return getDeclaringItem();
    }
}
