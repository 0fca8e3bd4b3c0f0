/*
 * Not-equal comparison node over two operand expressions. It prints as "left != right" and stores
 * both operands in binary form, left first. It overrides the ComparisonExpression hooks with a
 * not-equal code emitter for each operand kind and with compare methods for booleans, longs and
 * doubles. Each copy-style override returns a new node from copyExpression, with the source
 * location carried over.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

final class NEqExpression extends ComparisonExpression
{
    NEqExpression(Expression left, Expression right)
    {
        super(left, right);
    }

    /**
     * Reads left and then right, the order serialize writes them in; changing either side alone
     * would swap the operands.
     */
    public NEqExpression(BinaryReader reader) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((Expression)reader.readNode(), (Expression)reader.readNode());
    }

    @Override
    public void serialize(BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.NEqExpression);
        writer.writeNode(left);
        writer.writeNode(right);
        writer.endNode();
    }

    public NEqExpression copyExpression()
    {
        NEqExpression e = new NEqExpression(left.copy(), right.copy());
        e.setLocation(getLocation());
        return e;
    }

    @Override
    int getPrecedence()
    {
        return 10;
    }

    @Override
    public void writeSource(IndentingWriter w) throws IOException {
        writeOperator(w, "!=");
    }

    @Override
    void accept(LlvmModuleWriter context)
    {
    }

    @Override
    NameTypePair emitSignedInteger(LlvmModuleWriter ctx, NameTypePair ref, NameTypePair ref2)
                    throws IOException
    {
        // Whether two integers differ doesn't depend on signedness, so the signed, unsigned and
        // boolean emitters all use the same integer not-equal compare.
        return ctx.createICmpNe(ref, ref2, debugLocation);
    }

    @Override
    NameTypePair emitUnsignedInteger(LlvmModuleWriter ctx, NameTypePair ref, NameTypePair ref2)
            throws IOException
    {
        return ctx.createICmpNe(ref, ref2, debugLocation);
    }

    @Override
    NameTypePair emitFloat(LlvmModuleWriter ctx, NameTypePair ref, NameTypePair ref2)
                    throws IOException
    {
        // Unordered compare: yields true when either operand is NaN, as the Java != in
        // compareDoubles(double, double) does.
        return ctx.createFCmpUNe(ref, ref2, debugLocation);
    }

    @Override
    NameTypePair emitBoolean(LlvmModuleWriter ctx, NameTypePair ref, NameTypePair ref2)
                    throws IOException
    {
        return ctx.createICmpNe(ref, ref2, debugLocation);
    }

    @Override
    protected boolean compareBooleans(boolean a, boolean b)
    {
        return a != b;
    }

    @Override
    protected boolean compareLongs(long a, long b)
    {
        return a != b;
    }

    @Override
    protected boolean compareDoubles(double a, double b)
    {
        // Java's != is true when either value is NaN, so NaN != NaN is true, and it is false for
        // 0.0 != -0.0.
        return a != b;
    }

    @Override
    public ComparisonExpression copyComparison()
    {
        // Every copy entry point delegates to copyExpression, so changing how the node is copied
        // means changing that one method.
        return copyExpression();
    }

    @Override
    public BinaryExpression self()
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
