package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class ListenableBooleanType extends AudioParameterKind {
    public static final ListenableBooleanType INSTANCE = new ListenableBooleanType();

    private ListenableBooleanType() {
        super("listenable_boolean", 0);
    }
}
