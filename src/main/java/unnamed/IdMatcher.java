package unnamed;

/**
 * Matches string ids (interned as ints) against a rule: single ids, or the first entries of an id
 * array.
 */
public abstract class IdMatcher {
    private final MatcherContext context;

    protected IdMatcher(final MatcherContext context) {
        this.context = context;
    }

    public MatcherContext getContext() {
        return context;
    }

    public abstract boolean matches(int id);

    /**
     * Whether the id the name is stored under in the matcher's table matches.
     */
    public boolean matches(final String name) {
        return matches(context.indexOf(name));
    }

    /**
     * Whether one of the first count ids of the array matches.
     */
    public abstract boolean matches(int[] ids, int count);

    /**
     * Whether the matcher accepts every id, so callers need not ask about single ones; only a
     * matcher that says so does.
     */
    public boolean matchesAll() {
        return false;
    }
}
