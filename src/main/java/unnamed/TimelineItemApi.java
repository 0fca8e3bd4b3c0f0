package unnamed;

/**
 * The timeline item api type its users pass around; none of its members is called yet.
 */
public interface TimelineItemApi {
}
