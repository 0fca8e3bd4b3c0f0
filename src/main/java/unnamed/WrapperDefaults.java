package unnamed;

public class WrapperDefaults extends ItemDescriptor implements DescriptorType, ValueHolder {
    public static final WrapperDefaults INSTANCE = new WrapperDefaults("wrapper_defaults", 0);

    private WrapperDefaults(final String name, final int id) {
        super(name, id);
    }

}
