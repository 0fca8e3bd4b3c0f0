package unnamed;

/**
 * A reference to an item of an automation target (AutomationTarget.createRef): the target, the
 * index of the item in it and the type the reference is made of.
 */
public class AutomationTargetRef implements TargetRef {
    private final AutomationTarget target;
    private final int index;
    private final AbstractSpec type;

    public AutomationTargetRef(final AutomationTarget target, final int index, final AbstractSpec type) {
        this.target = target;
        this.index = index;
        this.type = type;
    }

    public AutomationTarget getTarget() {
        return target;
    }

    public int getIndex() {
        return index;
    }

    public AbstractSpec getType() {
        return type;
    }
}
