package unnamed;

public interface UpEvent {
}
