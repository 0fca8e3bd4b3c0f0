package unnamed;

public interface EventType {
}
