package unnamed;

public abstract class TrackNode extends AbstractTrackNode2 implements TrackViewBase, com.drarovan.ramona.core.Callback {
}
