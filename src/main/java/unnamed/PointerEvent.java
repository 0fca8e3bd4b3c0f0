package unnamed;

public interface PointerEvent {
}
