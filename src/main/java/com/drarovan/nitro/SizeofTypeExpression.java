/*
 * Represents sizeof applied to a type, with a result typed as UInt64Type. Only the operand type is
 * serialized. Analysis only analyzes that type. The size is not stored as a constant; evaluate
 * computes it when code is generated, by taking the address of element 1 behind a null pointer and
 * converting that address to an integer.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public class SizeofTypeExpression extends Expression {
    /**
     * A fresh result type for each expression, returned by both getType and getResultType. accept
     * binds it to the scope when it reports itself unresolved.
     */
    private final Type sizeType = new UInt64Type();

    private final Type operandType;

    SizeofTypeExpression(final Type type) {
        operandType = type;
    }

    public SizeofTypeExpression(final BinaryReader reader)
        throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((Type) reader.readNode());
    }

    @Override
    public void serialize(final BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.SizeofTypeExpression);
        serializer.writeNode(operandType);
        serializer.endNode();
    }

    @Override
    int getPrecedence() {
        return 3;
    }

    @Override
    Type getType() {
        return sizeType;
    }

    /**
     * The type of the size the expression gives.
     */
    Type getResultType() {
        return getType();
    }

    @Override
    void accept(final LlvmModuleWriter context) {
    }

    @Override
    public Expression copy() {
        // The copy gets a copy of the operand type; no location is set on it.
        return new SizeofTypeExpression(operandType.copyType());
    }

    @Override
    public void accept(final Scope2 scope)
        throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(scope);
        // Types that report themselves resolved are left alone. Only unresolved ones are bound to
        // the scope, through a cast to Copyable.
        if (!sizeType.isResolved()) {
            ((Copyable) sizeType).accept(getScope());
        }
        if (!operandType.isResolved()) {
            ((Copyable) operandType).accept(getScope());
        }
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        operandType.analyze();
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        writer.write("sizeof (");
        operandType.writeSource(writer);
        writer.write(")");
    }

    @Override
    protected NameTypePair evaluate(final LlvmModuleWriter context) throws IOException {
        // the size is the address of element 1 behind a null pointer
        final PointerType base = new PointerType(operandType);
        final NameTypePair nullPointer = new NameTypePair("null", base);
        final Int32Type int32Type = new Int32Type();
        // Indexing element 1 from a null pointer to the operand type moves the address forward by
        // exactly one element. Converting that address to an integer therefore gives the type's
        // size: for an 8-byte type the address is 8.
        final NameTypePair ptr = context.createGetElementPtrIndexed(
            base, nullPointer, false, context.intConstant(int32Type, 1L));
        value = context.createPtrToInt(ptr, sizeType, debugLocation);
        return value;
    }

    @Override
    public Statement copyStatement() {
        return copy();
    }

    @Override
    public Copyable copyNode() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
