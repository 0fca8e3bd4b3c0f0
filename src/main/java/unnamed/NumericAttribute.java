package unnamed;

/**
 * A member declared by a type, as one group of its users sees it.
 */
public interface NumericAttribute extends MemberInfo {
}
