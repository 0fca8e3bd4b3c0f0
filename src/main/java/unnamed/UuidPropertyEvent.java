package unnamed;

public interface UuidPropertyEvent {
}
