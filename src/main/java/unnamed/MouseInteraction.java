package unnamed;

/**
 * The mouse interaction type its users pass around; none of its members is called yet.
 */
public interface MouseInteraction {
}
