package unnamed;

public interface DragTarget {
}
