package unnamed;

/**
 * A time signature change on a timeline: the signature (numerator and denominator) that holds from
 * its time on.
 */
public interface TimeSignatureEvent extends TimeSignatureBreakpoint {
    /** Where the signature starts to hold, in beats. */
    double getTime();
}
