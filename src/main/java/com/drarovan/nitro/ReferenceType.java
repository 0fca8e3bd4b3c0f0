/*
 * Type node for a reference to an element type, laid out in LLVM as a pointer. It always has size
 * and alignment 8, and its LLVM name is the element's name plus '*', or i8* when the element is
 * void. Sequential checks, index checks, member lookup, member and element emission, scope and
 * predefined queries all forward to the element type, so a reference behaves like what it refers
 * to. The element may not be a reference to a reference; this is asserted at construction and on
 * both sides of analysis, which replaces the element with its resolved form.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import unnamed.DebugChecks;

final class ReferenceType extends Type {

    private Type elementType;

    ReferenceType(Type elementType) {
        assert DebugChecks.check(elementType != null);
        assert DebugChecks.check(!elementType.isReferenceToReference());
        this.elementType = elementType;
    }

    public ReferenceType(BinaryReader deserializer) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Reads a single node, the element type, matching what serialize writes.
        this((Type) deserializer.readNode());
    }

    @Override
    public void serialize(BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.ReferenceType);
        serializer.writeNode(elementType);
        serializer.endNode();
    }

    @Override
    public int getSize() {
        // Fixed at 8 bytes whatever the element type is, the size of a 64-bit pointer.
        return 8;
    }

    @Override
    protected int getAlignment() {
        return 8;
    }

    @Override
    public String getLlvmName() {
        if (elementType instanceof VoidType) {
            // LLVM IR has no void*, so a reference to void uses i8*.
            return "i8*";
        }
        return elementType.getLlvmName() + '*';
    }

    public ReferenceType copyReference() {
        // Deep-copies the element type and keeps the location; the copy still needs analysis.
        final ReferenceType pt = new ReferenceType(elementType.copyType());
        pt.setLocation(getLocation());
        return pt;
    }

    @Override
    public void writeSource(final IndentingWriter w) throws IOException {
        elementType.writeSource(w);
        // Written as the element followed by '&', for example int&.
        w.write('&');
    }

    @Override
    public boolean isSameType(final Type t) {
        // Two references are the same type only when their element types are; a reference never
        // matches a non-reference type.
        if (!(t instanceof ReferenceType)) {
            return false;
        }
        final ReferenceType rt = (ReferenceType) t;
        return elementType.isSameType(rt.elementType);
    }

    @Override
    public boolean isCompatibleWith(final Type t) {
        // A reference to int is accepted wherever the int element type says it is compatible,
        // before the base class rules are tried.
        if (elementType.isCompatibleWith(t)) {
            return true;
        }
        return super.isCompatibleWith(t);
    }

    @Override
    public boolean isIndirect() {
        return true;
    }

    /**
     * Resolved with its element type, as a pointer is.
     */
    @Override
    boolean isResolved() {
        return elementType.isResolved();
    }

    @Override
    public void accept(Scope2 parent) throws MultipleDeclarationException, DuplicateTypeException {
        // Predefined element types are not attached to the scope.
        if (!elementType.isPredefined()) {
            elementType.accept(parent);
        }
    }

    @Override
    boolean isScoped() {
        return elementType.isScoped();
    }

    @Override
    boolean isPredefined() {
        return elementType.isPredefined();
    }

    @Override
    public Scope2 getScope() {
        return elementType.getScope();
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        assert DebugChecks.check(!elementType.isReferenceToReference());
        elementType.analyze();
        // The element is replaced by its resolved form, so later queries forward to the resolved
        // type.
        elementType = elementType.resolveType();
        assert DebugChecks.check(!elementType.isReferenceToReference());
    }

    @Override
    public Type resolveType() throws CompilerErrorException, CompilerException {
        assert DebugChecks.check(elementType.isAnalyzed());
        assert DebugChecks.check(!elementType.isReferenceToReference());
        // Returns this node unchanged; the resolving was done in doAnalyze.
        return this;
    }

    @Override
    public Type getPointeeType() {
        return elementType;
    }

    @Override
    boolean isSequential() {
        return elementType.isSequential();
    }

    @Override
    boolean isValidIndex(final long index) {
        // Only valid on a reference whose element type is sequential.
        assert DebugChecks.check(isSequential());
        return elementType.isValidIndex(index);
    }

    @Override
    Declaration findMember(final String name) throws MemberAccessOnPointerException, MemberNotFoundException {
        return elementType.findMember(name);
    }

    @Override
    NameTypePair emitMemberAccess(final LlvmModuleWriter visitor, final NameTypePair owner, final String field) throws MemberNotFoundException, IOException {
        return elementType.emitMemberAccess(visitor, owner, field);
    }

    @Override
    NameTypePair emitElementAccess(final LlvmModuleWriter visitor, final NameTypePair owner, final NameTypePair index, final List resultRef) throws IOException {
        return elementType.emitElementAccess(visitor, owner, index, resultRef);
    }

    @Override
    public Type getDereferencedType() {
        // Returns the same element type that getPointeeType does.
        return elementType;
    }

    @Override
    Result accept(final LlvmModule typeBuilder) throws MissingFileException, CompilerException {
        return typeBuilder.getReferenceType(this);
    }

    @Override
    public Type copyType() {
        return copyReference();
    }

    @Override
    public Copyable simplifyNode() throws CompilerErrorException, CompilerException {
        return resolveType();
    }

    @Override
    public Copyable copyNode() {
        return copyReference();
    }

    @Override
    public Object clone() {
        return copyReference();
    }

    @Override
    public String llvmTypeName() {
        return getLlvmName();
    }
}
