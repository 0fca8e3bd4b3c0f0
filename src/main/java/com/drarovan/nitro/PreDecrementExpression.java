/*
 * Expression node for a prefix decrement. It reports isPrefix true and isIncrement false to the
 * shared IncrementExpression logic. serialize writes the kind tag followed by the single operand
 * node, and the reading constructor reads that node back. Every copy override returns a new
 * PreDecrementExpression with a copied operand and the same location.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * Represents a single pre-decrement expression. It can be represented in the source code as:
 * 
 * <pre>
 * (--i)
 * </pre>
 */
final class PreDecrementExpression extends IncrementExpression
{
    public PreDecrementExpression(Expression target)
    {
        super(target);
    }

    public PreDecrementExpression(BinaryReader input) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        this((Expression) input.readNode());
    }

    @Override
    public void serialize(BinaryWriter output) throws IOException
    {
        output.writeKind(NodeKind.PreDecrementExpression);

        output.writeNode(operand);

        output.endNode();
    }

    /**
     * The prefix form uses 3, while both postfix forms use 2, so the two placements rank apart.
     */
    @Override
    int getPrecedence()
    {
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
    public PreDecrementExpression copyPreDecrement()
    {
        var copy = new PreDecrementExpression(operand.copy());
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    public IncrementExpression copyIncrement()
    {
        return copyPreDecrement();
    }

    @Override
    public UnaryExpression copyUnary()
    {
        return copyPreDecrement();
    }

    @Override
    public Expression copy()
    {
        return copyPreDecrement();
    }

    @Override
    public Statement copyStatement()
    {
        return copyPreDecrement();
    }

    @Override
    public Copyable copyNode()
    {
        return copyPreDecrement();
    }

    @Override
    public Object clone()
    {
        return copyPreDecrement();
    }
}
