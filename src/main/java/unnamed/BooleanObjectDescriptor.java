package unnamed;

public class BooleanObjectDescriptor extends BaseItemType implements ValueObjectDescriptor {
    public static final BooleanObjectDescriptor INSTANCE = new BooleanObjectDescriptor("boolean_object_descriptor", 0);

    private BooleanObjectDescriptor(final String name, final int id) {
        super(name, id);
    }


}
