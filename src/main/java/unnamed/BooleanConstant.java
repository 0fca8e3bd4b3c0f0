/*
 * Constant expression whose token type follows its value; it writes no body and evaluates to 1 or
 * 0 whatever its argument.
 */
package unnamed;

import com.drarovan.base.io.BinaryWriter;

/**
 * Represents a boolean constant.
 */
public class BooleanConstant extends ConstantExpression
{
	private final boolean value;

	public BooleanConstant(boolean value)
	{
		super(value ? TokenType.TRUE : TokenType.FALSE, ParamType.BOOL);
		this.value = value;
	}

	@Override
	protected void writeBody(BinaryWriter body)
	{
		// nothing to do
	}

	@Override
	public int evaluate(int n)
	{
		return value ? 1 : 0;
	}
}
