/*
 * Base of a search keyword, holding its text and accepted comparison operators; subclasses parse
 * an operator and value into a condition.
 */
package unnamed;

public abstract class SearchKeyword {
    protected ComparisonOperator[] comparisonOperators;

    protected String text;

    protected SearchKeyword(String text, ComparisonOperator[] comparisonOperators)
    {
        this.text = text;
        this.comparisonOperators = comparisonOperators;
    }

    public abstract SearchCondition parseValue(ComparisonOperator op, String value, int position, TextRangeList marks);

    public abstract String getName();
}
