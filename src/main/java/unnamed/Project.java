package unnamed;

/**
 * The project type that TimelineHeaderWidget2 passes around; none of its members is called yet.
 */
public interface Project {
}
