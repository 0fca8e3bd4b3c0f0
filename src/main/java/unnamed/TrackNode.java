package unnamed;

public abstract class TrackNode extends NodeBase implements TrackViewBase {
}
