package unnamed;

public class DragMoveAction {
}
