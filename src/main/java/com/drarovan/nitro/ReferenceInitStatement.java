/*
 * Binds a reference to an address, written in source as "target =& value". Serialization writes
 * the target and then the value, and the reader constructor reads them back in that order.
 * Analysis strips two levels of indirection from the target's type to get the item type and
 * requires the value to be a pointer or a reference to exactly that type. Code generation
 * evaluates the target address and the value and stores the value there with 8-byte alignment.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

final class ReferenceInitStatement extends Statement {

    private Expression target;
    private Expression value;

    ReferenceInitStatement(Expression target, Expression value) {
        this.target = target;
        this.value = value;
    }

    public ReferenceInitStatement(final BinaryReader reader) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Reads the two nodes in the order serialize writes them, target first.
        this((Expression) reader.readNode(), (Expression) reader.readNode());
    }

    @Override
    public void serialize(final BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.ReferenceInitStatement);
        writer.writeNode(target);
        writer.writeNode(value);
        writer.endNode();
    }

    @Override
    public Statement copyStatement() {
        final ReferenceInitStatement ris = new ReferenceInitStatement(target.copy(), value.copy());
        ris.setLocation(getLocation());
        return ris;
    }

    @Override
    public void accept(Scope2 parent) throws MultipleDeclarationException, DuplicateTypeException {
        // super.accept runs first so that getScope is set before the target and value are attached
        // to it.
        super.accept(parent);
        target.accept(getScope());
        value.accept(getScope());
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        target.analyze();
        target = target.resolve();
        // The target's type is dereferenced twice, and whatever remains must match what the value
        // points to.
        final Type itemType = target.getType().getDereferencedType().getDereferencedType();

        value.analyze();
        value = value.resolve();
        final Type valueType = value.getType();
        // Pointers and references are both accepted and compared only by pointee type; any other
        // value type is reported as a mismatch against its own type.
        if (valueType instanceof PointerType) {
            final PointerType pt = (PointerType) valueType;
            if (!itemType.isSameType(pt.getPointeeType())) {
                throw new TypeMismatchException(pt.getPointeeType(), itemType, value.getLocation());
            }
        } else if (valueType instanceof ReferenceType) {
            final ReferenceType rt = (ReferenceType) valueType;
            if (!itemType.isSameType(rt.getPointeeType())) {
                throw new TypeMismatchException(rt.getPointeeType(), itemType, value.getLocation());
            }
        } else {
            throw new TypeMismatchException(valueType, itemType, value.getLocation());
        }
    }

    @Override
    public void writeSource(final IndentingWriter w) throws IOException {
        target.writeSource(w);
        w.write(" =& ");
        value.writeSource(w);
        w.writeLine(";");
    }

    @Override
    void accept(LlvmModuleWriter visitor) {
        target.accept(visitor);
        value.accept(visitor);
    }

    @Override
    void registerSymbols(LlvmModuleWriter visitor) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        setModule(visitor.getModule());

        // Both operands are evaluated as addresses, the target first, so its instructions come
        // before the value's.
        final NameTypePair address = target.evaluate(visitor);
        final NameTypePair valueRef = value.evaluate(visitor);
        // The 8-byte alignment matches the fixed 8-byte size and alignment of a reference.
        visitor.createStore(address, valueRef, 8, debugLocation);
    }

    @Override
    public Copyable copyNode() {
        return copyStatement();
    }

    @Override
    public Object clone() {
        return copyStatement();
    }

}
