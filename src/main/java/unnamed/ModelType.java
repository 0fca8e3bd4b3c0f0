package unnamed;

/**
 * Descriptor of model objects; INSTANCE is what their getType() answers. It declares the three
 * values such an object holds (AbstractModelObject): an owned object value, an int value and a
 * bool value. The sources name no ids for them; 19960 to 19962 are used by no other class.
 */
public class ModelType extends BaseItemType {
    public static final ModelType INSTANCE = new ModelType("model", 0);

    private ObjectParameter objectValueDescriptor;
    private IntParameter intValueDescriptor;
    private BooleanParameter2 boolValueDescriptor;

    protected ModelType(final String name, final int id) {
        super(name, id);
    }

    /** The owned object value; its class is not described, so the reference is untyped. */
    public ObjectParameter getObjectValueDescriptor() {
        if (objectValueDescriptor == null) {
            objectValueDescriptor = new ObjectParameter("object_value", 19960, this, null, ReferenceStrength.STRONG,
                "objectValue", true, 0x100);
        }
        return objectValueDescriptor;
    }

    public IntParameter getIntValueDescriptor() {
        if (intValueDescriptor == null) {
            intValueDescriptor = new IntParameter("int_value", 19961, this, 0, 0x100, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        return intValueDescriptor;
    }

    public BooleanParameter2 getBoolValueDescriptor() {
        if (boolValueDescriptor == null) {
            boolValueDescriptor = new BooleanParameter2("bool_value", 19962, this, false, 0x100);
        }
        return boolValueDescriptor;
    }
}
