/*
 * A <= comparison, the mirror of GreaterOrEqualsCondition. The unchanged bound goes to
 * applyDefault when left is true and to applyValue otherwise, and compareValues tests leftValue <=
 * rightValue.
 */
package unnamed;

public class LessOrEqualsCondition extends AbstractComparison
{
    public LessOrEqualsCondition(final MidiExpression left, final MidiExpression right)
    {
        super(TokenType.LESS_THAN_EQUALS, left, right);
    }

    @Override
    protected void applyCondition(final MidiFilterRanges ranges,
        final MidiVariable variable, final long bound,
        final boolean left)
    {
        if (left)
        {
            variable.applyDefault(ranges, bound);
        } else
        {
            variable.applyValue(ranges, bound);
        }
    }

    @Override
    protected boolean compareValues(final int leftValue, final int rightValue)
    {
        return leftValue <= rightValue;
    }
}
