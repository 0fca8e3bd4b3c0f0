package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class LinearLayoutDescriptor extends BaseItemType implements LayoutDescriptorBase, WidgetDescriptorBase {
    public static final LinearLayoutDescriptor INSTANCE = new LinearLayoutDescriptor();

    private LinearLayoutDescriptor() {
        super("linear_layout", 0);
    }
}
