/*
 * Implements assignment in three steps: analysis fixes the target as storage, the value as a
 * readable value, and how the value reaches the store. A target that is a reference variable is
 * unwrapped once, and anything that still lacks a reference type is refused. A referenced value is
 * loaded; a value that is the address of the target's own type is marked copied, and anything else
 * is cast to the stored type. Emission evaluates the target, then the value, loads first when
 * copied, and stores with the stored type's alignment.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * target = value; stores the value, converted to the target's type, into the storage the target
 * refers to.
 */
final class AssignStatement extends Statement {
    /**
     * Replaced during analysis by its resolved, possibly unwrapped form, which emission then uses.
     */
    private Expression target;
    private Expression value;
    /**
     * Whether a structure is copied: the value is its address, read out before it is stored.
     */
    private boolean copied;

    AssignStatement(final Expression target, final Expression value) {
        this.target = target;
        this.value = value;
    }

    public AssignStatement(final BinaryReader reader)
        throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((Expression) reader.readNode(), (Expression) reader.readNode());
    }

    @Override
    public void serialize(final BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.AssignStatement);
        serializer.writeNode(target);
        serializer.writeNode(value);
        serializer.endNode();
    }

    @Override
    public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(scope);
        target.accept(getScope());
        value.accept(getScope());
    }

    /**
     * The target must be assignable storage; the value is read (a reference to it is loaded, a
     * structure copied) and converted to the type stored there.
     */
    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        target.ensureAnalyzed();
        target = target.resolve();
        // For a reference variable the store goes through the address it holds, not into the
        // variable itself.
        if (target.getType() != null && target.getType().isReferenceToReference()) {
            // a reference variable: the value is stored where it is bound
            target = ReferenceDereferenceExpression.dereference(target);
        }
        // A null type counts as unassignable as well, so a target with no type gives a compiler
        // error rather than a crash further on.
        if (target.getType() == null || !target.getType().isReferenceType()) {
            throw new CompilerException(getLocation(), "Can't assign to " + target.toSource());
        }
        final Type itemType = target.getType().getDereferencedType();

        value.ensureAnalyzed();
        value = value.resolve();
        // A referenced value is read out, so a plain variable on the right side yields its
        // contents.
        if (value.getType().isReference()) {
            value = ReferenceDereferenceExpression.dereference(value);
        }
        // A value still of reference type whose item type matches the target's is stored by
        // loading it first; the other case needs a cast.
        copied = value.getType().isReferenceType() && value.getType().getDereferencedType().isSameType(itemType);
        if (!copied && !value.getType().isSameType(itemType)) {
            // Not applied to a copied value, whose address type would never match itemType.
            value = CastExpression.wrap(value, itemType, getScope(), true);
        }
    }

    /**
     * Nothing is emitted in this pass; the store is written in registerSymbols.
     */
    @Override
    void accept(final LlvmModuleWriter writer) {
    }

    @Override
    void registerSymbols(final LlvmModuleWriter writer)
        throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        emitDebugLocation(writer);
        // The target is evaluated before the value, so its instructions come first in the block.
        final NameTypePair address = target.evaluate(writer);
        NameTypePair stored = value.evaluate(writer);
        if (copied) {
            // The structure is loaded from its address, so the store receives its contents, not
            // the pointer.
            stored = writer.createLoad(stored, itemTypeAlignment(), debugLocation);
        }
        writer.createStore(address, stored, itemTypeAlignment(), debugLocation);
    }

    /**
     * The alignment of the stored type, used for both the copy's load and the store.
     */
    private int itemTypeAlignment() {
        return target.getType().getDereferencedType().alignment();
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        target.writeSource(writer);
        writer.write(" = ");
        value.writeSource(writer);
        writer.writeLine(";");
    }

    @Override
    public Statement copyStatement() {
        final AssignStatement copy = new AssignStatement(target.copy(), value.copy());
        copy.setLocation(getLocation());
        return copy;
    }
}
