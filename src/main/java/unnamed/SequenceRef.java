package unnamed;

public interface SequenceRef {
}
