/*
 * A strict > comparison whose applyCondition shifts the bound by one before applying it.
 */
package unnamed;

public class GreaterThanCondition extends AbstractComparison
{
    public GreaterThanCondition(final MidiExpression left, final MidiExpression right)
    {
        super(TokenType.GREATER_THAN, left, right);
    }

    // A strict bound is moved by one to make it inclusive.
    @Override
    protected void applyCondition(final MidiFilterRanges ranges,
        final MidiVariable variable, final long bound,
        final boolean left)
    {
        if (left)
        {
            // For example, a bound of 64 applies 65 when left is true and 63 otherwise.
            variable.applyValue(ranges, bound + 1L);
        } else
        {
            variable.applyDefault(ranges, bound - 1L);
        }
    }

    @Override
    protected boolean compareValues(final int leftValue, final int rightValue)
    {
        return leftValue > rightValue;
    }
}
