package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class ValueStateDescriptor extends ItemDescriptor {
    public static final ValueStateDescriptor INSTANCE = new ValueStateDescriptor();

    private ValueStateDescriptor() {
        super("value_state", 0);
    }
}
