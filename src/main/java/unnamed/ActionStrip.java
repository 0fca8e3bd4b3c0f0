package unnamed;

public interface ActionStrip {
    Object getKeyTarget();

    void setHandler(OptionalPanelHandler optionalPanelHandler);
}
