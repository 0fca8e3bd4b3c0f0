package unnamed;

/**
 * The search a filter rule is made for: it gives the matcher of the ids that fit the rule in one of
 * the library's name tables.
 */
public interface FilterQuery {
    IdMatcher matcherFor(MatcherContext table, String ruleId);
}
