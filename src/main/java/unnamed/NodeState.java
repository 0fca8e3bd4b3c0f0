package unnamed;

/**
 * The state of a node (a device node's or a dialog's) as its descriptor reads and writes it: a
 * hardware-control state with the three parts a state copy carries over, and the state of a widget
 * and of an item of a widget tree.
 */
public abstract class NodeState extends BaseState implements WidgetState, ItemState {
    /** The state a new node starts in. */
    public static final ActivationState INITIAL = ActivationState.INITIAL;

    private Object primaryPart;
    private Object secondaryPart;
    private Object tertiaryPart;

    public Object getPrimaryPart() {
        return primaryPart;
    }

    public void setPrimaryPart(final Object primaryPart) {
        this.primaryPart = primaryPart;
    }

    public Object getSecondaryPart() {
        return secondaryPart;
    }

    public void setSecondaryPart(final Object secondaryPart) {
        this.secondaryPart = secondaryPart;
    }

    public Object getTertiaryPart() {
        return tertiaryPart;
    }

    public void setTertiaryPart(final Object tertiaryPart) {
        this.tertiaryPart = tertiaryPart;
    }
}
