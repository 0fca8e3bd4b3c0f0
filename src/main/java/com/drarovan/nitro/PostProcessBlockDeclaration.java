/*
 * Declaration that holds the block of a post_process section. It serializes as its kind tag
 * followed by the block, and writes its source as the "post_process" token followed by the block.
 * Callers reach the block through getBody.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

final class PostProcessBlockDeclaration extends Declaration
{
    private final BlockStatement block;

    PostProcessBlockDeclaration(BlockStatement block)
    {
        this.block = block;
    }

    public PostProcessBlockDeclaration(BinaryReader input) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        this((BlockStatement) input.readNode());
    }

    @Override
    public void serialize(BinaryWriter output) throws IOException
    {
        output.writeKind(NodeKind.PostProcessBlockDeclaration);

        output.writeNode(block);

        output.endNode();
    }

    @Override
    void resolve(LlvmModuleWriter module)
    {

    }

    @Override
    public void doResolve(LlvmModuleWriter module)
    {

    }

    @Override
    public String describe()
    {
        return null;
    }

    @Override
    public void writeSource(IndentingWriter output) throws IOException
    {
        output.writeToken("post_process");
        // The block writes its own braces and contents straight after the keyword token.
        block.writeSource(output);
    }

    /**
     * copyBlock gives the copy its own block, and the source location is carried over.
     */
    @Override
    public Declaration copy()
    {
        PostProcessBlockDeclaration copy = new PostProcessBlockDeclaration(block.copyBlock());
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    protected void doAnalyze()
    {
    }

    public BlockStatement getBody()
    {
        return block;
    }

    @Override
    public Copyable copyNode()
    {
        return copy();
    }

    @Override
    public Object clone()
    {
        return copy();
    }
}
