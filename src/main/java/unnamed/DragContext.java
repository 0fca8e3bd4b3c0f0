package unnamed;

public interface DragContext {
}
