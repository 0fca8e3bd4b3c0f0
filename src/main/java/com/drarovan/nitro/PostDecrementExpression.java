/*
 * Expression node for a postfix decrement. It reports isPrefix false and isIncrement false to the
 * shared IncrementExpression logic. serialize writes the kind tag followed by the single operand
 * node, and the reading constructor reads that node back. Every copy override returns a new
 * PostDecrementExpression whose operand is copied and whose location is kept.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * Represents a single post-decrement expression. It can be represented in the source code as:
 * 
 * <pre>
 * (i--)
 * </pre>
 */
final class PostDecrementExpression extends IncrementExpression
{
    public PostDecrementExpression(Expression target)
    {
        super(target);
    }

    public PostDecrementExpression(BinaryReader input) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        this((Expression) input.readNode());
    }

    @Override
    public void serialize(BinaryWriter output) throws IOException
    {
        output.writeKind(NodeKind.PostDecrementExpression);

        output.writeNode(operand);

        output.endNode();
    }

    /**
     * Uses a different precedence number from the 3 of PreDecrementExpression, so the postfix and
     * prefix forms rank apart.
     */
    @Override
    int getPrecedence()
    {
        return 2;
    }

    @Override
    public boolean isPrefix()
    {
        return false;
    }

    @Override
    public boolean isIncrement()
    {
        return false;
    }

    @Override
    void accept(LlvmModuleWriter visitor)
    {
    }

    /**
     * Copies the operand instead of sharing it, so a change to the copy's subtree leaves the
     * original untouched.
     */
    public PostDecrementExpression copyPostDecrement()
    {
        var copy = new PostDecrementExpression(operand.copy());
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    public IncrementExpression copyIncrement()
    {
        return copyPostDecrement();
    }

    @Override
    public UnaryExpression copyUnary()
    {
        return copyPostDecrement();
    }

    @Override
    public Expression copy()
    {
        return copyPostDecrement();
    }

    @Override
    public Statement copyStatement()
    {
        return copyPostDecrement();
    }

    @Override
    public Copyable copyNode()
    {
        return copyPostDecrement();
    }

    @Override
    public Object clone()
    {
        return copyPostDecrement();
    }
}
