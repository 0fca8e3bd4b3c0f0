package unnamed;

/**
 * The descriptor of the users a document is shared with. Name and id are its own.
 */
public class UserType extends ItemDescriptor {
    public static final UserType INSTANCE = new UserType();

    private UserType() {
        super("user_type", 24917);
    }

    /** The type of the action arguments that refer to one of these. */
    public ModelValueType getDescriptor() {
        return new ModelValueType(this);
    }
}
