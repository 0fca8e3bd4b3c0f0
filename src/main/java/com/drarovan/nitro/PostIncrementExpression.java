/*
 * Expression node for a postfix increment. It reports isPrefix false and isIncrement true to the
 * shared IncrementExpression logic. serialize writes the kind tag followed by the one operand
 * node, in the order the reading constructor expects. Every copy override returns a new
 * PostIncrementExpression with a copied operand and the same location.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

final class PostIncrementExpression extends IncrementExpression
{
    public PostIncrementExpression(Expression target)
    {
        super(target);
    }

    public PostIncrementExpression(BinaryReader input) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        this((Expression) input.readNode());
    }

    @Override
    public void serialize(BinaryWriter output) throws IOException
    {
        output.writeKind(NodeKind.PostIncrementExpression);

        output.writeNode(operand);

        output.endNode();
    }

    @Override
    public boolean isPrefix()
    {
        return false;
    }

    @Override
    public boolean isIncrement()
    {
        return true;
    }

    @Override
    void accept(LlvmModuleWriter visitor)
    {

    }

    /**
     * Copies the operand instead of sharing it and keeps the location, so errors in the copy point
     * at the original source.
     */
    public PostIncrementExpression copyPostIncrement()
    {
        var copy = new PostIncrementExpression(operand.copy());
        copy.setLocation(getLocation());
        return copy;
    }

    /**
     * Same precedence as the postfix decrement, and different from the 3 used by the prefix forms.
     */
    @Override
    int getPrecedence()
    {
        return 2;
    }

    @Override
    public IncrementExpression copyIncrement()
    {
        return copyPostIncrement();
    }

    @Override
    public UnaryExpression copyUnary()
    {
        return copyPostIncrement();
    }

    @Override
    public Expression copy()
    {
        return copyPostIncrement();
    }

    @Override
    public Statement copyStatement()
    {
        return copyPostIncrement();
    }

    @Override
    public Copyable copyNode()
    {
        return copyPostIncrement();
    }

    @Override
    public Object clone()
    {
        return copyPostIncrement();
    }
}
