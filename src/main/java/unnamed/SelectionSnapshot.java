package unnamed;

/**
 * The selection snapshot type its users pass around; none of its members is called yet.
 */
public interface SelectionSnapshot {
}
