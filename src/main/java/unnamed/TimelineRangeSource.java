package unnamed;

/**
 * The timeline range source type its users pass around; none of its members is called yet.
 */
public interface TimelineRangeSource {
}
