/*
 * A >= comparison: compareValues tests leftValue >= rightValue. applyCondition passes the bound
 * unchanged, to applyValue when left is true and to applyDefault otherwise.
 */
package unnamed;

public class GreaterOrEqualsCondition extends AbstractComparison
{
    public GreaterOrEqualsCondition(final MidiExpression left, final MidiExpression right)
    {
        super(TokenType.GREATER_THAN_EQUALS, left, right);
    }

    @Override
    protected void applyCondition(final MidiFilterRanges ranges,
        final MidiVariable variable, final long bound,
        final boolean left)
    {
        if (left)
        {
            variable.applyValue(ranges, bound);
        } else
        {
            variable.applyDefault(ranges, bound);
        }
    }

    @Override
    protected boolean compareValues(final int leftValue, final int rightValue)
    {
        return leftValue >= rightValue;
    }
}
