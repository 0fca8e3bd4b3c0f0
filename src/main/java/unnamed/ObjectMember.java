package unnamed;

/**
 * A member of an object type: its name and its owner, the type that declares it (a relationship
 * names the type it leads to).
 */
public interface ObjectMember {
    Object getOwner();

    String getName();
}
