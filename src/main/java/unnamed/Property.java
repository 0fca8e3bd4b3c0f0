package unnamed;

/**
 * A member as the type that declares it keeps it: known by name and id, and marked once the
 * declaring type has collected it as its own.
 */
public interface Property extends ObjectMember {
    String getName();

    int getId();

    ItemFactory getDeclaringType();

    void markDeclared();

    /** The type that declares the member. */
    @Override
    default Object getOwner() {
        return getDeclaringType();
    }
}
