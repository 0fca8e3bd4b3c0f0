package com.drarovan.nitro;

import java.io.IOException;
import java.util.List;

/**
 * Base of the Nitro language's types, which are syntax nodes like the rest of a program (placed in
 * a scope, resolved, analyzed, copied, serialized and written back as source). A named type stands
 * for the type it names ({@link #getActualType()}); everything that compares or inspects types goes
 * through the actual type behind such names. The base answers as a plain value type with no members,
 * elements or pointee; the kinds of type that have them override the matching methods.
 */
public abstract class Type extends Copyable {

    /**
     * The type this one stands for: itself, or what a name or template instance refers to.
     */
    public Type getActualType() {
        return this;
    }

    public Type getCanonicalType() {
        return getActualType();
    }

    public Type getResolvedType() {
        return getActualType();
    }

    /**
     * Whether the type can be entered under a name: it stands for itself rather than for what a
     * name refers to.
     */
    public boolean isDefinable() {
        return getActualType() == this;
    }

    /**
     * Whether the type stands for a type: what a name refers to has been found.
     */
    public boolean hasType() {
        return getActualType() != null;
    }

    /**
     * Whether the type stands for a known type.
     */
    boolean isValid() {
        return hasType();
    }

    public Type resolveType() throws CompilerErrorException, CompilerException {
        return getActualType();
    }

    /**
     * Resolves what the type names and gives the type it stands for.
     */
    public Type resolve() throws CompilerErrorException, CompilerException {
        ensureResolved();
        return getActualType();
    }

    /**
     * The type as it is used once its declaration is complete: resolved.
     */
    public Type finishType() throws CompilerErrorException, CompilerException {
        return resolve();
    }

    /**
     * The type as the module writes it; a name not bound to a type yet, as the program writes it.
     */
    public String getTypeName() {
        if (getActualType() instanceof NamedType || getActualType() instanceof TemplateInstanceType) {
            return toSource();
        }
        // a reference is kept apart from a pointer to the same type
        return isIndirect() ? getPointeeType().getTypeName() + '&' : llvmTypeName();
    }

    /**
     * The type as it is written in messages.
     */
    public String describe() {
        return getActualType().getTypeName();
    }

    public String toSourceString() {
        return toSource();
    }

    public String getTypeString() {
        return describe();
    }

    public String getDescription() {
        return describe();
    }

    /**
     * How the type is written in a name made from types (a template instance's, for example).
     */
    public String formatSpecifier() {
        return describe();
    }

    /**
     * True when both stand for the same type: the same actual type object, or types of the same
     * kind that describe themselves alike.
     */
    public boolean isSameAs(final Type other) {
        if (other == null) {
            return false;
        }
        final Type a = getActualType();
        final Type b = other.getActualType();
        return a == b || (a.getClass() == b.getClass() && a.describe().equals(b.describe()));
    }

    public boolean isSameType(final Type other) {
        return isSameAs(other);
    }

    public boolean isEquivalent(final Type other) {
        return isSameType(other);
    }

    /**
     * Whether a value of the other type can be used where this type is expected.
     */
    public boolean isCompatibleWith(final Type other) {
        return isSameType(other);
    }

    public boolean isAssignable(final Type other) {
        return isAssignableFrom(other);
    }

    public boolean isAssignableFrom(final Type other) {
        return isCompatibleWith(other);
    }

    public boolean isConvertibleFrom(final Type other) {
        return isAssignableFrom(other);
    }

    /**
     * Whether a value of the type is an address: a reference or a pointer.
     */
    public boolean isPointer() {
        return isIndirect();
    }

    /**
     * Whether what the reference refers to is read out through it: a value, or another reference.
     * A reference to a structure or component is the address the instance is used by (handed to a
     * method's reference parameter as it is, bound to a variable with =&), so variables and
     * references may be of that type.
     */
    public boolean isReference() {
        return isIndirect() && (getPointeeType().isIndirect() || !getPointeeType().isScoped());
    }

    /**
     * Whether the type is a reference to a reference: what a reference variable's name stands for
     * (the storage that holds the address it is bound to). Neither a variable nor a reference is
     * declared of it.
     */
    public boolean isReferenceToReference() {
        return isIndirect() && getPointeeType().isIndirect();
    }

    /**
     * Whether the type is a reference of any kind: a variable of it is bound with =&.
     */
    public boolean isReferenceType() {
        return isIndirect();
    }

    public boolean isIntegral() {
        return false;
    }

    boolean isSequential() {
        return false;
    }

    public boolean isFloat() {
        return false;
    }

    public boolean isLiteral() {
        return false;
    }

    public boolean isSigned() {
        return false;
    }

    public boolean isUnsigned() {
        return false;
    }

