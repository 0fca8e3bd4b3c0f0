package unnamed;

/**
 * The eventful type its users pass around; none of its members is called yet.
 */
public interface Eventful {
}
