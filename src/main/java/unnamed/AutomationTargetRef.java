package unnamed;

/**
 * A reference to an item of an automation target (AutomationTarget.createRef): the target, the
 * index of the item in it and the flag bits the reference carries (as packFlags packs them).
 */
public class AutomationTargetRef implements TargetRef {
    private final AutomationTarget target;
    private final int index;
    private final int flags;

    public AutomationTargetRef(final AutomationTarget target, final int index, final int flags) {
        this.target = target;
        this.index = index;
        this.flags = flags;
    }

    public AutomationTarget getTarget() {
        return target;
    }

    public int getIndex() {
        return index;
    }

    public int getFlags() {
        return flags;
    }
}
