package unnamed;

/**
 * An entry that a filter can test: it makes the filter rule for a rule id and a query.
 */
public interface RuleSource {
    FilterRule createFilterRule(String ruleId, FilterQuery query);
}
