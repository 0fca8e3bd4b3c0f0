package unnamed;

public class LaneInfo {
}
