package unnamed;

public interface LanePropertiesObject {
}
