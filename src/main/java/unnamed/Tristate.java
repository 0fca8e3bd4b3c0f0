package unnamed;

/**
 * A three-way answer: yes, no, or not known. An interface, so that a value of another type that
 * gives the answer (a source a renderer asks for) can be compared with the constants.
 */
public interface Tristate {
    Tristate Yes = Answer.YES;
    Tristate No = Answer.NO;
    Tristate Unknown = Answer.UNKNOWN;

    /** The three answers themselves. */
    enum Answer implements Tristate {
        YES,
        NO,
        UNKNOWN
    }
}
