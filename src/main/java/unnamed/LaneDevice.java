package unnamed;

/**
 * The device a lane's content belongs to: the lane view that shows the content.
 */
public interface LaneDevice {
    LaneView getLaneView();
}
