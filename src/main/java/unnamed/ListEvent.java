package unnamed;

public interface ListEvent {
}
