/*
 * The null pointer literal, printed as "nullptr". It has no operands, so its binary form is just
 * its kind and analysis has nothing to do. Its type is a new NullPointerType on each call, and
 * code emission returns the module writer's null constant.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

public class NullPointerExpression extends Expression
{

    public NullPointerExpression()
    {
    }

    public NullPointerExpression(BinaryReader reader)
    {
        this();
    }

    @Override
    public void serialize(BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.NullPointerExpression);
        writer.endNode();
    }


    @Override
    protected void doAnalyze()
    {
    }

    @Override
    public Expression copy()
    {
        NullPointerExpression e = new NullPointerExpression();
        e.setLocation(getLocation());
        return e;
    }

    @Override
    public void writeSource(IndentingWriter w)
            throws IOException
    {
        w.write("nullptr");
    }

    @Override
    Type getType()
    {
        // Each call creates a new NullPointerType, so two calls never return the same object.
        return new NullPointerType();
    }

    @Override
    int getPrecedence()
    {
        return 0;
    }

    @Override
    NameTypePair evaluate(LlvmModuleWriter context)
    {
        return context.nullConstant();
    }

    @Override
    public Statement copyStatement()
    {
        return copy();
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
