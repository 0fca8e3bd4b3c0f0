/*
 * Turns a send of an event with no value into code during analysis. doAnalyze finds the port,
 * builds the access to it, writes the event's header word, counts the event and closes the
 * generated block. registerSymbols writes only that block. The optional port index is carried
 * through the binary form, the source form and copies.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * Send of an event without a value ("send name;"): only the event's sample offset is written,
 * lowered during analysis into a generated block.
 */
public class TriggerSendStatement extends BasicSendStatement
{
    TriggerSendStatement(String portName, Expression portIndex)
    {
        super(portName, portIndex);
    }

    public TriggerSendStatement(BinaryReader reader) throws InvalidClassIdentifierException, IOException,
    IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        // The index may be absent, so it is read as a nullable node, matching writeNullableNode in
        // serialize.
        this(reader.readString(), (Expression) reader.readNullableNode());
    }

    @Override
    public void serialize(BinaryWriter out) throws IOException
    {
        out.writeKind(NodeKind.TriggerSendStatement);
        out.writeString(portName);
        out.writeNullableNode(portIndex);
        out.endNode();
    }

    @Override
    public void writeSource(IndentingWriter out) throws IOException
    {
        out.write("send ");
        out.write(portName);

        // An indexed port is written as send name[index];, an unindexed one as send name;.
        if (portIndex != null)
        {
            out.write('[');
            portIndex.writeSource(out);
            out.write(']');
        }

        out.write(';');
        out.newLine();
    }

    public TriggerSendStatement copy()
    {
        TriggerSendStatement stmt = new TriggerSendStatement(portName, portIndex != null ? portIndex.copy() : null);
        stmt.setLocation(getLocation());
        return stmt;
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException
    {
        findPort();

        buildPortAccess();

        // The header is the sample index as a 32-bit integer shifted left by 8, which leaves the
        // low eight bits zero; sample index 3 gives 3 << 8 = 768.
        writeEventHeader(new LShiftExpression(
            CastExpression.wrap(new IdentifierExpression("__sampleIndex"), new Int32Type(), getScope(), false),
            new IntegerValueExpression(8L)));

        incrementEventCount();

        finishBlock();
    }

    @Override
    public void registerSymbols(LlvmModuleWriter context) throws CompilerErrorException, MissingFileException,
    CompilerException, IOException
    {
        body.registerSymbols(context);
    }

    @Override
    public Statement copyStatement()
    {
        return this.copy();
    }

    @Override
    public Copyable copyNode()
    {
        return this.copy();
    }

    @Override
    public Object clone()
    {
        return this.copy();
    }
}
