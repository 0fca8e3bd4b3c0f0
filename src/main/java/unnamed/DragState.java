package unnamed;

public interface DragState {
}
