/*
 * An integer literal expression holding a long. It adds nothing to the filter ranges, evaluates to
 * its value whatever argument it gets, and writes and returns that value as an int.
 */
package unnamed;

import com.drarovan.base.io.BinaryWriter;

import java.io.IOException;

public class LongLiteral extends MidiExpression
{
    private final long value;

    public LongLiteral(final long value)
    {
        super(TokenType.INT_LITERAL, ParamType.INT);
        this.value = value;
    }

    public long getValue()
    {
        return value;
    }

    @Override
    protected void writeTo(final BinaryWriter out) throws IOException
    {
        out.writeInt((int) value);
    }

    @Override
    protected void visit(final MidiFilterRanges visitor)
    {
    }

    @Override
    public int evaluate(final int valueRef)
    {
        return (int) value;
    }
}
