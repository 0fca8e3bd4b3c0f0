package unnamed;

public interface LaneSourceHolder {
}
