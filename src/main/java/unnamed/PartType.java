package unnamed;

/**
 * The kind of section a part selection shows: an oscillator, a filter or an amplitude envelope
 * section offers swapping its part for another of its kind; NONE stands for no section.
 */
public enum PartType {
    NONE,
    OSCILLATOR,
    FILTER,
    AMP_ENVELOPE;
}
