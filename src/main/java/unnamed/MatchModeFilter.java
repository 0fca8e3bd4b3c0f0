/*
 * Keeps a ten-entry ring of booleans that records whether each applied match mode matched every
 * file in a directory. It reports index 0 of that ring as the matching flag.
 */
package unnamed;

public class MatchModeFilter extends DirectoryFilterBase {

    public MatchModeFilter(String ordinal, ConditionSource condition, FilterContext context) {
        super(ordinal, condition, context);
        // Seeds one entry so that get(0) has a value before any match is applied; resetState
        // reseeds it the same way.
        counter.add(false);
    }

    @Override
    protected boolean hasMatchingFlag() {
        return counter.get(0);
    }

    @Override
    protected DirectoryMatch applyMatchMode(DirectoryMatch entity) {
        DirectoryMatch fileMatchMode = super.applyMatchMode(entity);
        counter.add(fileMatchMode == DirectoryMatch.MATCHES_ALL_FILES_IN_DIRECTORY);
        return fileMatchMode;
    }

    @Override
    protected void resetState() {
        super.resetState();
        counter.clear();
        counter.add(false);
    }

    private final BooleanHistory counter = new RingBooleanHistory(10);
}
