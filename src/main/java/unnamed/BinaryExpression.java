package unnamed;

import com.drarovan.base.io.BinaryWriter;
import com.drarovan.ramona.expression.ExpressionException;

import java.io.IOException;

/**
 * A MIDI expression node with a left and a right operand; after both are resolved the node checks
 * that their types fit it.
 */
public abstract class BinaryExpression extends MidiExpression
{
    protected final MidiExpression left;

    protected final MidiExpression right;

    protected BinaryExpression(final TokenType kind, final ParamType type, final MidiExpression left,
            final MidiExpression right)
    {
        super(kind, type);
        this.left = left;
        this.right = right;
    }

    protected abstract void checkTypes() throws NamedSetting;

    @Override
    protected void resolve() throws ExpressionException, NamedSetting
    {
        left.resolve();
        right.resolve();
        checkTypes();
    }

    @Override
    protected void writeTo(final BinaryWriter out) throws IOException
    {
        left.write(out);
        right.write(out);
    }

    @Override
    protected void visit(final MidiFilterRanges ranges)
    {
        evaluateComparison(ranges);
    }

    protected abstract void evaluateComparison(MidiFilterRanges ranges);
}
