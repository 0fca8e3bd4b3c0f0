/*
 * Models a constant expression whose value is a type with all its storage zeroed, written T(). Its
 * type is the type it holds, it reports precedence 0 and it always counts as constant. Analysis
 * only makes sure the type is analyzed. Evaluation emits no instruction and returns the LLVM
 * zeroinitializer constant paired with that type.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * A constant value of a type with all its storage zero, such as the engine context: what the type
 * holds beyond that (its constant members) is reached through the type.
 */
final class TypeValueExpression extends Expression {
    private final Type type;

    TypeValueExpression(final Type type) {
        this.type = type;
    }

    public TypeValueExpression(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
        IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((Type) reader.readNode());
    }

    @Override
    public void serialize(final BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.TypeValueExpression);
        writer.writeNode(type);
        writer.endNode();
    }

    @Override
    int getPrecedence() {
        return 0;
    }

    @Override
    Type getType() {
        return type;
    }

    @Override
    boolean isConstant() {
        return true;
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        type.ensureAnalyzed();
    }

    @Override
    NameTypePair evaluate(final LlvmModuleWriter writer) {
        // The pair is stored in the inherited value field as well as returned, so it can be read
        // again after evaluation.
        value = new NameTypePair("zeroinitializer", type);
        return value;
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        type.writeSource(writer);
        writer.write("()");
    }

    @Override
    public Expression copy() {
        // The type is copied so the new expression does not share the type node; the source
        // location is carried over.
        final TypeValueExpression copy = new TypeValueExpression(type.copyType());
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    public Statement copyStatement() {
        return copy();
    }
}
