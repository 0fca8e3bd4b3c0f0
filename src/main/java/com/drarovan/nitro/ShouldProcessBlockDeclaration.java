/*
 * Declaration that holds one block of statements, printed as should_process followed by the
 * braced, indented block. It is serialized as its body alone, exposes that body through getBody,
 * does nothing during analysis or resolution, and returns null from describe.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import unnamed.AssertUtil;

public final class ShouldProcessBlockDeclaration extends Declaration
{
    ShouldProcessBlockDeclaration(BlockStatement body)
    {
        this.body = body;
    }
    
    public ShouldProcessBlockDeclaration(BinaryReader reader) throws InvalidClassIdentifierException, IOException,
    IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        this((BlockStatement) reader.readNode());
    }
    
    @Override
    public void serialize(BinaryWriter out) throws IOException
    {
        // Serialization is allowed only before resolution; the assertion enforces this when
        // assertions are enabled.
        assert AssertUtil.check(!isResolved());
        
        out.writeKind(NodeKind.ShouldProcessBlockDeclaration);
        out.writeNode(body);
        out.endNode();
    }
    
    @Override
    void resolve(LlvmModuleWriter strategy)
    {
    }
    
    @Override
    public void doResolve(LlvmModuleWriter context)
    {
    }
    
    @Override
    public String describe()
    {
        // Returns null. Java string concatenation, as in MultipleDeclarationException's message,
        // would print it as the text "null".
        return null;
    }

    @Override
    public Declaration copy()
    {
        // The body is deep copied, so the copy can be analyzed apart from the original.
        ShouldProcessBlockDeclaration retVal = new ShouldProcessBlockDeclaration(body.copyBlock());
        retVal.setLocation(this.getLocation());
        return retVal;
    }

    @Override
    protected void doAnalyze()
    {
    }
    
    @Override
    public void writeSource(IndentingWriter out) throws IOException
    {
        out.writeString("should_process");
        out.writeString("{");
        out.indent();
        body.writeSource(out);
        out.dedent();
        out.writeString("}");
    }
    
    BlockStatement getBody()
    {
        return body;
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
    
    private final BlockStatement body;
}
