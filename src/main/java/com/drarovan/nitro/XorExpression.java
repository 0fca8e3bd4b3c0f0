/*
 * Exclusive or between two expressions, built on BinaryExpression. It serialises left then right,
 * prints with the ^ operator, folds constant booleans and longs, and emits one LLVM xor for
 * booleans, signed integers and unsigned integers alike. Every copy method returns a fresh
 * duplicate.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

final class XorExpression extends BinaryExpression
{
    public XorExpression(final BinaryReader ser) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        // Java evaluates arguments left to right, so the first node read becomes left, matching
        // serialize.
        this ((Expression) ser.readNode(), (Expression) ser.readNode());
    }

    XorExpression(final Expression left, final Expression right)
    {
        super (left, right);
    }

    @Override
    public void serialize(final BinaryWriter ser) throws IOException
    {
        ser.writeKind (NodeKind.XorExpression);

        ser.writeNode (left);
        ser.writeNode (right);

        ser.endNode();
    }

    @Override
    int getPrecedence()
    {
        return 12;
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException
    {
        writeOperator (writer, "^");
    }

    @Override
    boolean evaluateBoolean(final boolean left, final boolean right)
    {
        // For example, true ^ true is false and true ^ false is true.
        return left ^ right;
    }

    @Override
    long evaluateLong(final long l, final long r)
    {
        // Bitwise over all 64 bits: 6 ^ 3 is 110 xor 011 = 101, which is 5.
        return l ^ r;
    }

    @Override
    NameTypePair emitBoolean(final LlvmModuleWriter writer, final NameTypePair l, final NameTypePair r) throws IOException
    {
        return writer.createXor(l, r, debugLocation);
    }

    @Override
    NameTypePair emitSignedInteger(final LlvmModuleWriter writer, final NameTypePair l, final NameTypePair r) throws IOException
    {
        // Xor yields the same bits whichever sign interpretation applies, so the signed and
        // unsigned paths share one instruction.
        return writer.createXor(l, r, debugLocation);
    }

    @Override
    NameTypePair emitUnsignedInteger(final LlvmModuleWriter writer, final NameTypePair l, final NameTypePair r) throws IOException
    {
        return writer.createXor(l, r, debugLocation);
    }

    @Override
    void accept (final LlvmModuleWriter visitor)
    {
    }

    public XorExpression duplicate()
    {
        // Copies both operands and carries the location over.
        final XorExpression expression = new XorExpression (left.copy(), right.copy());
        expression.setLocation (getLocation());
        return expression;
    }

    @Override
    public BinaryExpression self ()
    {
        return duplicate();
    }

    @Override
    public Expression copy()
    {
        return duplicate();
    }

    @Override
    public Statement copyStatement()
    {
        return duplicate();
    }

    @Override
    public Copyable copyNode()
    {
        return duplicate();
    }

    @Override
    public Object clone()
    {
        return duplicate();
    }
}
