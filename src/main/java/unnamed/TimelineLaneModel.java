package unnamed;

/**
 * The timeline lane model type its users pass around; none of its members is called yet.
 */
public interface TimelineLaneModel {
}
