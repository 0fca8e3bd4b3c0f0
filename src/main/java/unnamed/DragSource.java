package unnamed;

public interface DragSource {
}
