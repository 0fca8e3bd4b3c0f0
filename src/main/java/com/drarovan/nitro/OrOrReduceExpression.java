/*
 * Reduces a sequence of bools with ||. combine joins the running result and one element into a new
 * || node. That node is then brought up to the same stage as a parsed expression: it is placed in
 * the reduce's scope, then analyzed, then resolved. The source form prints as or_reduce(sequence).
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * Whether any element of a vector or array of bools is true: e0 || e1 || ... .
 */
final class OrOrReduceExpression extends ReduceExpression {
    OrOrReduceExpression(Expression sequence) {
        super(sequence);
    }

    public OrOrReduceExpression(BinaryReader reader) throws InvalidClassIdentifierException, IOException,
        IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((Expression) reader.readNode());
    }

    @Override
    public void serialize(BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.OrOrReduceExpression);
        writer.writeNode(sequence);
        writer.endNode();
    }

    @Override
    Expression combine(Expression accumulator, Expression value) throws CompilerErrorException, CompilerException {
        final Expression combined = new OrOrExpression(accumulator, value);
        // Setting the location before accept gives the built node the reduce call's location
        // instead of none.
        combined.setLocation(getLocation());
        // The node must be placed in a scope before ensureAnalyzed. Analysis must come before
        // resolve.
        combined.accept(getScope());
        combined.ensureAnalyzed();
        // The result of resolve is returned, not the node built above.
        return combined.resolve();
    }

    @Override
    public void writeSource(IndentingWriter writer) throws IOException {
        writer.write("or_reduce(");
        sequence.writeSource(writer);
        writer.write(")");
    }

    @Override
    public Expression copy() {
        final OrOrReduceExpression copy = new OrOrReduceExpression(sequence.copy());
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    public Statement copyStatement() {
        // A statement copy is the same expression copy.
        return copy();
    }
}
