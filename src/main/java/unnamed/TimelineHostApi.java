package unnamed;

/**
 * The timeline host api type its users pass around; none of its members is called yet.
 */
public interface TimelineHostApi {
}
