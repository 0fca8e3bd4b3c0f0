package unnamed;

public class MoveEventsAction {
}
