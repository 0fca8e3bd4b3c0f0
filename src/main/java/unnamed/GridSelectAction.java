package unnamed;

public class GridSelectAction {
}
