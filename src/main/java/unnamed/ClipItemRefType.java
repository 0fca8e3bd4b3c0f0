package unnamed;

/**
 * Descriptor of the colour references a widget's colour properties share ({@link ClipItemRef}).
 */
public class ClipItemRefType extends ItemDescriptor {
    public static final ClipItemRefType INSTANCE = new ClipItemRefType();

    private ClipItemRefType() {
        super("clip_item_ref", 24475);
    }

    @Override
    public Class getInstanceClass() {
        return ClipItemRef.class;
    }
}
