package unnamed;

public interface ActionStrip {
    Object getKeyTarget();
}
