package unnamed;

import com.drarovan.base.io.BinaryWriter;

import java.io.IOException;

/**
 * A constant of a MIDI expression: its kind says its value, the body written after it holds
 * whatever else the constant needs.
 */
public abstract class ConstantExpression extends MidiExpression
{
    protected ConstantExpression(final TokenType kind, final ParamType type)
    {
        super(kind, type);
    }

    @Override
    protected void writeTo(final BinaryWriter out) throws IOException
    {
        writeBody(out);
    }

    protected abstract void writeBody(BinaryWriter body) throws IOException;

    /** A constant reads no part of the event, so it narrows no range. */
    @Override
    protected void visit(final MidiFilterRanges ranges)
    {
    }
}
