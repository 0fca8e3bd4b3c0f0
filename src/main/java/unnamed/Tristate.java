package unnamed;

/**
 * A three-way answer: yes, no, or not known.
 */
public enum Tristate {
    Yes,
    No,
    Unknown
}
