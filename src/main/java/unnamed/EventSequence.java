package unnamed;

public interface EventSequence {
}
