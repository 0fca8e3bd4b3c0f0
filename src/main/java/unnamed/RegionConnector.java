package unnamed;

/**
 * The region connector type that TimelineRegionTool passes around; none of its members is called yet.
 */
public interface RegionConnector {
}
