package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineRegionBase;

/**
 * The region connector type that TimelineRegionTool passes around: a connector that leads to a region.
 */
public interface RegionConnector {
    /** The region the connector leads to. */
    TimelineRegionBase getRegion();
}
