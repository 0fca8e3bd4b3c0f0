package unnamed;

public interface StringPropertyEvent {
}
