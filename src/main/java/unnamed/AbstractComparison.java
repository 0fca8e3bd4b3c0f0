/*
 * Base for comparisons that yield a boolean, evaluated as 1 or 0 by comparing both operands'
 * integer results with compareValues. Operands must share a type or checkTypes throws;
 * evaluateComparison narrows filter ranges only when a variable is paired with a long literal, and
 * leaves the ranges untouched for any other pairing.
 */
package unnamed;

public abstract class AbstractComparison extends BinaryExpression
{
	protected AbstractComparison(final TokenType type, final MidiExpression left, final MidiExpression right)
	{
		super(type, ParamType.BOOL, left, right);
	}

	@Override
	protected void checkTypes() throws NamedSetting
	{
		if(left.getType() != right.getType())
		{
			throw new NamedSetting(
					"Left and right expression need to be of the same type for comparison");
		}
	}

	@Override
	protected void evaluateComparison(final MidiFilterRanges ranges)
	{
		if(left instanceof MidiVariable && right instanceof LongLiteral)
		{
			applyCondition(ranges, (MidiVariable)left, ((LongLiteral)right).getValue(), true);
		}
		else if(right instanceof MidiVariable && left instanceof LongLiteral)
		{
			// False marks the variable as the right operand, as in 5 < x, where the literal stands
			// on the left.
			applyCondition(ranges, (MidiVariable)right, ((LongLiteral)left).getValue(), false);
		}
	}

	protected abstract void applyCondition(MidiFilterRanges ranges, MidiVariable variable,
			long value,
			boolean left);

	@Override
	public final int evaluate(final int evaluationHead) throws NamedSetting
	{
		return compareValues(left.evaluate(evaluationHead), right.evaluate(evaluationHead)) ? 1 : 0;
	}

	protected abstract boolean compareValues(int left, int right);
}
