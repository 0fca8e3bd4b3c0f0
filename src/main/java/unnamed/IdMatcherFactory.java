package unnamed;

/**
 * The search a track's filter rule is made for: it makes the matcher of the ids that fit the rule
 * in a name table, the table given as the track owner's source.
 */
public interface IdMatcherFactory extends FilterQuery {
    default IdMatcher createMatcher(final Object table, final String name) {
        return matcherFor((MatcherContext) table, name);
    }
}