    /**
     * A fresh copy of the type for a new place in the tree; as the type a reference to a value of
     * it when reference is set.
     */
    static Type create(final Type type, final boolean reference) {
        final Type copy = type.copy();
        return reference ? new ReferenceType(copy) : copy;
    }

    /**
     * Whether a value of the type can be converted to another type by a cast: numbers, vectors,
     * arrays and pointers can; a name stands for the type it names.
     */
    boolean isCastable() {
        final Type actual = getActualType();
        return isPointer() || actual != this && actual.isCastable();
    }

    /**
     * Whether the type is one of the language's own (it is declared nowhere in a program).
     */
    boolean isPredefined() {
        return false;
    }

    /**
     * Whether the type opens a scope of its own (a structure's or component's members).
     */
    boolean isScoped() {
        return getActualType() instanceof DeclarationProvider;
    }

    /**
     * Whether any part of the type holds a constant expression (an array's length, a vector's size).
     */
    boolean containsConstant() {
        return false;
    }

    /**
     * The type a pointer or reference points to; null for other types.
     */
    public Type getPointeeType() {
        return null;
    }

    /**
     * The type a reference refers to; any other type stands for itself.
     */
    public Type getDereferencedType() {
        return getActualType();
    }

    /**
     * The type of the elements of an array, vector or enumeration, what a pointer points to; null
     * for other types.
     */
    Type getElementType() {
        return getPointeeType();
    }

    /**
     * Whether values of the type can be indexed: arrays, vectors and the like, which have an
     * element type.
     */
    public boolean isIndexable() {
        return getActualType().getElementType() != null;
    }

    /**
     * The id under which the actual type's class is registered (the NodeKind that serialize
     * writes for it), or -1 for a class that has no id.
     */
    public int getKind() {
        final Class<?> cls = getActualType().getClass();
        for (int id = 0; id < ClassIdRegistry.classById.length; id++) {
            if (ClassIdRegistry.classById[id] == cls) {
                return id;
            }
        }
        return -1;
    }

    /**
     * Whether the actual type behind any names is of the given kind.
     */
    public boolean isInstanceOf(final Class<? extends Type> kind) {
        return kind.isInstance(getActualType());
    }

    /**
     * The member of a structure or component type with the given name; plain types have none.
     */
    Declaration findMember(final String name) throws MemberAccessOnPointerException, MemberNotFoundException {
        return null;
    }

    public Declaration getMember(final String name) throws MemberAccessOnPointerException, MemberNotFoundException {
        return findMember(name);
    }

    public boolean hasMember(final String name) {
        try {
            return findMember(name) != null;
        } catch (final CompilerException e) {
            return false;
        }
    }

    /**
     * Whether a constant index is within the type's elements; a type without elements has none.
     */
    boolean isValidIndex(final long index) {
        return false;
    }

    public boolean isInBounds(final long index) {
        return isValidIndex(index);
    }

    /**
     * The name of the type as a program writes it.
     */
    String getName() {
        return getTypeName();
    }

    /**
     * How a value of the type is named in messages and generated names: as the actual type is.
     */
    public String getValueName() {
        return getActualType().describe();
    }

    /**
     * The fewest and most bits a value of the type takes; a fixed-size type takes its bit size.
     */
    public int getMinBits() {
        return getBitSize();
    }

    public int getMaxBits() {
        return getBitSize();
    }

    /**
     * The smallest value of the type that an int holds, from its bit size and signedness.
     */
    public int getMinValue() {
        final int bits = getMaxBits();
        if (bits <= 0 || !isSigned()) {
            return 0;
        }
        return bits >= 32 ? Integer.MIN_VALUE : -(1 << (bits - 1));
    }

    /**
     * The largest value of the type that an int holds, from its bit size and signedness.
     */
    public int getMaxValue() {
        final int bits = getMaxBits();
        if (bits <= 0) {
            return 0;
        }
        final int valueBits = isSigned() ? bits - 1 : bits;
        return valueBits >= 31 ? Integer.MAX_VALUE : (1 << valueBits) - 1;
    }

    /**
     * Whether a constant is within the values of the type.
     */
    boolean isValidValue(final long value) {
        return value >= getMinValue() && value <= getMaxValue();
    }

    /**
     * Whether the other is this very type, with no conversion between them.
     */
    public boolean isExactly(final Type other) {
        return isSameType(other);
    }

    /**
     * Whether a value of the type is reached through an address (a reference).
     */
    public boolean isIndirect() {
        return false;
    }

    /**
     * The type of the components of a value of this type: its elements.
     */
    public Type getComponentType() {
        return getElementType();
    }

    public boolean isIndexValid(final long index) {
        return isValidIndex(index);
    }

