package unnamed;

/**
 * The zoomable type its users pass around; none of its members is called yet.
 */
public interface Zoomable {
}
