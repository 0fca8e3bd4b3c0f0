package unnamed;

/**
 * Member type. Extended by MemberMarker. Also used by ConstantDoubleSource, which call no members
 * on it.
 */
public interface MemberType {
}
