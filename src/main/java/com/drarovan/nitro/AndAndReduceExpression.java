/*
 * Tests whether every element of a bool vector or array is true, by handing ReduceExpression a
 * combine step that joins an accumulator and one element with &&. Each step builds an
 * AndAndExpression, places it in this node's scope, analyzes it and returns its resolved form. The
 * node serializes only its sequence and prints back as and_reduce(sequence).
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * Whether all elements of a vector or array of bools are true: e0 &amp;&amp; e1 &amp;&amp; ... .
 */
final class AndAndReduceExpression extends ReduceExpression {
    AndAndReduceExpression(Expression sequence) {
        super(sequence);
    }

    public AndAndReduceExpression(BinaryReader reader) throws InvalidClassIdentifierException, IOException,
        IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((Expression) reader.readNode());
    }

    @Override
    public void serialize(BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.AndAndReduceExpression);
        writer.writeNode(sequence);
        writer.endNode();
    }

    @Override
    Expression combine(Expression accumulator, Expression value) throws CompilerErrorException, CompilerException {
        // AndAndExpression.resolve folds a constant left side: combine(true, e) returns e, and
        // combine(false, e) returns the false constant, so a known false accumulator stays false.
        final Expression combined = new AndAndExpression(accumulator, value);
        combined.setLocation(getLocation());
        // The scope is attached before analysis, since analysis reads the node's scope.
        combined.accept(getScope());
        combined.ensureAnalyzed();
        return combined.resolve();
    }

    @Override
    public void writeSource(IndentingWriter writer) throws IOException {
        // Prints the same and_reduce(...) form that the node is written as.
        writer.write("and_reduce(");
        sequence.writeSource(writer);
        writer.write(")");
    }

    @Override
    public Expression copy() {
        final AndAndReduceExpression copy = new AndAndReduceExpression(sequence.copy());
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    public Statement copyStatement() {
        return copy();
    }
}
