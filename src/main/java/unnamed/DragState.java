package unnamed;

public interface DragState {
    double getTime();

    /** How the dragged position snaps to the grid. */
    SnapMode getSnapMode();
}
