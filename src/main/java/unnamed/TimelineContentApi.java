package unnamed;

/**
 * The timeline content api type its users pass around; none of its members is called yet.
 */
public interface TimelineContentApi {
}
