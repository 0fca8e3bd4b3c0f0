package unnamed;

/**
 * A widget that shows one lane of a track, such as the automation lane editor
 * (AutomationEditWidget). Its users call no member through this type: what a lane widget does
 * comes from TrackLaneWidget. It is not the lane widget of the timeline widget package.
 */
public interface LaneWidget {
}
