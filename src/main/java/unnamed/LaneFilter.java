package unnamed;

public class LaneFilter {
}
