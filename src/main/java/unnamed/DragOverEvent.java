package unnamed;

public class DragOverEvent {
}
