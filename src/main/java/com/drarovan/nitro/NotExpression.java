/*
 * Bitwise complement of an integer expression, printed as "~" before its operand. Resolution wraps
 * the operand twice in ReferenceDereferenceExpression and requires an integer type. A literal
 * operand is folded into a new literal holding its complement; otherwise code emission XORs the
 * operand's value with all one bits. The result has the operand's type.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

final class NotExpression extends UnaryExpression
{
    public NotExpression(Expression operand)
    {
        super(operand);
    }

    public NotExpression(BinaryReader reader) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((Expression)reader.readNode());
    }

    @Override
    public void serialize(BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.NotExpression);
        writer.writeNode(operand);
        writer.endNode();
    }

    @Override
    int getPrecedence()
    {
        return 3;
    }

    @Override
    Type getType()
    {
        return operand.getType();
    }

    @Override
    public void writeSource(IndentingWriter w) throws IOException
    {
        w.writeChar('~');
        writeOperand(w, operand);
    }

    @Override
    protected void resolveOperands()
            throws CompilerErrorException, CompilerException
    {
        // The operand is wrapped before it is resolved and type-checked, so the test below sees
        // the type of the wrapped expression.
        operand = new ReferenceDereferenceExpression(new ReferenceDereferenceExpression(operand));
        operand.ensureResolved();
        Type t = operand.getType();
        // Only IntegerType operands are allowed; anything else raises OperatorTypeException.
        if (!(t instanceof IntegerType))
            throw new OperatorTypeException(this, t);
        operand = operand.resolve();
    }

    @Override
    void accept(LlvmModuleWriter context)
    {
    }

    @Override
    public Expression resolve()
            throws CompilerErrorException, CompilerException
    {
        if (operand instanceof IntegerValueExpression)
        {
            // Folds a literal: operand 5 becomes the literal -6, since ~x equals -x - 1.
            IntegerValueExpression e = new IntegerValueExpression(~((IntegerValueExpression)operand).getValue());
            // The folded literal is attached to this node's scope and resolved here, because it
            // takes the place of a node that has already been resolved.
            e.accept(getScope());
            e.ensureResolved();
            return e;
        } else
        {
            return this;
        }
    }

    @Override
    public NameTypePair evaluate(LlvmModuleWriter context)
            throws CompilerErrorException, MissingFileException, CompilerException, IOException
    {
        // operand.value is read on the next line, after registerSymbols has run on the operand.
        operand.registerSymbols(context);
        // XOR with -1 of the operand's type flips every bit: for an 8-bit 0x0F it gives 0xF0.
        value = context.createXor(operand.value, context.intConstant(operand.value.type, -1L), debugLocation);
        return value;
    }

    public NotExpression copyExpression()
    {
        NotExpression e = new NotExpression(operand.copy());
        e.setLocation(getLocation());
        return e;
    }

    @Override
    public UnaryExpression copyUnary()
    {
        return copyExpression();
    }

    @Override
    public Expression copy()
    {
        return copyExpression();
    }

    @Override
    public Statement copyStatement()
    {
        return copyExpression();
    }

    @Override
    public Statement simplifyStatement()
            throws CompilerErrorException, CompilerException
    {
        // Used as a statement, the expression reduces to the folded literal when its operand is
        // one.
        return resolve();
    }

    @Override
    public Copyable resolveNode()
            throws CompilerErrorException, CompilerException
    {
        return resolve();
    }

    @Override
    public Copyable copyNode()
    {
        return copyExpression();
    }

    @Override
    public Object clone()
    {
        return copyExpression();
    }
}
