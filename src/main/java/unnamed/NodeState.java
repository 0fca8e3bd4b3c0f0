package unnamed;

public abstract class NodeState extends BaseState {
    /** The state a new node starts in. */
    public static final ActivationState INITIAL = ActivationState.INITIAL;

    public abstract Object getPrimaryPart();

    public abstract Object getSecondaryPart();

    public abstract Object getTertiaryPart();
}
