package unnamed;

/**
 * The rect2 type its users pass around; none of its members is called yet.
 */
public interface Rect2 {
}
