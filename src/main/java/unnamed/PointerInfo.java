package unnamed;

/**
 * The pointer info type its users pass around; none of its members is called yet.
 */
public interface PointerInfo {
}
