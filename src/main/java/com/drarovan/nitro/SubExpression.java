/*
 * Subtraction node of the expression tree; it relies on BinaryExpression for the shared work and
 * supplies only what is specific to subtraction. evaluateLong and evaluateDouble give the constant
 * result for integer and floating operands. Code emission uses sub for integers and fsub for
 * floats, and resolve removes a literal zero on the right. Each copy path goes through copySub and
 * each simplify path through resolve.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

final class SubExpression extends BinaryExpression {
    SubExpression(Expression left, Expression right) {
        super(left, right);
    }

    public SubExpression(BinaryReader serializer)
        throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException,
        NoSuchMethodException, InvocationTargetException {
        // Reads left and then right, the order serialize writes them.
        this((Expression) serializer.readNode(), (Expression) serializer.readNode());
    }

    @Override
    public void serialize(BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.SubExpression);
        serializer.writeNode(left);
        serializer.writeNode(right);
        serializer.endNode();
    }

    @Override
    int getPrecedence() {
        return 6;
    }

    @Override
    public void writeSource(IndentingWriter code) throws IOException {
        writeOperator(code, "-");
    }

    @Override
    double evaluateDouble(double left, double right) {
        return left - right;
    }

    @Override
    long evaluateLong(long left, long right) {
        // Java long subtraction wraps: Long.MIN_VALUE - 1 gives Long.MAX_VALUE.
        return left - right;
    }

    @Override
    public boolean acceptsBoolean() {
        return false;
    }

    @Override
    NameTypePair emitUnsignedInteger(LlvmModuleWriter context, NameTypePair left, NameTypePair right)
        throws IOException {
        // One sub instruction serves both signed and unsigned operands, because two's-complement
        // subtraction produces the same bits either way.
        return context.createSub(left, right, debugLocation);
    }

    @Override
    NameTypePair emitFloat(LlvmModuleWriter context, NameTypePair left, NameTypePair right) throws IOException {
        return context.createFSub(left, right, debugLocation);
    }

    @Override
    NameTypePair emitSignedInteger(LlvmModuleWriter context, NameTypePair left, NameTypePair right) throws IOException {
        return context.createSub(left, right, debugLocation);
    }

    public SubExpression copySub() {
        // Both operands are copied deeply and the source location is kept.
        SubExpression copy = new SubExpression(left.copy(), right.copy());
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    void accept(LlvmModuleWriter context) {
    }

    @Override
    public Expression resolve() throws CompilerErrorException, CompilerException {
        // The base resolution runs first; if it produced a different node, that node is returned
        // unchanged.
        final Expression resolved = super.resolve();
        if (resolved != this) {
            return resolved;
        }
        // For a literal zero on the right, "a - 0" becomes the resolved "a", for integer and
        // floating literals alike.
        if (right instanceof IntegerValueExpression && ((IntegerValueExpression)right).getValue() == 0) {
            return left.resolve();
        }
        if (right instanceof FloatValueExpression && ((FloatValueExpression)right).getValue() == 0) {
            return left.resolve();
        }
        return resolved;
    }

    @Override
    public BinaryExpression self() {
        // Returns a fresh copy rather than this node.
        return copySub();
    }

    @Override
    public Expression copy() {
        return copySub();
    }

    @Override
    public Statement copyStatement() {
        return copySub();
    }

    @Override
    public Statement simplifyStatement() throws CompilerErrorException, CompilerException {
        // Both simplify entry points run the same rewriting as resolve.
        return resolve();
    }

    @Override
    public Copyable simplifyNode() throws CompilerErrorException, CompilerException {
        return resolve();
    }

    @Override
    public Copyable copyNode() {
        return copySub();
    }

    @Override
    public Object clone() {
        return copySub();
    }

}
