package unnamed;

public interface PressEvent {
    Object getValue();
}
