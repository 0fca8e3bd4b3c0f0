package unnamed;

public abstract class DragEvent {
}
