package unnamed;

/**
 * The timeline node model type its users pass around; none of its members is called yet.
 */
public interface TimelineNodeModel {
}
