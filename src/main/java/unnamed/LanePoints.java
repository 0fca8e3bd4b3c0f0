package unnamed;

/**
 * The points a channel gives the automation lane on it, with the property the lane shows as its
 * source.
 */
public interface LanePoints {
    PropertyHandle getLaneMetadata();
}
