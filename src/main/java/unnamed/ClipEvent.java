package unnamed;

public interface ClipEvent {
}
