package unnamed;

public class LaneSelection {
}
