package unnamed;

/**
 * The target a beat-marker drag is pressed on: the note grid and the loop iteration hit, the local
 * time under the pointer and the warp state (its source) whose sample time onset drags measure in.
 */
public interface DeviceDropTarget  extends DropListener2, DragAnchor {
    WarpState getWarpState();

    /** The warp state the target's markers come from. */
    WarpState getSource();

    Grid getNote();

    int getLoopIteration();

    double getLocalTime();

    /** The pitch offset the drag moves the source note's cursor by. */
    double getDelta();

    /** The target this one stands for, which the drag moves the source note's cursor onto. */
    DeviceDropTarget getTarget();
}
