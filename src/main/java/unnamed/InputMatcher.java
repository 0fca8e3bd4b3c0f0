package unnamed;

/**
 * Matcher that a control's flagged channels report their presses and releases to.
 */
public interface InputMatcher {

    void matchPress(final FlaggedChannel channel);

    void matchRelease(final FlaggedChannel channel);
}
