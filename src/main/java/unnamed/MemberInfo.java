package unnamed;

/**
 * A member declared by a type, known by its id.
 */
public interface MemberInfo {
    int getId();
}