    /**
     * The position of the named member among the type's members; a type without members has none.
     */
    int indexOfMember(final String name) throws MemberNotFoundException {
        throw new MemberNotFoundException(this, name);
    }

    /**
     * The name of the type in LLVM IR, such as i32 or void.
     */
    public abstract String llvmTypeName();

    public String getLlvmName() {
        return llvmTypeName();
    }

    public String getIrName() {
        return llvmTypeName();
    }

    /**
     * The size of a value of the type, in bytes.
     */
    public int getSize() {
        return storageSize();
    }

    public int sizeOf() {
        return getSize();
    }

    public int storageSize() {
        return 0;
    }

    public int getByteSize() {
        return getSize();
    }

    public int getBitSize() {
        return 8 * getByteSize();
    }

    /**
     * The alignment of a value of the type, in bytes; by default its size (at least 1).
     */
    protected int getAlignment() {
        return Math.max(1, getSize());
    }

    /**
     * The type's natural alignment (an array's is its element's), under the name most callers use.
     */
    public int alignment() {
        return getAlignment();
    }

    /**
     * The debug information (DWARF metadata) that describes the type, made in the module.
     */
    Result accept(final LlvmModule module) throws MissingFileException, CompilerException {
        return getActualType() == this ? NullNode.INSTANCE : getActualType().accept(module);
    }

    /**
     * The value of the member with the given name of a value of this type (a structure value, or
     * what a reference refers to).
     */
    NameTypePair emitMemberAccess(final LlvmModuleWriter writer, final NameTypePair value, final String member)
            throws MemberNotFoundException, IOException {
        throw new MemberNotFoundException(this, member);
    }

    public NameTypePair extractMember(final LlvmModuleWriter writer, final NameTypePair value, final String member)
            throws CompilerErrorException, CompilerException, IOException {
        return emitMemberAccess(writer, value, member);
    }

    /**
     * A pointer to the member with the given name, for a pointer to a value of this type.
     */
    NameTypePair getMemberPointer(final LlvmModuleWriter writer, final NameTypePair pointer, final String member)
            throws MemberNotFoundException, IOException {
        throw new MemberNotFoundException(this, member);
    }

    /**
     * The element at the index of a value of this type; the debug locations of the code written go
     * into the list. Only indexable types have elements: the checker lets no other type get here.
     * Through a pointer, the element's address is computed.
     */
    NameTypePair emitElementAccess(final LlvmModuleWriter writer, final NameTypePair value,
            final NameTypePair index, final List<AbstractCodeElement> debugLocation)
            throws IOException {
        if (isPointer()) {
            return writer.createGetElementPtr(value, index, debugLocation);
        }
        throw new IllegalStateException("The type " + describe() + " has no elements");
    }

    public NameTypePair combineValues(final LlvmModuleWriter writer, final NameTypePair value,
            final NameTypePair index, final List<AbstractCodeElement> debugLocation)
            throws CompilerErrorException, CompilerException, IOException {
        return emitElementAccess(writer, value, index, debugLocation);
    }

    /**
     * The value of the named member of a value of this type.
     */
    public NameTypePair evaluateMember(final LlvmModuleWriter writer, final NameTypePair value, final String member)
            throws CompilerErrorException, CompilerException, IOException {
        return emitMemberAccess(writer, value, member);
    }

    /**
     * The element at the offset of a value of this type.
     */
    public NameTypePair emitIndex(final LlvmModuleWriter writer, final NameTypePair value,
            final NameTypePair offset, final List<AbstractCodeElement> debugLocation)
            throws CompilerErrorException, CompilerException, IOException {
        return emitElementAccess(writer, value, offset, debugLocation);
    }

    /**
     * Whether the type has been placed in a scope yet.
     */
    boolean isEmitted() {
        return isRegistered();
    }

    /**
     * The type in its simplest form: what a name or template instance stands for.
     */
    public Type simplifyType() throws CompilerErrorException, CompilerException {
        return (Type) simplifyNode();
    }

    /**
     * The type without a reference layer: what a reference refers to; other types stand for
     * themselves.
     */
    public Type stripQualifier() {
        return getDereferencedType();
    }

    /**
     * The value a variable of the type starts with when nothing initializes it: all zeros.
     */
    public Expression getDefaultValue() {
        final ZeroInitValueExpression value = new ZeroInitValueExpression();
        value.setType(this);
        return value;
    }

    public Type copy() {
        return copyType();
    }

    /**
     * A copy of the type that has not been placed in a scope, resolved or analyzed.
     */
    public Type copyType() {
        return (Type) copyNode();
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
    }

    @Override
    public String toString() {
        return toSource();
    }
}
