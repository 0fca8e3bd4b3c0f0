package unnamed;

/**
 * Base type of {@link FlaggedNode}; it declares no members of its own.
 */
public interface Flagged {
}
