package unnamed;

/**
 * The timeline adapter api type its users pass around; none of its members is called yet.
 */
public interface TimelineAdapterApi {
}
