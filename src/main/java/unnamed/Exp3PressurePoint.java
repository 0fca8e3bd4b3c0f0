package unnamed;

/**
 * The exp3 pressure point type its users pass around; none of its members is called yet.
 */
public interface Exp3PressurePoint {
}
