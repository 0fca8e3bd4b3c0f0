package unnamed;

/**
 * The edit range type its users pass around; none of its members is called yet.
 */
public interface EditRange {
}
