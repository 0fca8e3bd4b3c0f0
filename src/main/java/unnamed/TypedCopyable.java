package unnamed;

/**
 * The typed copyable type its users pass around; none of its members is called yet.
 */
public interface TypedCopyable {
}
