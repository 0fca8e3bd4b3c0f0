package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * An "init" block of a component or structure, run when it is constructed; a "mono init" block initializes the state shared by all voices. The component builds its functions from the block; the declaration writes no code itself.
 */
public final class InitBlockDeclaration extends Declaration
{
    InitBlockDeclaration(BlockStatement body, boolean mono)
    {
        this.body = body;
        this.mono = mono;
    }

    public InitBlockDeclaration(BinaryReader reader) throws InvalidClassIdentifierException, IOException,
    IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        this((BlockStatement) reader.readNode(), reader.readBoolean());
    }

    @Override
    public void serialize(BinaryWriter out) throws IOException
    {
        out.writeKind(NodeKind.InitBlockDeclaration);
        out.writeNode(body);
        out.writeBoolean(mono);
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
        InitBlockDeclaration copy = new InitBlockDeclaration(body.copyBlock(), mono);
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
        out.writeToken(mono ? "mono init" : "init");
        body.writeSource(out);
    }

    BlockStatement getBody()
    {
        return body;
    }

    boolean isMono()
    {
        return mono;
    }

    private final BlockStatement body;
    private final boolean mono;
}
