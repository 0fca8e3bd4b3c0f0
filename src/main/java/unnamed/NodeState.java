package unnamed;

public abstract class NodeState extends BaseState {
    public abstract Object getPrimaryPart();

    public abstract Object getSecondaryPart();

    public abstract Object getTertiaryPart();
}
