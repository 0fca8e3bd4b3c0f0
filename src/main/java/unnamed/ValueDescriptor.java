package unnamed;

public class ValueDescriptor extends BaseItemType implements ValueDescriptorBase {
    public static final ValueDescriptor INSTANCE = new ValueDescriptor("value_descriptor", 0);

    protected ValueDescriptor(final String name, final int id) {
        super(name, id);
    }


}
