package unnamed;

public interface SequenceEvent {
    boolean getEnd();

    boolean getStart();

    boolean getSpan();
}
