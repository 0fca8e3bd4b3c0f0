package unnamed;

/**
 * A value member of a type.
 */
public interface ValueParameter extends ValueMember {
}
