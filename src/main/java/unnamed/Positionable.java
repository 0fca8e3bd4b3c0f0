package unnamed;

/**
 * The positionable type its users pass around; none of its members is called yet.
 */
public interface Positionable {
}
