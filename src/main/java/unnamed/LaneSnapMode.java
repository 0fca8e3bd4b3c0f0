package unnamed;

public class LaneSnapMode {
}
