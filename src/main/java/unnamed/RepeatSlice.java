package unnamed;

/**
 * A repeated slice of an event: its position, end and content offset.
 */
public interface RepeatSlice {

    double getEnd();
    double getOffset();
    double getPosition();
}
