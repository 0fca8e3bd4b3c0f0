package unnamed;

public interface MoveEvent {
    double getY();

    Object getShape();
}
