package unnamed;

public interface NotifyEvent {
}
