package unnamed;

public class PositionList {
}
