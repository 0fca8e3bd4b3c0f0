/*
 * An event on a sequence, giving its start, end and span.
 */
package unnamed;

public interface SequenceEvent {
    double getEnd();

    double getStart();

    double getSpan();
}
