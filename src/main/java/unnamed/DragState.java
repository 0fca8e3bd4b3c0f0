package unnamed;

public interface DragState {
    double getTime();

    /** How the dragged position snaps to the grid. */
    SnapMode getSnapMode();

    /** The track the dragged item lies on, whose time offset its time is counted from. */
    TimelineMapping getTrack();
}
