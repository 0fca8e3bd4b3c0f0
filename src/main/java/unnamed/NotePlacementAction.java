package unnamed;

public class NotePlacementAction {
}
