package unnamed;

/**
 * A meter device's linked lane: a lane item in the selection target's project that no provider
 * serves yet; the device switches it on when it makes it (AbstractMeterDevice.createLinkedLane).
 */
public class BlankMatrixWidget extends LaneItemBase {

    /** A new lane for the selection target in the project, its parameter and linked lane reset. */
    public static BlankMatrixWidget create(final SelectionTarget selectionTarget, final Project2 project) {
        final BlankMatrixWidget lane = new BlankMatrixWidget();
        lane.setContext(selectionTarget, project);
        lane.resetState();
        lane.finishCreation();
        return lane;
    }
}
