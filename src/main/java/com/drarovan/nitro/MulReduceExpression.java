/*
 * Multiplies together the elements of a vector or array. It supplies combine, which joins an
 * accumulated product and one more element into a new MulExpression; the rest of the reduction is
 * left to ReduceExpression. Serialization stores only the sequence node.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * The product of the elements of a vector or array: e0 * e1 * ... .
 */
final class MulReduceExpression extends ReduceExpression {
    MulReduceExpression(Expression sequence) {
        super(sequence);
    }

    public MulReduceExpression(BinaryReader reader) throws InvalidClassIdentifierException, IOException,
        IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Reads the one sequence node that serialize writes after the kind tag.
        this((Expression) reader.readNode());
    }

    @Override
    public void serialize(BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.MulReduceExpression);
        writer.writeNode(sequence);
        writer.endNode();
    }

    @Override
    Expression combine(Expression accumulator, Expression value) throws CompilerErrorException, CompilerException {
        // The new node takes this node's location, so an error in the product is reported at the
        // mul_reduce call.
        final Expression combined = new MulExpression(accumulator, value);
        combined.setLocation(getLocation());
        // The node must be given the scope before it is analyzed, as for any freshly built
        // expression.
        combined.accept(getScope());
        combined.ensureAnalyzed();
        // The resolved node is returned, so the caller gets the node resolve settles on rather
        // than the raw MulExpression.
        return combined.resolve();
    }

    @Override
    public void writeSource(IndentingWriter writer) throws IOException {
        // Prints e.g. "mul_reduce(v)".
        writer.write("mul_reduce(");
        sequence.writeSource(writer);
        writer.write(")");
    }

    @Override
    public Expression copy() {
        // Only the sequence is copied deeply; the copy keeps the source location.
        final MulReduceExpression copy = new MulReduceExpression(sequence.copy());
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    public Statement copyStatement() {
        return copy();
    }
}
