/*
 * Reinterprets the bits of a number or vector value as another number or vector type of the same
 * storage size. resolveOperands dereferences the operand, resolves the target type and rejects
 * non-numeric types or unequal sizes; resolve drops the cast when the types already match, and
 * evaluate emits it through createBitCast. The node serializes as operand then target type, which
 * the reading constructor restores in that order, and its source form is reinterpret_cast(operand,
 * type).
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import com.drarovan.base.io.IndentingWriter;

class BitCastExpression extends Expression {
    private Expression operand;
    private Type targetType;
    /**
     * Holds the value from the most recent evaluate, which also returns it.
     */
    private NameTypePair result;

    BitCastExpression(Expression operand, Type targetType) {
        assert operand != null;
        assert targetType != null;

        this.operand = operand;
        this.targetType = targetType;
    }


    public BitCastExpression(BinaryReader f) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((Expression) f.readNode(), (Type) f.readNode());
    }

    @Override
    public void serialize(BinaryWriter s) throws IOException {
        s.writeKind(NodeKind.BitCastExpression);
        s.writeNode(operand);
        s.writeNode(targetType);
        s.endNode();
    }

    @Override
    public Expression copy() {
        // Both children are copied and the source location is kept, so the copy reports errors at
        // the same place.
        BitCastExpression copy = new BitCastExpression(operand.copy(), targetType.copy());
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    public void accept(Scope2 visitor) throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(visitor);
        operand.accept(visitor);
        ((Copyable) targetType).accept(visitor);
    }

    private static boolean isNumberOrVector(Type type) {
        // Accepts a NumberType directly, or any type for which isInstanceOf(NumberType.class)
        // holds.
        return type instanceof NumberType || type.isInstanceOf(NumberType.class);
    }

    @Override
    protected void resolveOperands() throws CompilerErrorException, CompilerException {
        // The operand is dereferenced twice, as in binary expressions, so a value rather than a
        // reference is cast, and its type is what the checks below see.
        operand = new ReferenceDereferenceExpression(new ReferenceDereferenceExpression(operand));
        operand.analyze();
        operand = operand.resolve();
        targetType.analyze();
        targetType = targetType.resolveType();

        if (!isNumberOrVector(operand.getType())) {
            throw new CompilerException(operand.getLocation(), "The following expression is not suitable for bitcast: " + operand.describe() + ", because its type is not a number or a vector of number");
        }

        if (!isNumberOrVector(targetType)) {
            throw new CompilerException(operand.getLocation(), "The following type is not suitable for bitcast: " + targetType.describe() + ", because it is not a number or a vector of number");
        }

        // The two types must have equal storageSize, since a bitcast only reinterprets the same
        // bits.
        if (operand.getType().storageSize() != targetType.storageSize()) {
            throw new CompilerException(getLocation(), "bitcast only works with types of the same size");
        }
    }

    @Override
    void accept(LlvmModuleWriter c) {

    }

    @Override
    public Expression resolve() throws CompilerErrorException, CompilerException {
        assert isAnalyzed();
        assert operand.isValid();
        assert targetType.isValid();

        // A cast to the operand's own type does nothing, so the operand replaces this node;
        // evaluate asserts that this case never reaches it.
        if (operand.getType().isSameType(targetType)) {
            return operand;
        }

        return this;
    }

    @Override
    public void writeSource(IndentingWriter w) throws IOException {
        w.write("reinterpret_cast(");
        operand.writeSource(w);
        w.write(", ");
        targetType.writeSource(w);
        w.write(")");
    }

    @Override
    Type getType() {
        return targetType;
    }

    @Override
    int getPrecedence() {
        return 2;
    }

    @Override
    NameTypePair evaluate(LlvmModuleWriter c) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        assert isAnalyzed();
        assert isValid();

        assert !targetType.isSameType(operand.getType());

        // The operand is evaluated here, and its emitted value is handed to the writer with this
        // node's debug location.
        result = c.createBitCast(operand.evaluate(c), targetType, debugLocation);
        return result;
    }

    @Override
    public Statement copyStatement() {
        return copy();
    }

    @Override
    public Statement simplifyStatement() throws CompilerErrorException, CompilerException {
        return resolve();
    }

    @Override
    public Copyable simplifyNode() throws CompilerErrorException, CompilerException {
        return resolve();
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
