package unnamed;

/**
 * The state of a node (a device node's or a dialog's) as its descriptor reads and writes it: a
 * hardware-control state with the three parts a state copy carries over, and the state of a widget
 * and of an item of a widget tree.
 */
public abstract class NodeState extends BaseState implements WidgetState, ItemState, NodeStateTarget {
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

    /** A copy's primary part goes to this state's primary part. */
    @Override
    public java.util.function.Consumer<Object> primaryPart() {
        return this::setPrimaryPart;
    }

    /** A copy's secondary part goes to this state's secondary part. */
    @Override
    public java.util.function.Consumer<Object> secondaryPart() {
        return this::setSecondaryPart;
    }

    /** A copy's tertiary part goes to this state's tertiary part. */
    @Override
    public java.util.function.Consumer<Object> tertiaryPart() {
        return this::setTertiaryPart;
    }
}
