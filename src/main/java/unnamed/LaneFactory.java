package unnamed;

public interface LaneFactory extends BaseLaneFactory {
}
