package unnamed;

/**
 * The interaction type its users pass around; none of its members is called yet.
 */
public interface Interaction {
}
