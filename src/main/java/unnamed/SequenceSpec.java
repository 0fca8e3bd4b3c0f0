package unnamed;

/**
 * The sequence spec type its users pass around; none of its members is called yet.
 */
public interface SequenceSpec {
}
