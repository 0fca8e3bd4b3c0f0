package unnamed;

/**
 * How a paste merges what it brings with what the place it pastes into already holds.
 */
public interface MergeStrategy {

    /** The patterns already in place: replaced by the pasted ones, or kept beside them. */
    enum Patterns implements MergeStrategy {
        REPLACE,
        KEEP;

        public static Patterns forReplace(final boolean replace) {
            return replace ? REPLACE : KEEP;
        }
    }
}
