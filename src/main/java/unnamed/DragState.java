package unnamed;

public interface DragState {
    double getTime();
}
