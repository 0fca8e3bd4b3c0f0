package unnamed;

/**
 * A member of an object type: its name and the type that declares it.
 */
public interface ObjectMember {
    ObjectType2 getOwner();

    String getName();
}
