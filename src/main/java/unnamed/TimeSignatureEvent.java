package unnamed;

/**
 * A time signature change on a timeline: the signature (numerator and denominator) that holds from
 * its time on. It is an event of its timeline and a model resource (a drag edits it).
 */
public interface TimeSignatureEvent extends TimeSignatureBreakpoint, TimelineEvent, com.drarovan.ramona.core.Res {
    /** Where the signature starts to hold, in beats. */
    double getTime();
}
