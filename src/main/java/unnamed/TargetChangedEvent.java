package unnamed;

public interface TargetChangedEvent {
}
