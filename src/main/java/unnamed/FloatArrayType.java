package unnamed;

/**
 * Descriptor of float array values; its one instance is what their getType() answers.
 */
public class FloatArrayType extends ObjectClass {
    public static final FloatArrayType INSTANCE = new FloatArrayType("float_array", 0);

    private FloatArrayType(final String name, final int id) {
        super(name, id);
    }
}
