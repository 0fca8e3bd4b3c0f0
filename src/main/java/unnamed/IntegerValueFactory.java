package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class IntegerValueFactory extends Channel3 implements AudioNodeDescriptor {
    public static final IntegerValueFactory INSTANCE = new IntegerValueFactory();

    private IntegerValueFactory() {
        super("integer_value", 0);
    }
}
