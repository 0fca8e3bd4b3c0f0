package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * Represents a single pre-increment expression. It can be represented in the source code as:
 * 
 * <pre>
 * (++i)
 * </pre>
 */
final class PreIncrementExpression extends IncrementExpression
{
    public PreIncrementExpression(Expression target)
    {
        super(target);
    }

    public PreIncrementExpression(BinaryReader input) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        this((Expression) input.readNode());
    }

    @Override
    public void serialize(BinaryWriter output) throws IOException
    {
        // Writes only the operand; the node type records that this is a pre-increment.
        output.writeKind(NodeKind.PreIncrementExpression);

        output.writeNode(operand);

        output.endNode();
    }

    @Override
    int getPrecedence()
    {
        // Prefix operators bind looser than the postfix ones at 2.
        return 3;
    }

    @Override
    public boolean isPrefix()
    {
        return true;
    }

    @Override
    public boolean isIncrement()
    {
        return true;
    }

    /**
     * Emits nothing when visited by the module writer.
     */
    @Override
    void accept(LlvmModuleWriter visitor)
    {

    }

    public PreIncrementExpression copyPreIncrement()
    {
        // Deep-copies the operand and keeps the source location for error reporting.
        var copy = new PreIncrementExpression(operand.copy());
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    public IncrementExpression copyIncrement()
    {
        // All copy variants return a new node through copyPreIncrement.
        return copyPreIncrement();
    }

    @Override
    public UnaryExpression copyUnary()
    {
        return copyPreIncrement();
    }

    @Override
    public Expression copy()
    {
        return copyPreIncrement();
    }

    @Override
    public Statement copyStatement()
    {
        return copyPreIncrement();
    }

    @Override
    public Copyable copyNode()
    {
        return copyPreIncrement();
    }

    @Override
    public Object clone()
    {
        return copyPreIncrement();
    }
}
