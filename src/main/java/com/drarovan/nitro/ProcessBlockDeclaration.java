/*
 * Holds the body block of a process declaration and carries it through serialization, source
 * output and copying. Resolve, analyze and describe do nothing here, and describe returns null.
 * Other code reads the block through getBody.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * Top-level "process" block: the code run for each sample. The component builds its functions from the block; the declaration writes no code itself.
 */
public final class ProcessBlockDeclaration extends Declaration
{
    ProcessBlockDeclaration(BlockStatement body)
    {
        this.body = body;
    }

    public ProcessBlockDeclaration(BinaryReader reader) throws InvalidClassIdentifierException, IOException,
    IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        // The cast requires the next node to be a BlockStatement, which matches what serialize
        // writes after the kind.
        this((BlockStatement) reader.readNode());
    }

    @Override
    public void serialize(BinaryWriter out) throws IOException
    {
        // The write order of kind, body and endNode has to match the reading constructor.
        out.writeKind(NodeKind.ProcessBlockDeclaration);
        out.writeNode(body);
        out.endNode();
    }

    @Override
    void resolve(LlvmModuleWriter writer)
    {
    }

    @Override
    public void doResolve(LlvmModuleWriter writer)
    {
    }

    @Override
    public String describe()
    {
        return null;
    }

    @Override
    public Declaration copy()
    {
        // The copy also takes over this node's location for error reporting.
        ProcessBlockDeclaration copy = new ProcessBlockDeclaration(body.copyBlock());
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    protected void doAnalyze()
    {
    }

    @Override
    public void writeSource(IndentingWriter out) throws IOException
    {
        // The keyword token is written before the block's own source.
        out.writeToken("process");
        body.writeSource(out);
    }

    BlockStatement getBody()
    {
        return body;
    }

    private final BlockStatement body;
}
