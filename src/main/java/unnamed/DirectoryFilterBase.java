package unnamed;

/**
 * Base of the filters that match a directory by a search condition (MatchModeFilter). It answers
 * the steps of AbstractFileMatcher under its own names: whether it has a match (hasMatchingFlag),
 * how it refines the match of the directory (applyMatchMode) and how it clears what it found
 * (resetState). It keeps the last match it refined; a filter matches while its condition names its
 * term.
 */
public abstract class DirectoryFilterBase extends AbstractFileMatcher {
    protected final String term;
    protected final ConditionSource condition;
    protected final FilterContext context;
    private DirectoryMatch lastMatch;

    protected DirectoryFilterBase(String term, ConditionSource condition, FilterContext context) {
        this.term = term;
        this.condition = condition;
        this.context = context;
    }

    @Override
    public void initialize() {
        resetState();
    }

    @Override
    public boolean matchesType() {
        return condition.hasTerm(term);
    }

    @Override
    protected DirectoryMatch refine(DirectoryMatch previousResult) {
        return applyMatchMode(previousResult);
    }

    @Override
    protected void reset() {
        resetState();
    }

    /**
     * Whether the last refined match covers any file of the directory.
     */
    protected boolean hasMatchingFlag() {
        return lastMatch != null && lastMatch != DirectoryMatch.MATCHES_NO_FILES_IN_DIRECTORY;
    }

    /**
     * The condition reads the files' text, not the directory, so the directory keeps the match it
     * had; it is kept as the last match.
     */
    protected DirectoryMatch applyMatchMode(DirectoryMatch entity) {
        lastMatch = entity;
        return entity;
    }

    protected void resetState() {
        lastMatch = null;
    }
}
