package unnamed;

/**
 * An edit of a track group: the group it works on, given when it is made, and what it does to it
 * when executed (ListSetAction sets one of the group's track lists).
 */
abstract class AbstractAction {

    private final DeviceEventSink target;

    protected AbstractAction(DeviceEventSink pTarget) {
        target = pTarget;
    }

    public DeviceEventSink getTarget() {
        return target;
    }

    public abstract void execute();
}
