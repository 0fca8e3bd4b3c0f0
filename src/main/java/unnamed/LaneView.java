package unnamed;

public interface LaneView {
}
