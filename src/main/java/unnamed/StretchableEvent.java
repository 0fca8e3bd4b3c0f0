package unnamed;

public interface StretchableEvent {
}
