package unnamed;

public interface SequenceEvent {
}
