package unnamed;

public abstract class ActionStrip extends Target {
    public abstract Object getKeyTarget();

    public abstract void setHandler(OptionalPanelHandler optionalPanelHandler);
}
