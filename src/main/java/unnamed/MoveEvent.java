package unnamed;

public interface MoveEvent {
}
