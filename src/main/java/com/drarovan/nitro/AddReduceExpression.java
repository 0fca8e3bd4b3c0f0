/*
 * Sums the elements of a vector or array by handing ReduceExpression a combine step that adds an
 * accumulator to one element. Each step builds an AddExpression, places it in this node's scope,
 * analyzes it and returns its resolved form. The node serializes only its sequence and prints back
 * as add_reduce(sequence).
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * The sum of the elements of a vector or array: e0 + e1 + ... .
 */
final class AddReduceExpression extends ReduceExpression {
    AddReduceExpression(Expression sequence) {
        super(sequence);
    }

    public AddReduceExpression(BinaryReader reader) throws InvalidClassIdentifierException, IOException,
        IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((Expression) reader.readNode());
    }

    @Override
    public void serialize(BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.AddReduceExpression);
        writer.writeNode(sequence);
        writer.endNode();
    }

    /**
     * The new sum gets this node's location, so a type error in one step is reported at the
     * add_reduce call.
     */
    @Override
    Expression combine(Expression accumulator, Expression value) throws CompilerErrorException, CompilerException {
        final Expression combined = new AddExpression(accumulator, value);
        combined.setLocation(getLocation());
        // The scope is attached before analysis, since analysis reads the node's scope.
        combined.accept(getScope());
        combined.ensureAnalyzed();
        // The resolved form is returned, so a step whose operands resolve to a simpler node yields
        // that node.
        return combined.resolve();
    }

    @Override
    public void writeSource(IndentingWriter writer) throws IOException {
        // Prints the same add_reduce(...) form that the node is written as.
        writer.write("add_reduce(");
        sequence.writeSource(writer);
        writer.write(")");
    }

    @Override
    public Expression copy() {
        final AddReduceExpression copy = new AddReduceExpression(sequence.copy());
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    public Statement copyStatement() {
        return copy();
    }
}
